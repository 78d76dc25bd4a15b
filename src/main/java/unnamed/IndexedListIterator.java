/*
 * Read-only list iterator over a BitrateEstimateList that starts at a given index and moves both
 * ways through one cursor; set and add always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * 实现类似ListIterator的功能
 */
public final class IndexedListIterator extends AbstractListBase implements ListIterator {
    //迭代器指向的当前位置
    public int cursor;
    //列表的大小
    public final int size;
    //待迭代的列表
    public final BitrateEstimateList list;

    public IndexedListIterator(BitrateEstimateList list, int index) {
        super(0);
        this.list = list;
        // Size is read once here, so items added or removed later do not change the bound used by
        // hasNext.
        this.size = list.size();
        // The start index is checked against the captured size before the cursor is set.
        AppUtils.checkPositionIndex(index, this.size);
        this.cursor = index;
    }

    public final Object getItem(int i) {
        return list.get(i);
    }

    public boolean hasNext() {
        return cursor < size;
    }
    //从头向后遍历
    public Object next() {
        if (hasNext()) {
            // Post-increment reads the item at the cursor then moves on, e.g. cursor 2 returns
            // item 2 and leaves the cursor at 3.
            return getItem(cursor++);
        } else {
            Errors.throwNoSuchElement();
            return null;
        }
    }

    public int nextIndex() {
        return cursor;
    }

    public boolean hasPrevious() {
        return cursor > 0;
    }
    //从后向前遍历
    public Object previous() {
        if (hasPrevious()) {
            // Pre-decrement steps back first, so after next returns item 2 (cursor 3) a call here
            // returns item 2 again.
            return getItem(--cursor);
        } else {
            Errors.throwNoSuchElement();
            return null;
        }
    }

    public int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return cursor - 1;
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
