package unnamed;

import androidx.media3.common.Format;

/** Wraps a candidate {@link Format} with its position in a track group. */
public abstract class IndexedEntry2 {

  public final int slot;
  /** The track group of the track. */
  public final TrackBundle table;
  /** The position of the track in the track group. */
  public final int index;
  /** The wrapped {@link Format}. */
  public final Format entry;

  public IndexedEntry2(int slot, TrackBundle table, int index) {
    this.slot = slot;
    this.table = table;
    this.index = index;
    // index must be within table.formats, or the constructor throws
    // ArrayIndexOutOfBoundsException.
    this.entry = table.formats[index];
  }

  public abstract boolean isCompatibleWith(IndexedEntry2 other);

  public abstract int getRank();
}
