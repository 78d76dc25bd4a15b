package unnamed;

/**
 * Delivers a response on the delivery thread (Volley's response delivery): nothing for a cancelled
 * request, else the result or the error; the request ends unless the response is intermediate,
 * then the follow-up runs.
 */
public final class ResponseDelivery implements Runnable {
    public final NetRequest request;
    public final NetResponse response;
    public final Runnable followUp;
    public final int kind;

    public ResponseDelivery(NetRequest request, NetResponse response, Runnable followUp, int kind) {
        this.request = request;
        this.response = response;
        this.followUp = followUp;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.request.isCanceled()) {
            this.request.finish("canceled-at-delivery");
            return;
        }
        if (this.response.isSuccess()) {
            this.request.deliverResponse(this.response.result);
        } else {
            this.request.deliverError(this.response.error);
        }
        if (this.response.intermediate) {
            this.request.addMarker("intermediate-response");
        } else {
            this.request.finish("done");
        }
        if (this.followUp != null) {
            this.followUp.run();
        }
    }
}
