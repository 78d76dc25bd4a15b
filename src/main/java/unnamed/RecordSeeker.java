package unnamed;

/** Searches the input for a timestamp (media3's TimestampSeeker role). */
public interface RecordSeeker {
}
