package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Dialog whose window setup and menus go through a lazily created CompatDelegateImpl.
 */
public class ThemedDialog extends LifecycleDialog implements DelegateCallback {

    public CompatDelegateImpl delegate;
    public final KeyDispatchComponent keyDispatcher = new KeyDispatchComponent(this);

    public ThemedDialog(Context context, int themeResId) {
        // A theme of 0 means use the context's dialogTheme attribute. The lookup repeats below
        // because statements cannot run before super.
        super(context, themeResId == 0 ? resolveThemeResId(context) : themeResId);

        CompatDelegate delegate = getDelegate();
        if (themeResId == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            themeResId = typedValue.resourceId;
        }
        ((CompatDelegateImpl) delegate).themeResId = themeResId;
        delegate.init();
    }

    private static int resolveThemeResId(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    @Override public final void addContentView(View view, ViewGroup.LayoutParams params) {
        CompatDelegateImpl appCompatDelegate = (CompatDelegateImpl) getDelegate();
        // The sub decor must exist before the content parent can be searched.
        appCompatDelegate.ensureSubDecor();
        ((ViewGroup) appCompatDelegate.contentParent.findViewById(android.R.id.content)).addView(view, params);
        // Tells the window callback that content changed, as setContentView would.
        appCompatDelegate.callbackWrapper.onContentChanged(appCompatDelegate.window.getCallback());
    }

    /**
     * Creates the delegate on first use and reuses it afterwards.
     */
    public final CompatDelegate getDelegate() {
        CompatDelegateImpl result;
        if (delegate != null) {
            result = delegate;
        } else {
            DelegateExecutor executor = CompatDelegate.executor;
            result = new CompatDelegateImpl(getContext(), getWindow(), this, this);
            delegate = result;
        }
        return result;
    }

    /**
     * Tags the decor view so views inside find this dialog as their lifecycle, saved-state and
     * back-press owner. It runs before every content change.
     */
    public final void setViewTreeOwners() {
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);

        decorView = getWindow().getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);

        decorView = getWindow().getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
    }

    @Override public void dismiss() {
        super.dismiss();
        // The delegate is destroyed only after the dialog has been dismissed.
        getDelegate().onDestroy();
    }

    @Override public final boolean dispatchKeyEvent(KeyEvent event) {
        return KeyEventHelper.dispatchKeyEvent(keyDispatcher, getWindow().getDecorView(), this, event);
    }

    /**
     * Gives the key helper the platform dispatch path, so it can fall back without calling
     * dispatchKeyEvent again.
     */
    public final boolean superDispatchKeyEvent(final KeyEvent event) { return super.dispatchKeyEvent(event); }

    @Override public final View findViewById(int id) {
        CompatDelegateImpl appCompatDelegate = (CompatDelegateImpl) getDelegate();
        // Ensures the sub decor exists, so views added through the delegate can be found.
        appCompatDelegate.ensureSubDecor();
        return appCompatDelegate.window.findViewById(id);
    }

    @Override public final void invalidateOptionsMenu() {
        CompatDelegateImpl appCompatDelegate = (CompatDelegateImpl) getDelegate();
        // Does nothing when there is no action bar.
        if (appCompatDelegate.actionBar != null) {
            appCompatDelegate.ensureActionBar();
            appCompatDelegate.actionBar.getClass();
            appCompatDelegate.invalidateMenu(0);
        }
    }

    @Override public void onCreate(Bundle bundle) {
        // The delegate's onCreate must precede the platform onCreate. init runs after it.
        getDelegate().onCreate();
        super.onCreate(bundle);
        getDelegate().init();
    }

    @Override public final void onStop() {
        super.onStop();
        CompatDelegateImpl appCompatDelegate = (CompatDelegateImpl) getDelegate();
        appCompatDelegate.ensureActionBar();
        WindowActionBar actionBar = appCompatDelegate.actionBar;
        if (actionBar != null) {
            // Stops hide-on-scroll and any running action bar animation when the dialog stops.
            actionBar.hideOnScroll = false;
            ViewAnimatorSet animator = actionBar.animatorSet;
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    @Override public void setContentView(int layoutResID) {
        setViewTreeOwners();
        getDelegate().setContentView(layoutResID);
    }

    @Override public void setContentView(View view) {
        setViewTreeOwners();
        getDelegate().setContentView(view);
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        setViewTreeOwners();
        getDelegate().setContentView(view, params);
    }

    @Override public final void setTitle(int res) {
        super.setTitle(res);
        // The delegate takes text, so the resource is resolved first.
        getDelegate().setTitle(getContext().getString(res));
    }

    @Override public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }
}
