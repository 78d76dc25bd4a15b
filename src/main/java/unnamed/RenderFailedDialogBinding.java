package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of dialog_render_failed, the overlay the render screen shows when a render fails:
 * its root (the view the screen shows) and the try-again and close texts.
 */
public final class RenderFailedDialogBinding extends PlainLayoutBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public final AppCompatTextView btnTryAgain;
    public final AppCompatTextView btnClose;

    static {
        viewsWithIds.put(R.id.layoutContent, 1);
        viewsWithIds.put(R.id.imgFailed, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.btnTryAgain, 4);
        viewsWithIds.put(R.id.btnClose, 5);
    }

    public RenderFailedDialogBinding(DataBindingComponent component, View root, FrameLayout rootLayout,
            AppCompatTextView btnTryAgain, AppCompatTextView btnClose) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.btnTryAgain = btnTryAgain;
        this.btnClose = btnClose;
    }
}
