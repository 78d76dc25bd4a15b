package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

/** The paged onboarding's page callback (kind 2): the page shown is kept as the selected position. */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final OnboardActivity activity;
    public final int kind;

    public PageChangeHandler(OnboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.selectedPosition = position;
    }
}
