package unnamed;

import java.util.concurrent.Executor;

/** The executor that key sets are bound to. */
public final class ExecutorPool {
    public static Executor shared;

    private ExecutorPool() {
    }
}
