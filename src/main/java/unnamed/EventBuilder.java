/*
 * Copies an event so metadata pairs can be added before rebuilding.
 */
package unnamed;

/** Renamed datatransport EventInternal.Builder. */
public abstract class EventBuilder {
    public abstract EventBuilder addMetadata(String key, String value);

    public abstract Event build();
}
