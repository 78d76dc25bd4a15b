package unnamed;

import java.util.ArrayList;

/** Keeps detached item holders for reuse; cachedViews are the ones kept as they are. */
public abstract class ItemRecycler {
    public final ArrayList cachedViews = new ArrayList();

    public abstract void recycleCachedViewAt(int index);
}
