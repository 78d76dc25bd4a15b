package unnamed;

/**
 * An HTTP request of the request queue (Volley's Request): its delivery state under its lock, its
 * debug markers, cancellation, and delivering its result or error to its listener.
 */
public abstract class NetRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;

    public abstract void addMarker(String tag);

    public abstract boolean isCanceled();

    /** Ends the request, with the marker saying why. */
    public abstract void finish(String tag);

    public abstract void deliverResponse(Object result);

    public abstract void deliverError(Exception error);
}
