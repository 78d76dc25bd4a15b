/*
 * Marker type: it extends CallbackBase and declares nothing of its own.
 */
package unnamed;

public interface EventCallback extends CallbackBase {
}
