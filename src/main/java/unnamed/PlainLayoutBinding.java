package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the bindings whose layouts bind no variables: the app's mapper builds them from the
 * mapped views, and a rebind only clears the pending flag.
 */
public abstract class PlainLayoutBinding extends BaseDataBinding {
    /** Set while a rebind is pending; the mapper writes it right after construction. */
    public long dirtyFlags;

    protected PlainLayoutBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
