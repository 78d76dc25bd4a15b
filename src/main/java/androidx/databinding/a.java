package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Thin class over ViewDataBinding under the short name the app's bindings extend, with the
 * members they call by their short names: g (mapBindings), f (map one root into an array),
 * b (executeBindings), e (hasPendingBindings), c (executePendingBindings), h (notifyChange),
 * i (requestRebind, also public under its own name), j (setLifecycleOwner), k (invalidateAll) and E (the containing binding).
 */
public abstract class a extends ViewDataBinding {
    /** The binding whose layout includes this one; rebinds go through it. */
    public a E;

    /** The nested-layout table of a binding, under the name the bindings use. */
    public static class IncludedLayoutsInfo extends IncludedLayouts {
        public IncludedLayoutsInfo(int size) {
            super(size);
        }
    }

    protected a(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Finds the tagged views, the views with ids and the included bindings under root. */
    public static Object[] g(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** Maps the views under one root of a multi-root layout into bindings. */
    public static void f(View root, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object[] found = mapBindings(null, new View[]{root}, bindings.length, includes, viewsWithIds);
        for (int index = 0; index < found.length; index++) {
            if (found[index] != null && bindings[index] == null) {
                bindings[index] = found[index];
            }
        }
    }

    /** Writes the bound values into the views (bindings that override executeBindings skip it). */
    public void b() {
    }

    /** Whether a change is waiting to be written into the views. */
    public boolean e() {
        return false;
    }

    @Override
    protected void executeBindings() {
        b();
    }

    @Override
    public boolean hasPendingBindings() {
        return e();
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
        if (E != null) {
            E.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    public void c() {
        executePendingBindings();
    }

    public void h() {
        notifyChange();
    }

    public void i() {
        requestRebind();
    }

    public void j(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public void k() {
        invalidateAll();
    }
}
