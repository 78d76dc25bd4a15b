package unnamed;

/** A media item's metadata handed to player listeners. */
public final class MediaRecord {
}
