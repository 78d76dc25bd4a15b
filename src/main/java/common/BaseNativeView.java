package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's own ad card views: inflates the subclass's data-binding layout into itself
 * when created, then lets the subclass set its views up.
 */
public abstract class BaseNativeView<B extends ViewDataBinding> extends FrameLayout {
    private final B binding;

    public BaseNativeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        setupViews();
    }

    /** The data-binding layout this view shows. */
    public abstract int getLayoutId();

    /** Called once the layout is bound. */
    public abstract void setupViews();

    public final B getBinding() {
        return binding;
    }
}
