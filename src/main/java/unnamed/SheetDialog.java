package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * material's bottom sheet dialog as its insets listener uses it: the sheet container, its
 * behavior, and the edge-to-edge callback registered with that behavior.
 */
public abstract class SheetDialog extends AppCompatDialog {
    public BottomSheetBehavior behavior;
    public FrameLayout sheetContainer;
    public SheetInsetsCallback edgeToEdgeCallback;

    protected SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
