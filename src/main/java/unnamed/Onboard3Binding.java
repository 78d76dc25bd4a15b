/*
 * Binds the onboarding screen's views and routes taps on the Next text to the activity. The
 * constructor maps nine views from the layout, keeps typed references, tags the root with this
 * binding and schedules a rebind; executeBindings then attaches the click listener to tvNext, and
 * handleClick forwards to onNextClick when activity is set. mDirtyFlags, read and cleared under
 * the object lock, records which bindings still need to run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;
import com.obrinex.compressvideo.widget.DotsIndicator;

public final class Onboard3Binding extends BaseDataBinding implements ClickHandler {
    /**
     * Maps view ids to slots in the array built by mapBindings; slots 0 and 1, the
     * ConstraintLayout and tvNext, have no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public Onboard3Activity activity;
    public final FrameLayout containerTitle;
    public final DotsIndicator dotsIndicator;
    public final AppCompatImageView imgBackGround;
    public final LayoutLoadAdsBinding layoutLoadAds;
    /**
     * Bit 2 marks the tvNext click listener as pending; the constructor's -1 is replaced by 2
     * before the first rebind.
     */
    public long mDirtyFlags;
    public final IndexedClickListener onClickListener;
    public final AppCompatTextView tvNext;
    public final AppCompatTextView tvSkip;
    public final AppCompatTextView tvTitleOb;
    public final AppCompatTextView tvTitleObFake;

    public Onboard3Binding(View view) {
        super(null, view, 0);
        Object[] boundViews = mapBindings(null, view, 9, null, VIEW_ID_MAP);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) boundViews[5];
        DotsIndicator dotsIndicator = (DotsIndicator) boundViews[4];
        AppCompatImageView appCompatImageView = (AppCompatImageView) boundViews[8];
        // The included ads layout gets its own binding only when slot 2 holds a view; otherwise
        // layoutLoadAds stays null.
        LayoutLoadAdsBinding layoutLoadAdsBinding = boundViews[2] != null ? LayoutLoadAdsBinding.bind((View) boundViews[2]) : null;
        AppCompatTextView nextView = (AppCompatTextView) boundViews[1];
        AppCompatTextView skipView = (AppCompatTextView) boundViews[3];
        AppCompatTextView titleView = (AppCompatTextView) boundViews[7];
        AppCompatTextView fakeTitleView = (AppCompatTextView) boundViews[6];
        this.containerTitle = frameLayout;
        this.dotsIndicator = dotsIndicator;
        this.imgBackGround = appCompatImageView;
        this.layoutLoadAds = layoutLoadAdsBinding;
        this.tvNext = nextView;
        this.tvSkip = skipView;
        this.tvTitleOb = titleView;
        this.tvTitleObFake = fakeTitleView;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.tvNext.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(com.obrinex.compress.video.reduce.size.R.id.dataBinding, this);
        // Index 1 is passed on to handleClick, which ignores it; every click takes the same path.
        this.onClickListener = new IndexedClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int index) {
        Onboard3Activity onboard3Activity = this.activity;
        if (onboard3Activity != null) {
            // Until activity is assigned, taps on tvNext do nothing.
            onboard3Activity.onNextClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a flag set while the bindings below run is
            // kept for the next pass instead of lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.tvNext.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        VIEW_ID_MAP.put(com.obrinex.compress.video.reduce.size.R.id.layoutLoadAds, 2);
        VIEW_ID_MAP.put(com.obrinex.compress.video.reduce.size.R.id.tvSkip, 3);
        VIEW_ID_MAP.put(com.obrinex.compress.video.reduce.size.R.id.dotsIndicator, 4);
        VIEW_ID_MAP.put(com.obrinex.compress.video.reduce.size.R.id.containerTitle, 5);
        VIEW_ID_MAP.put(com.obrinex.compress.video.reduce.size.R.id.tvTitleObFake, 6);
        VIEW_ID_MAP.put(com.obrinex.compress.video.reduce.size.R.id.tvTitleOb, 7);
        VIEW_ID_MAP.put(com.obrinex.compress.video.reduce.size.R.id.imgBackGround, 8);
    }
}
