/*
 * Result callback that casts a successful result to a JSON object and ignores failures.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSignalWriter implements ResultCallback2 {
    @Override
    public final void onSuccess(Object obj) {
        JSONObject json = (JSONObject) obj;
    }

    @Override
    public final void onFailure(Object obj) {
    }
}
