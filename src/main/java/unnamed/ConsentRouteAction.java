/*
 * Receives the application object and picks the next start-screen step. While an app-open ad is
 * still loading, it may poll again through a delayed main-thread task. Otherwise, for users
 * without the purchased flag, it either shows a consent dialog or runs a step, directly or through
 * a coroutine on the IO dispatcher.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.start.StartActivity;

/** Chooses the next start-screen step once the application is available. */
public final class ConsentRouteAction implements ActionCallback {
  public final StartActivity activity;
  public final long startTime;

  public ConsentRouteAction(StartActivity activity, long startTime) {
    this.activity = activity;
    this.startTime = startTime;
  }

  @Override
  public final Object onAction(Object obj) {
    CompressVideoApplication application = (CompressVideoApplication) obj;
    StartActivity activity = this.activity;
    // The retry happens only when the app is not in the foreground, the ad manager is loading and
    // startTime is below 4000. DelayedStartTask receives the same startTime, so whether it moves
    // forward is decided there.
    if (!application.inForeground && activity.getAppOpenAdManager().isLoading() && startTime < 4000L) {
      // check again in 200 ms while loading is still running
      new Handler(Looper.getMainLooper())
          .postDelayed(new DelayedStartTask(activity, startTime), 200L);
      return Unit.INSTANCE;
    }
    Log.d("dev_log", "is_consent: " + AppHelper.getPrefs(activity).getBoolean("is_consent", false));
    // When the purchased flag is set, none of the branches below run and only Unit is returned.
    if (!AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
      if (!AppHelper.getPrefs(activity).getBoolean("is_consent", false)) {
        // On a later open, the ActivityAction with code 2 runs at once when AppConfig.isEnabled is
        // set, or is passed to a StepContinuation otherwise. On the first open, a coroutine with
        // no step is launched only when the flag is off, and nothing runs when it is on.
        if (!activity.isFirstOpen) {
          ActivityAction step = new ActivityAction(activity, 2);
          if (AppConfig.isEnabled) {
            step.invoke();
          } else {
            BuildersKt.launch(
                CoroutineScopeProvider.wrapWithDefaults(IoDispatcher.instance),
                null,
                new StepContinuation(activity, step, null, 0),
                3);
          }
        } else if (!AppConfig.isEnabled) {
          BuildersKt.launch(
              CoroutineScopeProvider.wrapWithDefaults(IoDispatcher.instance),
              null,
              new StepContinuation(activity, null, null, 0),
              3);
        }
      } else {
        // This branch is taken when is_consent is already true; the listener is attached before
        // show so it is in place for the dialog's callbacks.
        ConsentDialog dialog = new ConsentDialog(activity);
        dialog.listener = new AudioListener(activity, 17);
        dialog.show(false);
      }
    }
    return Unit.INSTANCE;
  }
}
