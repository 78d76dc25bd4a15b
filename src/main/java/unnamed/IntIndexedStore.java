/*
 * Declares positional read access to Format entries, along with a root Format, a TrackBundle
 * layout, a count and a capacity.
 */
package unnamed;

import androidx.media3.common.Format;

public interface IntIndexedStore {
    int getSpanAt(int position);

    Format getRoot();

    int getRunLength(int position);

    TrackBundle getLayout();

    int getCount();

    int getCapacity();

    Format getEntryAt(int position);
}
