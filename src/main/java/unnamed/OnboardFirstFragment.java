package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

/**
 * The first page of the paged onboarding (OnboardActivity's pager): fragment_onboarding_one, whose
 * continue button calls the activity's onNextClick. Its two lines and two texts come in one after
 * the other (ShowViewAnimation 0 to 3); half a second after the last, the continue button shows.
 */
public final class OnboardFirstFragment extends ActivityBoundFragment {
    /** Time between two views coming in. */
    public static final long STEP_MILLIS = 250L;
    public OnboardActivityBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_one, container, false);
        binding.activity = (OnboardActivity) requireActivity();
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View[] steps = {this.binding.separatorFirst, this.binding.separatorSecond, view.findViewById(R.id.tv1), view.findViewById(R.id.tv2)};
        BundleUtils.invisible(this.binding.button);
        for (int i = 0; i < steps.length; i++) {
            BundleUtils.invisible(steps[i]);
            BaseActivity.runDelayed(STEP_MILLIS * (i + 1), new ShowViewAnimation(steps[i], i, this));
        }
    }

    /** All views are in: the continue button comes in too. */
    @Override
    public void onHostReady() {
        if (this.binding != null) {
            BundleUtils.fadeIn(this.binding.button);
        }
    }
}
