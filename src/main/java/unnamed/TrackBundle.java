package unnamed;

import androidx.media3.common.Format;

/** A group of tracks (media3's TrackGroup): how many there are, and each one's format. */
public final class TrackBundle {
    public final int length;
    public final Format[] formats;

    public TrackBundle(Format... formats) {
        this.length = formats.length;
        this.formats = formats;
    }
}
