package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's data bindings, over ViewDataBinding: it gives the members a binding without
 * variables or observed fields leaves as they are (nothing to write, nothing pending, no
 * variables), a public requestRebind for the screens that set a binding's variable themselves,
 * and the view mapping the mapper and multi-root bindings need, which ViewDataBinding keeps
 * protected or private.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Finds the tagged views, the views with ids and the included bindings under root. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** Maps the views under one root of a multi-root layout into bindings. */
    public static void mapBindingsInto(View root, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object[] found = mapBindings(null, new View[]{root}, bindings.length, includes, viewsWithIds);
        for (int index = 0; index < found.length; index++) {
            if (found[index] != null && bindings[index] == null) {
                bindings[index] = found[index];
            }
        }
    }

    /** Writes the bound values into the views; a binding without values writes nothing. */
    @Override
    protected void executeBindings() {
    }

    /** Whether a change is waiting to be written into the views. */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
