package unnamed;

/** A queued successful ad load. */
public final class ResultTask {
    public final AdLoadResult result;
    public final int kind;

    public ResultTask(AdLoadResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
