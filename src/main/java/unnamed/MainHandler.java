package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the trim and MP3 screens (built with the screen and its kind number, 4
 * for trim and 2 for MP3). Work posted to it runs on the UI thread; the screen clears everything
 * still pending in onDestroy.
 */
public final class MainHandler extends Handler {

    public MainHandler(Object owner, int kind) {
        super(Looper.getMainLooper());
    }
}
