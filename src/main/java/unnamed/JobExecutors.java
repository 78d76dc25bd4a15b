package unnamed;

import java.util.concurrent.Executor;

/** The two executors a decode job may be run on, and which of them is in use. */
public final class JobExecutors {
    public boolean useAlternate;
    public Executor alternateExecutor;
    public Executor defaultExecutor;
}
