package unnamed;

/**
 * A callback that takes one value and returns a result (the app's form of a Kotlin
 * {@code (T) -> R} lambda); click helpers pass it the clicked view.
 */
public interface ActionCallback {
    Object onAction(Object value);
}
