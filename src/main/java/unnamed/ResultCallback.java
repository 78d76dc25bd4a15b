/*
 * Abstract callback that receives either a RemoteMessage on success or an error string.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;

public abstract class ResultCallback {

    public abstract void onSuccess(RemoteMessage response);

    public abstract void onError(String error);
}
