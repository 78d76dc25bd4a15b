/*
 * Binds the onboarding screen's views and sends its button's clicks to the activity. The
 * constructor maps the inflated views, tags the root with this binding, and marks the
 * click-listener bit dirty so the next binding pass attaches the listener. activity may be set at
 * any time, because handleClick reads it when the click happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

/**
 * Binding for the onboarding layout. Button clicks go through clickListener to handleClick(int), which
 * forwards to the activity.
 */
public final class OnboardActivityBinding extends BaseDataBinding implements ClickHandler {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and the
     * button, are not listed here.
     */
    public static final SparseIntArray VIEW_IDS;
    public OnboardActivity activity;
    public final AppCompatTextView button;
    public final IndexedClickListener clickListener;
    /**
     * Read and written only inside synchronized (this) blocks.
     */
    public long dirtyFlags;
    public final View separatorFirst;
    public final View separatorSecond;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.lottie, 2);
        viewIds.put(R.id.v1, 3);
        viewIds.put(R.id.v2, 4);
        viewIds.put(R.id.tv1, 5);
        viewIds.put(R.id.tv2, 6);
    }

    public OnboardActivityBinding(View view) {
        super(null, view, 0);
        // 7 is the array size, covering slots 0 through 6.
        Object[] views = mapBindings(null, view, 7, null, VIEW_IDS);
        LottieAnimationView lottieView = (LottieAnimationView) views[2];
        AppCompatTextView textView1 = (AppCompatTextView) views[5];
        AppCompatTextView textView2 = (AppCompatTextView) views[6];
        AppCompatTextView buttonView = (AppCompatTextView) views[1];
        View separatorFirstView = (View) views[3];
        View separatorSecondView = (View) views[4];
        this.button = buttonView;
        this.separatorFirst = separatorFirstView;
        this.separatorSecond = separatorSecondView;
        // -1 marks every bit dirty while construction runs; it is replaced by 2 below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.button.setTag(null);
        // This tag is what lets data binding find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Bit 2 is the only one executeBindings() handles, so setting it makes the first binding pass attach the
        // click listener.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Schedules a pass that will call executeBindings().
        requestRebind();
    }

    @Override
    public final void handleClick(int i) {
        // The index argument is ignored. A click while activity is null does nothing.
        OnboardActivity onboardActivity = this.activity;
        if (onboardActivity != null) {
            onboardActivity.onNextClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a bit set during this pass is
            // kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
