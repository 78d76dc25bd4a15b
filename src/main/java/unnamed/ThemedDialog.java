package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.KeyEventDispatcher;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Dialog whose window setup and menus go through a lazily created AppCompatDelegate (the
 * renamed androidx AppCompatDialog, on the real delegate).
 */
public class ThemedDialog extends ComponentDialog implements DelegateCallback {

    public AppCompatDelegate delegate;
    public final KeyDispatchComponent keyDispatcher = new KeyDispatchComponent(this);

    public ThemedDialog(Context context, int themeResId) {
        // A theme of 0 means use the context's dialogTheme attribute. The lookup repeats below
        // because statements cannot run before super.
        super(context, themeResId == 0 ? resolveThemeResId(context) : themeResId);

        AppCompatDelegate delegate = getDelegate();
        if (themeResId == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            themeResId = typedValue.resourceId;
        }
        delegate.setTheme(themeResId);
        delegate.onCreate(null);
    }

    private static int resolveThemeResId(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    @Override public final void addContentView(View view, ViewGroup.LayoutParams params) {
        // The delegate adds the view under its content parent and tells the window callback that
        // content changed, as setContentView would.
        setViewTreeOwners();
        getDelegate().addContentView(view, params);
    }

    /**
     * Creates the delegate on first use and reuses it afterwards.
     */
    public final AppCompatDelegate getDelegate() {
        AppCompatDelegate result;
        if (delegate != null) {
            result = delegate;
        } else {
            result = AppCompatDelegate.create(this, this);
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
        return KeyEventDispatcher.dispatchKeyEvent(keyDispatcher, getWindow().getDecorView(), this, event);
    }

    /**
     * Gives the key helper the platform dispatch path, so it can fall back without calling
     * dispatchKeyEvent again.
     */
    public final boolean superDispatchKeyEvent(final KeyEvent event) { return super.dispatchKeyEvent(event); }

    @Override public final View findViewById(int id) {
        // The delegate ensures its sub decor exists, so views added through it can be found.
        return getDelegate().findViewById(id);
    }

    @Override public final void invalidateOptionsMenu() {
        // The delegate does nothing when there is no action bar.
        getDelegate().invalidateOptionsMenu();
    }

    @Override public void onCreate(Bundle bundle) {
        // The delegate's view factory must be installed before the platform onCreate; its
        // onCreate runs after it.
        getDelegate().installViewFactory();
        super.onCreate(bundle);
        getDelegate().onCreate(bundle);
    }

    @Override public final void onStop() {
        super.onStop();
        // The delegate stops hide-on-scroll and any running action bar animation.
        getDelegate().onStop();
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
