package unnamed;

/** A queued failed ad load and its message (null when the failure had none). */
public final class ErrorTask {
    public final String message;
    public final int kind;

    public ErrorTask(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
