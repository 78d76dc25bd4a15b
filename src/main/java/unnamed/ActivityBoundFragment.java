package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A fragment told when its host activity is ready, while attached (MultiTaskRunnable kind 6,
 * posted by the paged onboarding's first page once its views have appeared).
 */
public abstract class ActivityBoundFragment extends Fragment {
    public static int STABILITY_FLAGS;

    public Activity getHostActivity() {
        return getActivity();
    }

    public boolean isAttached() {
        return isAdded();
    }

    public abstract void onHostReady();
}
