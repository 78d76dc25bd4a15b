package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet clear of the status bar when drawn edge to edge: once the sheet reaches
 * the top inset it is padded by the part of the inset it covers.
 */
public final class SheetInsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final WindowInsetsCompat insets;
    private final int originalPaddingTop;
    /** The dialog's window, whose status bar the sheet draws under. */
    public Window window;

    public SheetInsetsCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.insets = insets;
        this.originalPaddingTop = bottomSheet.getPaddingTop();
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    private void setPaddingForPosition(View sheet) {
        int insetTop = this.insets.getSystemWindowInsetTop();
        int covered = sheet.getTop() < insetTop ? insetTop - sheet.getTop() : 0;
        sheet.setPadding(sheet.getPaddingLeft(), this.originalPaddingTop + covered,
                sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
