package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of fragment_onboarding_two, the second onboarding page. No code reads its views, so it binds only the
 * root.
 */
public final class OnboardingTwoBinding extends androidx.databinding.a {

    public OnboardingTwoBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        k();
    }
}
