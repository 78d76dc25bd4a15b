package unnamed;

import java.util.ArrayDeque;

/**
 * The fragment manager of a screen as its result callback uses it: the requests started for a
 * result, newest last, and the store of its fragments.
 */
public final class AdContext {
    public final ArrayDeque launchedRequests = new ArrayDeque();
    public final FragmentStore fragmentStore;
    /** The activity side that hosts the pages. */
    public Host host;
    /** The page this manager belongs to; null for the activity's own manager. */
    public Page parentPage;
    /** Dispatches page lifecycle callbacks registered with this manager (a MultiRoleHolder). */
    public Object dispatcher;

    public AdContext(FragmentStore fragmentStore) {
        this.fragmentStore = fragmentStore;
    }

    /** The host of a page manager: the activity its pages live in. */
    public static final class Host {
        public Activity2 activity;
    }
}
