package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

/**
 * The second page of the paged onboarding (OnboardActivity's pager): fragment_onboarding_two, whose
 * continue button calls the activity's onNextClick.
 */
public final class OnboardSecondFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardingTwoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_two, container, false);
        binding.listener = (OnboardActivity) requireActivity();
        return binding.getRoot();
    }
}
