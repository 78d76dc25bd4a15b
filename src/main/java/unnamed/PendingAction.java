package unnamed;

/** An action to run with the in-house SDK once it is ready: its target and which step (kind). */
public final class PendingAction {
    public final Object target;
    public final int kind;

    public PendingAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
