/*
 * Tracks one activity through recreation using application lifecycle callbacks. It records when
 * that activity starts and when it is destroyed. On a later pause, if it was destroyed without
 * having started, it asks ActivityRecreationHelper to queue a stop for the recreating token and
 * hash, and does so at most once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Renamed ActivityRecreator.LifecycleCheckCallbacks: watches the activity being recreated and, if
 * it is destroyed without having been started again, queues its stop when it pauses.
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public final int recreatingHashCode;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
        // The hash is taken now because the activity reference is cleared when it is destroyed.
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Identity comparison means events from other activities are ignored.
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (destroyed && !stopQueued && !started
                && ActivityRecreationHelper.queueOnStopIfNecessary(currentlyRecreatingToken, recreatingHashCode, activity)) {
            // Setting stopQueued and dropping the token keep any later pause from queuing again.
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
