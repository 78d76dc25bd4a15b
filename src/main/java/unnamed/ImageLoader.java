package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Merged helper: the renamed kotlin.jvm.internal.Intrinsics checks (equality, lateinit errors,
 * string concatenation), Glide image loads into the app's image views and the insets listener of
 * ViewCompat. An instance is the splash screen's progress poller (StartActivity.lifecycleHelper):
 * the splash screen runs a poll job in the poller's own scope and reads the progress it reports.
 */
public final class ImageLoader extends PollingSource {
    /** Pause between two polls; the splash screen sets 100 ms on each report. */
    public volatile long timeoutMillis = 100L;
    /** The poller's own scope, made on first use with a job of its own; release cancels it. */
    public final LazyHolder<TaskScope> scope = new LazyHolder<>(() -> new TaskScope(JobKt.Job(null)));
    /** The running poll job, started by the splash screen in {@link #scope}. */
    public Job loadJob;

    public ImageLoader() {
    }

    @Override
    public long getIntervalMillis() {
        return timeoutMillis;
    }

    /** Stops the running poll, if any: before a new poll starts and before the ad is shown. */
    public void load() {
        Job job = loadJob;
        if (job != null) {
            job.cancel(null);
        }
        loadJob = null;
    }

    /** Stops polling for good (leaving the splash screen): the poll and the poller's scope. */
    public void release() {
        load();
        if (scope.isInitialized()) {
            CoroutineScopeKt.cancel(scope.getValue(), null);
        }
    }

    // --- kotlin.jvm.internal.Intrinsics ---

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameGroup(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matchesScheme(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isNotEquals(Object first, Object second) {
        return !Intrinsics.areEqual(first, second);
    }

    /** Throws the "lateinit property NAME has not been initialized" error. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void warnUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.stringPlus with the prefix last: returns prefix + value. */
    public static String join(Object value, String prefix) {
        return prefix + value;
    }

    public static String messageFor(Object value, String prefix) {
        return prefix + value;
    }

    // --- image loads (Glide) ---

    public static void load(ImageView view, int drawableRes) {
        Glide.with(view).load(Integer.valueOf(drawableRes)).into(view);
    }

    public static void loadDrawable(ImageView view, int drawableRes) {
        load(view, drawableRes);
    }

    public static void loadImage(View view, int drawableRes) {
        load((ImageView) view, drawableRes);
    }

    /** Loads a local file (a path) or a URI string, e.g. a video's first frame. */
    public static void loadImage(View view, String path) {
        Glide.with(view).load(path).into((ImageView) view);
    }

    // --- androidx.core.view.ViewCompat ---

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
