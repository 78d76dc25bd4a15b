package unnamed;

/** The future whose waiters are WaiterNodes (a library role): its helper that writes their fields. */
public final class FutureCore {
    public static final Helper ATOMIC_HELPER = new Helper();

    private FutureCore() {
    }

    public static final class Helper {
        public void putThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
