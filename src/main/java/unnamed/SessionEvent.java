package unnamed;

/**
 * A constraint listener of a WorkManager tracker: the controller that judges the tracked value and
 * the channel each new constraints state is sent to (TaskRunnable kind 6).
 */
public class SessionEvent {
    public ConstraintController controller;
    public Sink scope;

    public SessionEvent(ConstraintController controller, Sink scope) {
        this.controller = controller;
        this.scope = scope;
    }

    /** Where the constraints states go. */
    public interface Sink {
        void send(Object state);
    }
}
