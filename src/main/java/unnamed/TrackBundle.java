package unnamed;

/** A renderer's track groups (media3's TrackGroupArray): how many there are. */
public final class TrackBundle {
    public final int length;

    public TrackBundle(int length) {
        this.length = length;
    }
}
