/*
 * Joins an ordered list of content sources into one indexed sequence. The constructor stores, for
 * each child, the running totals of item counts and sizes of the children before it. The lookups
 * binary-search those prefix arrays to map a global position back to a child. A HashMap maps each
 * child's uid to its position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CompositeSource extends AbstractCompositeSource {
    public final int[] itemCounts;
    public final int[] itemOffsets;
    public final HashMap indexMap;
    public final ContentSource[] items;
    public final Object[] keys;
    public final int totalCount;
    public final int totalSize;

    /**
     * Walks the list once, in order. For child i, itemCounts[i] and itemOffsets[i] receive the
     * totals of all earlier children before that child's own values are added. E.g. counts 2, 3, 4
     * give itemCounts {0, 2, 5} and totalCount 9.
     */
    public CompositeSource(ArrayList arrayList, IndexOrder indexOrder) {
        super(indexOrder);
        this.itemOffsets = new int[arrayList.size()];
        this.itemCounts = new int[arrayList.size()];
        this.items = new ContentSource[arrayList.size()];
        this.keys = new Object[arrayList.size()];
        this.indexMap = new HashMap();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        for (SourceEntry entry : (ArrayList<SourceEntry>) arrayList) {
            WrappedContentSource content = entry.holder.content;
            this.items[i3] = content;
            int[] counts = this.itemCounts;
            int[] offsets = this.itemOffsets;
            counts[i3] = i;
            offsets[i3] = i2;
            // The count is read from the wrapped inner source, but the size is read from the
            // wrapper stored in items.
            i += content.inner.getCount();
            i2 += this.items[i3].getTotalSize();
            Object obj = entry.uid;
            this.keys[i3] = obj;
            // A repeated uid overwrites its map entry, so indexOf returns the later position while
            // keys still holds both.
            this.indexMap.put(obj, Integer.valueOf(i3));
            i3++;
        }
        this.totalCount = i;
        this.totalSize = i2;
    }

    @Override
    public final int getTotalSize() {
        return this.totalSize;
    }

    @Override
    public final int getCount() {
        return this.totalCount;
    }

    @Override
    public final int indexOf(Object obj) {
        Integer num = (Integer) this.indexMap.get(obj);
        // A uid not in the map gives -1.
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    @Override
    public final int findOffset(int i) {
        // Both lookups search a non-decreasing prefix array for i + 1 through Util.binarySearch
        // with both flags false. A child with count or size 0 repeats the previous value, so the
        // arrays can hold duplicates.
        return Util.binarySearch(this.itemOffsets, i + 1, false, false);
    }

    @Override
    public final int findIndex(int i) {
        return Util.binarySearch(this.itemCounts, i + 1, false, false);
    }

    @Override
    public final Object getKey(int i) {
        // The per-position accessors index the arrays directly, so a position outside 0 to size-1
        // throws ArrayIndexOutOfBoundsException.
        return this.keys[i];
    }

    @Override
    public final int getOffsetAt(int i) {
        return this.itemOffsets[i];
    }

    @Override
    public final int getCountAt(int i) {
        return this.itemCounts[i];
    }

    @Override
    public final ContentSource getSource(int i) {
        return this.items[i];
    }
}
