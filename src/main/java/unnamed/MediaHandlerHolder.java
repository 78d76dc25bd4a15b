/*
 * Lazily created singleton. Its setActive either starts playback or stops it by working on
 * PlaybackController's static handler and pending runnable.
 */
package unnamed;

import android.os.Handler;

public final class MediaHandlerHolder implements MediaCallback {

    public static MediaHandlerHolder instance;
    public MediaConfig config;
    public MediaListener listener;
    public float value;

    public static MediaHandlerHolder getInstance() {
        if (instance == null) {
            MediaHandlerHolder handler = new MediaHandlerHolder();
            handler.value = 0f;
            instance = handler;
        }
        return instance;
    }

    @Override
    public void setActive(boolean isActive) {
        if (isActive) {
            // Gọi logic start
            PlaybackController.start();

        } else {
            // Gọi logic stop
            Handler handler = PlaybackController.handler;
            // Stopping removes the pending runnable and clears the handler; once the handler is
            // null, further stops do nothing.
            if (handler != null) {
                handler.removeCallbacks(PlaybackController.pendingRunnable);
                PlaybackController.handler = null;
            }
        }
    }
}
