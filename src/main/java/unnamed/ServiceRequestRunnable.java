package unnamed;

/**
 * A request to the Play Store's review service, run on its connection's handler (kind 0 the
 * request itself, kind 1 the step that sends it). The Play Store service can't be had here.
 */
public final class ServiceRequestRunnable implements Runnable {
    public final Object owner;
    public final Object source;
    public final Object request;
    public final int kind;

    public ServiceRequestRunnable(Object owner, Object source, Object request, int kind) {
        this.owner = owner;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("The Play Store review service is not available");
    }
}
