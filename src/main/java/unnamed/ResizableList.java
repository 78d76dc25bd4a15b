/*
 * A random-access List that can make a copy of itself with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ResizableList extends List, RandomAccess {
    ResizableList copyWithCapacity(int capacity);
}
