package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged helper: the renamed kotlin.jvm.internal.Intrinsics checks (equality, lateinit errors,
 * string concatenation), Glide image loads into the app's image views and the insets listener of
 * ViewCompat.
 */
public final class ImageLoader {
    private ImageLoader() {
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
