package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * The main screen's billing helper: the product and subscription ids it sells, the listener told
 * of purchases, the callback told of the billing state, and its Play Billing client (which answers
 * unpaid here: {@link UnpaidStoreClient}).
 */
public final class IapManager {
    public final Activity activity;
    private final StoreClient client = new UnpaidStoreClient();
    public List productIds;
    public List subscriptionIds;
    public Object listener;
    public BillingListener callback;
    public Object stateListener;

    public IapManager(Activity activity) {
        this.activity = activity;
    }

    public StoreClient getClient() {
        return this.client;
    }

    /** Sets the listener told of purchases. */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    /** Connects to the billing service; the state listener is told when it is set up. */
    public void startConnection(Object stateListener) {
        this.stateListener = stateListener;
        this.client.connect(stateListener);
    }

    /** Ends the connection when the screen goes away. */
    public void release() {
        this.client.endConnection();
    }
}
