package unnamed;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's activities, over AppCompatActivity. A screen that names a layout in
 * getLayoutId() gets it inflated as a data binding in onCreate, after which the setup hooks run:
 * onSetupData (intent, insets, first logs), onSetupExtras (binding variables, adapters, listeners)
 * and onSetupView (work started once the screen is up). onSetupListeners runs on every resume (an
 * ad reload that an earlier load flagged); onSetupObservers hides the ad views and is called by
 * the app-open ad manager. The ad screens name no layout and set their content themselves.
 */
public abstract class Activity2<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;

    /** The layout this screen inflates as its data binding; 0 means the screen sets its own. */
    public int getLayoutId() {
        return 0;
    }

    public final B getBinding() {
        return binding;
    }

    public void onSetupView() {
    }

    public void onSetupData() {
    }

    public void onSetupExtras() {
    }

    public void onSetupListeners() {
    }

    public void onSetupObservers() {
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    /** Registers for an activity result; must be called before the screen is created. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <I> ActivityResultLauncher<I> registerForResult(ActivityResultCallback callback,
            ActivityResultContract<I, ?> contract) {
        return registerForActivityResult((ActivityResultContract) contract, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return;
        }
        binding = DataBindingUtil.setContentView(this, layoutId);
        binding.setLifecycleOwner(this);
        onSetupData();
        onSetupExtras();
        onSetupView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            onSetupListeners();
        }
    }
}
