/*
 * Flushes and releases an AudioTrack. Then, even if either call throws, it posts a listener event
 * to the given handler, signals the releaser and decrements a release counter shared through
 * static fields of AudioPlayer2.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioTrackReleaseTask implements Runnable {
   
   public final AudioTrack audioTrack;
   public final AudioListener listener;
   public final Handler handler;
   public final ListRepository eventTime;
   public final Releaser releaseCallback;
   
   public AudioTrackReleaseTask(AudioTrack audioTrack, AudioListener audioListener, Handler handler, ListRepository eventTime, Releaser releaseCallback) {
      this.audioTrack = audioTrack;
      this.listener = audioListener;
      this.handler = handler;
      this.eventTime = eventTime;
      this.releaseCallback = releaseCallback;
   }
   
   @Override
   public final void run() {
      AudioTrack audioTrack = this.audioTrack;
      AudioListener audioListener = listener;
      Handler handler = this.handler;
      ListRepository eventTime = this.eventTime;
      Releaser releaseCallback = this.releaseCallback;
      
      try {
         audioTrack.flush();
         audioTrack.release();
      } finally {
         // The event is posted only when a listener exists and the handler's looper thread is
         // still alive.
         if (audioListener != null && handler.getLooper().getThread().isAlive()) {
            handler.post(new TaskRunnable(audioListener, 12, eventTime));
         }
         releaseCallback.signal();
         // The counter changes only under the shared lock. Whichever task brings it to zero shuts
         // the release executor down and clears the field.
         synchronized (AudioPlayer2.releaseExecutorLock) {
            --AudioPlayer2.pendingReleaseCount;
            if (AudioPlayer2.pendingReleaseCount == 0) {
               AudioPlayer2.releaseExecutor.shutdown();
               AudioPlayer2.releaseExecutor = null;
            }
         }
      }
   }
}
