package unnamed;

/**
 * An action on a dependency scope, chosen by kind: kind 6 closes the scope when its owner is
 * destroyed.
 */
public final class ScopeAction {
    public final DependencyScope scope;
    public final int kind;

    public ScopeAction(DependencyScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    public Object invoke() {
        if (kind != 6) {
            throw new IllegalArgumentException("Unknown scope action " + kind);
        }
        scope.close();
        return null;
    }
}
