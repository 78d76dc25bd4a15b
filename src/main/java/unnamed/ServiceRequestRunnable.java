package unnamed;

/**
 * A request to the Play Store's review service, run on its connection's handler (kind 0 the
 * request itself, asked of the service for its task source; kind 1 the step that sends it).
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
        if (kind == 1) {
            ((Runnable) request).run();
        } else {
            ((ReviewService) owner).requestInAppReview((WebViewKey) source);
        }
    }
}
