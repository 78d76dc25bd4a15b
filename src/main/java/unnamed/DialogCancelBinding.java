package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of layout_dialog_cancel, the "cancel this render?" prompt: its no and yes texts.
 */
public final class DialogCancelBinding extends PlainLayoutBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public final AppCompatTextView btnNo;
    public final AppCompatTextView btnYes;

    static {
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.btnNo, 2);
        viewsWithIds.put(R.id.btnYes, 3);
    }

    public DialogCancelBinding(DataBindingComponent component, View root, FrameLayout rootLayout,
            AppCompatTextView btnNo, AppCompatTextView btnYes) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }
}
