/*
 * Raw List marked RandomAccess, adding one method that takes an int and returns another
 * RandomAccessList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList sliceFrom(int i);
}
