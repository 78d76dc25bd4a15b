/*
 * Logs each playback error with its code name and reports it to Crashlytics as a non-fatal
 * exception; the other Player.Listener callbacks keep their empty default bodies.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Listener of the result screen's audio player: records playback errors. */
public final class PlayerEventListener implements Player.Listener {

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e("PlayerEventListener", "playback error: " + error.getErrorCodeName(), error);
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
