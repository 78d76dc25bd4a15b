/*
 * Binds the portrait viewer's views by mapping each id in sViewsWithIds to a slot of a 17-element
 * array, then passing those slots, cast to their view types, to the base binding. The constructor
 * marks the binding dirty and requests a rebind. executeBindings only clears that flag. Every read
 * or write of the flag is synchronized on the binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.compress.video.reduce.size.R;

/**
 * Portrait binding of activity_view_video (ViewVideoPagerBinding is the landscape one): the same
 * views, plus the overlay with its Lottie animation that only the portrait layout has.
 */
public final class ViewVideoBinding extends LayoutBindingBase {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor sets it to
     * 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each slot number must match the index the private constructor casts; moving one here
        // alone hands the base binding the wrong view or throws ClassCastException.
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
        sViewsWithIds.put(R.id.layoutOverlay, 15);
        sViewsWithIds.put(R.id.lottieView, 16);
    }

    public ViewVideoBinding(View view) {
        // 17 is the array size: slot 0 for the root plus the 16 mapped ids, so a new id needs a
        // larger count.
        this(view, mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private ViewVideoBinding(View view, Object[] os) {
        super(null, view, (LinearLayout) os[7], (LinearLayoutCompat) os[6], (LinearLayout) os[10],
                (ConstraintLayout) os[2], (AppCompatImageView) os[8], (AppCompatImageView) os[3],
                (AppCompatImageView) os[5], (AppCompatImageView) os[12], (ConstraintLayout) os[15],
                (LinearLayout) os[14], (LottieAnimationView) os[16], (TextView) os[9],
                (AppCompatTextView) os[4], (ViewPager2) os[1]);
        ((View) os[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set first, so hasPendingBindings reports true until executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so running the bindings only marks them clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
