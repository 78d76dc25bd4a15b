package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: the layout named by getLayoutId() is inflated as a data binding
 * for each view the fragment makes, and setupViews() then sets it up.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    public abstract int getLayoutId();

    public abstract void setupViews();

    public final B getBinding() {
        return binding;
    }

    /** The app activity the fragment is in, or null while detached. */
    public final Activity2 getHostActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof Activity2 ? (Activity2) activity : null;
    }

    /** Whether the fragment is added and its view (binding) exists. */
    public final boolean isAttached() {
        return isAdded() && binding != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }
}
