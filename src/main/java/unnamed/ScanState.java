/*
 * Mutable scan-state holder with no methods; offsets starts null, count and capacity at zero,
 * until using code sets them.
 */
package unnamed;

import java.util.ArrayList;

public final class ScanState {
    public ScanParent parent;
    public int[] offsets = null;
    public int count = 0;
    public int lastIndex;
    public int capacity = 0;
    public int mark;
    public int minOffset;
    public int maxOffset;
    public int depth;
    public final ArrayList entries = new ArrayList();
    public boolean isClosed;
}
