package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Layout listener of the sheet paywall (layout 7): whenever the sheet's height changes (lastHeight
 * holds the last one seen), the sheet's collapsed height follows it, so the whole sheet shows.
 */
public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PaywallSheetBinding binding;
    public final IntHolder lastHeight;
    public final BottomSheetBehavior behavior;

    public BottomSheetLayoutListener(PaywallSheetBinding binding, IntHolder lastHeight, BottomSheetBehavior behavior) {
        this.binding = binding;
        this.lastHeight = lastHeight;
        this.behavior = behavior;
    }

    @Override
    public void onGlobalLayout() {
        int height = this.binding.bottomSheet.getHeight();
        if (height > 0 && height != this.lastHeight.value) {
            this.lastHeight.value = height;
            this.behavior.setPeekHeight(height);
        }
    }
}
