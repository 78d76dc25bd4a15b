/*
 * Static one-call wrappers around platform APIs: Spatializer queries and listener registration,
 * the spatialization behavior of an AudioAttributes.Builder, getting the Spatializer from
 * AudioManager, and three accessibility drag actions. No state is kept; each method forwards its
 * arguments unchanged. The Spatializer and drag-action APIs are missing on older Android releases,
 * so callers must check the platform version before calling into this class. A typical flow gets a
 * Spatializer from getSpatializer and then passes it to the query and listener methods.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AudioSpatializerHelper {
    /**
     * Both add overloads register the same listener type and differ only in the executor type used
     * to deliver state callbacks. A listener added through either one is removed by either removal
     * method.
     */
    public static void addStateChangedListener(Spatializer spatializer, SpatializerExecutor executor, SpatializerStateListener listener) {
        spatializer.addOnSpatializerStateChangedListener(executor, listener);
    }

    public static void addStateChangedListenerOn(Spatializer spatializer, PlaybackExecutor executor, SpatializerStateListener listener) {
        spatializer.addOnSpatializerStateChangedListener(executor, listener);
    }

    public static boolean canBeSpatialized(Spatializer spatializer, AudioAttributes audioAttributes, AudioFormat audioFormat) {
        return spatializer.canBeSpatialized(audioAttributes, audioFormat);
    }

    /**
     * This is an unchecked cast, so any object that is not a Spatializer throws
     * ClassCastException.
     */
    public static Spatializer castSpatializer(Object obj) {
        return (Spatializer) obj;
    }

    public static void disableSpatialization(AudioAttributes.Builder builder) {
        // Equivalent to setSpatializationBehavior(builder, 0).
        builder.setSpatializationBehavior(0);
    }

    public static int getImmersiveAudioLevel(Spatializer spatializer) {
        return spatializer.getImmersiveAudioLevel();
    }

    /**
     * These three return platform accessibility action constants and share nothing with the audio
     * methods beside them.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getDragCancelAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getDragDropAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getDragStartAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static boolean isSpatializerAvailable(Spatializer spatializer) {
        return spatializer.isAvailable();
    }

    public static boolean isSpatializerEnabled(Spatializer spatializer) {
        return spatializer.isEnabled();
    }

    /**
     * This method and removeStateChangedListener make the identical call and can be used
     * interchangeably.
     */
    public static void unregisterStateChangedListener(Spatializer spatializer, SpatializerStateListener listener) {
        spatializer.removeOnSpatializerStateChangedListener(listener);
    }

    public static void removeStateChangedListener(Spatializer spatializer, SpatializerStateListener listener) {
        spatializer.removeOnSpatializerStateChangedListener(listener);
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }

    /**
     * The result is the Spatializer that the other methods take as their first argument.
     */
    public static Spatializer getSpatializer(AudioManager audioManager) {
        return audioManager.getSpatializer();
    }
}
