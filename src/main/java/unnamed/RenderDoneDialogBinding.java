package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of dialog_render_done, shown when a render finishes: the icon, the title and the
 * button text.
 */
public final class RenderDoneDialogBinding extends PlainLayoutBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public final AppCompatImageView imgDone;
    public final AppCompatTextView btnOk;
    public final AppCompatTextView tvTitle;

    static {
        viewsWithIds.put(R.id.layoutContent, 1);
        viewsWithIds.put(R.id.imgDone, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvDesc, 4);
        viewsWithIds.put(R.id.btnOk, 5);
    }

    public RenderDoneDialogBinding(DataBindingComponent component, View root, FrameLayout rootLayout,
            AppCompatImageView imgDone, AppCompatTextView btnOk, AppCompatTextView tvTitle) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.imgDone = imgDone;
        this.btnOk = btnOk;
        this.tvTitle = tvTitle;
    }
}
