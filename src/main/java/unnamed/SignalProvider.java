/*
 * Supplies signal data. The constructor builds a JSON object from the context and AdLoader2's
 * default, and getSignalsFuture uses a JsonSignalWriter when alternateSignalsEnabled is on,
 * otherwise a SignalCallable bound to this provider.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class SignalProvider implements SignalSource {
    public final JSONObject json;

    public SignalProvider(Context context) {
        this.json = SignalJson.build(context, AdLoader2.getDefault());
    }

    @Override
    public final int getVersion() {
        return 46;
    }

    @Override
    public final ResultFuture getSignalsFuture() {
        FlagValue flag = AdKeys.alternateSignalsEnabled;
        if ((Boolean) AdSettings2.instance.flags.get(flag)) {
            return ParcelWriter.toFuture(new JsonSignalWriter());
        }
        return ParcelWriter.toFuture(new SignalCallable(this, 2));
    }
}
