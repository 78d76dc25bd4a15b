/*
 * Binds a video pager layout by mapping 15 views through mapBindings and handing them to
 * LayoutBindingBase's constructor; slot 0 is the root and slots 1 to 14 come from the id table.
 * Only the dirty flag is kept here, guarded by this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Binding with no variables. The single dirty bit has no effect, so executeBindings() only clears it.
 */
public final class ViewVideoPagerBinding extends LayoutBindingBase {
    /**
     * Maps layout ids to slots in the mapBindings array; each slot must agree with its cast in the
     * private constructor, e.g. viewPager in slot 1 is cast to ViewPager2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor narrows it to 1 under the lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.clOverlay, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txtVideoName, 4);
        sViewsWithIds.put(R.id.img_info, 5);
        sViewsWithIds.put(R.id.btnSetDefault, 6);
        sViewsWithIds.put(R.id.btn_compress, 7);
        sViewsWithIds.put(R.id.icCompress, 8);
        sViewsWithIds.put(R.id.tvCompress, 9);
        sViewsWithIds.put(R.id.btn_share, 10);
        sViewsWithIds.put(R.id.icShare, 11);
        sViewsWithIds.put(R.id.imgProShare, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.llLoading, 14);
    }

    public ViewVideoPagerBinding(View view) {
        // Delegating to a private constructor lets the mapped array be built once and used inside
        // the super call, which has to come first.
        this(view, mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private ViewVideoPagerBinding(View view, Object[] os) {
        // Argument order must match LayoutBindingBase's constructor; each os index follows
        // sViewsWithIds, e.g. os[1] is viewPager and os[14] is llLoading, and two parameters
        // receive null.
        super(null, view, (LinearLayout) os[7], (LinearLayoutCompat) os[6], (LinearLayout) os[10],
                (ConstraintLayout) os[2], (AppCompatImageView) os[8], (AppCompatImageView) os[3],
                (AppCompatImageView) os[5], (AppCompatImageView) os[12], null, (LinearLayout) os[14], null,
                (TextView) os[9], (AppCompatTextView) os[4], (ViewPager2) os[1]);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) os[11];
        TextView textView2 = (TextView) os[13];
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty until executeBindings() runs.
            this.mDirtyFlags = 1L;
        }
        // Called only after the dirty flag is set, so a pending state is already visible when the
        // rebind is asked for.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings() pass, since nothing else shown
        // sets the flag again.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
