package unnamed;

/**
 * Subclasses handle either a RemoteMessage response or an error string.
 */
public abstract class ResultCallback {

    public abstract void onSuccess(RemoteMessage response);

    public abstract void onError(String error);
}
