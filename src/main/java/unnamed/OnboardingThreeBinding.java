package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of fragment_onboarding_three, the third page of the paged onboarding: like the first
 * page's (OnboardActivityBinding), its continue button's clicks go to the listener's onNextClick
 * (the activity, OnboardActivity).
 */
public final class OnboardingThreeBinding extends BaseDataBinding implements ClickHandler {
    public OnboardClickListener listener;
    public final AppCompatTextView button;
    public final IndexedClickListener clickListener;
    public long dirtyFlags;

    public OnboardingThreeBinding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 2, null, null);
        this.button = (AppCompatTextView) views[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Bit 2 makes the first binding pass attach the click listener.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /** The click is ignored while no listener is set. */
    @Override
    public final void handleClick(int i) {
        OnboardClickListener clickListener = this.listener;
        if (clickListener != null) {
            clickListener.onNextClick();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
