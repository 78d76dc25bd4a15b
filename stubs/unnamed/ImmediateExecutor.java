package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks library's direct executor (Firebase and Play services are not to be had
 * here): runs each step at once on the calling thread.
 */
public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
