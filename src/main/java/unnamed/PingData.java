package unnamed;

/** An offline ping waiting to be sent: when, for which query, to which url, in which state. */
public final class PingData {
    public final long timestamp;
    public final Object queryId;
    public final Object url;
    public final int eventState;

    public PingData(long timestamp, String queryId, String url, int eventState) {
        this.timestamp = timestamp;
        this.queryId = queryId;
        this.url = url;
        this.eventState = eventState;
    }
}
