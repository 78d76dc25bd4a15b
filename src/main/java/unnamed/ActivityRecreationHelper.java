/*
 * Resolves hidden Activity fields and ActivityThread methods once, when the class loads, and turns
 * every failed lookup into null rather than an exception. queueOnStopIfNecessary reads the token
 * and the main thread from an activity. If that activity is the one being recreated, it posts
 * performStopActivity at the front of the main queue, preferring the three-argument form and
 * falling back to the two-argument one.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Renamed androidx.core ActivityRecreator: the ActivityThread members used to recreate an
 * activity before API 28 without losing its state, found by reflection (null when missing).
 */
public final class ActivityRecreationHelper {
    /**
     * Main-looper handler, so the queued stop runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * When this class is absent, method() returns null for every ActivityThread lookup.
     */
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method performStopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyPerformStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Looked up only on API 26 and 27; on any other level it stays null.
     */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private ActivityRecreationHelper() {
    }

    /**
     * Queues a stop of the activity being recreated when it is the one that was paused, so its
     * state is saved before it goes; returns whether it did.
     */
    public static boolean queueOnStopIfNecessary(Object recreatingToken, int recreatingHashCode, Activity activity) {
        try {
            // A null field left by a failed lookup throws here and lands in the outer catch, which
            // returns false.
            Object token = tokenField.get(activity);
            // Compares the token by reference and also matches the hash; both must agree or
            // nothing is queued.
            if (token != recreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            // Read now, before posting, so the posted task uses this activity's thread object.
            Object activityThread = mainThreadField.get(activity);
            // Front of the queue, so the stop runs ahead of messages already waiting on the main
            // looper.
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (performStopMethod != null) {
                        performStopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        legacyPerformStopMethod.invoke(activityThread, token, false);
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
            });
            return true;
        } catch (Throwable t) {
            Log.e("ActivityRecreator", "Exception while fetching field values", t);
            return false;
        }
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
