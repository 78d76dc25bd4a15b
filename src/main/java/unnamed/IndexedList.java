/*
 * Marks a list as random-access and adds a slice operation that takes a size.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
   IndexedList slice(int size);
}
