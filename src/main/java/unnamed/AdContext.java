package unnamed;

import java.util.ArrayDeque;

/**
 * The fragment manager of a screen as its result callback uses it: the requests started for a
 * result, newest last, and the store of its fragments.
 */
public final class AdContext {
    public final ArrayDeque launchedRequests = new ArrayDeque();
    public final FragmentStore fragmentStore;

    public AdContext(FragmentStore fragmentStore) {
        this.fragmentStore = fragmentStore;
    }
}
