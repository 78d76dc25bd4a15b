/*
 * Iterates over two lists as one sequence, first then second, creating fresh iterators for both
 * lists each time iterator() is called.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ConcatenatedIterable implements Iterable {
    public final List first;
    public final List second;

    public ConcatenatedIterable(List first, List second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Iterator iterator() {
        return new ChainedIterator(this.first.iterator(), this.second.iterator(), 1);
    }
}
