package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of fragment_onboarding_three, the third onboarding page. No code reads its views, so it binds only the
 * root.
 */
public final class OnboardingThreeBinding extends androidx.databinding.a {

    public OnboardingThreeBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        k();
    }
}
