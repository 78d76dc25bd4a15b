package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the dependency scope of one lifecycle owner, created from the container on first use.
 */
public final class ScopeProvider {
    public final LifecycleOwner owner;
    public final CombinedContext context;
    public DependencyScope scope;

    public ScopeProvider(LifecycleOwner owner, CombinedContext context) {
        this.owner = owner;
        this.context = context;
    }

    public void init() {
        if (scope == null && context != null) {
            scope = context.createScope(owner);
        }
    }
}
