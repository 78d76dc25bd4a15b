/*
 * Base for a request tracked by an ApiClient. It starts pending and unfinished and carries an id
 * and an extras Bundle, while subclasses supply readiness and result handling. unregister ends the
 * pending state and removes the request from the client's pendingRequests.
 */
package unnamed;

import android.os.Bundle;

public abstract class ApiRequest {

  public final ApiClient client;
  public Boolean pending;
  public boolean finished;
  public final int requestId;
  public final Bundle extras;
  public final ApiClient clientRef;

  public ApiRequest(ApiClient client, int requestId, Bundle extras) {
    this.client = client;
    pending = Boolean.TRUE;
    finished = false;
    this.requestId = requestId;
    this.extras = extras;
    clientRef = client;
  }

  /** Clears the pending flag and removes this request from the client's pending list. */
  public final void unregister() {
    synchronized (this) {
      pending = null;
    }
    // The lock on the shared list keeps this removal from racing other threads that use
    // pendingRequests.
    synchronized (clientRef.pendingRequests) {
      clientRef.pendingRequests.remove(this);
    }
  }

  public abstract void onResult(ConnectionStatus connectionStatus);

  public abstract boolean isReady();
}
