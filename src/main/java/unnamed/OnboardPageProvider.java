/*
 * Builds one of the paged onboarding's lazy values on each invoke, chosen by kind: a new first,
 * second or third page fragment for 0, 1 or 2, and a new pager adapter over the activity
 * otherwise.
 */
package unnamed;

import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

import kotlin.jvm.functions.Function0;

/**
 * The paged onboarding's lazy values, by kind: its three page fragments (0, 1, 2) and the pager
 * adapter (3).
 */
public final class OnboardPageProvider implements Function0<Object> {
    public final OnboardActivity activity;
    public final int kind;

    public OnboardPageProvider(OnboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return new OnboardFirstFragment();
            case 1:
                return new OnboardSecondFragment();
            case 2:
                return new OnboardThirdFragment();
            // Any kind past 2, such as 3, lands here.
            default:
                return new OnboardPagerAdapter(this.activity);
        }
    }
}
