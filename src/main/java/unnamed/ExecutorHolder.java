package unnamed;

import java.util.concurrent.Executor;

/**
 * Pairs a value with an executor. Neither field is null-checked. Built from a kind alone it holds
 * neither and runs each command at once on the calling thread.
 */
public final class ExecutorHolder implements Executor {
  public final Executor executor;
  public final Object value;

  public ExecutorHolder(Object value, Executor executor) {
    this.value = value;
    this.executor = executor;
  }

  public ExecutorHolder(int kind) {
    this.value = null;
    this.executor = null;
  }

  @Override
  public void execute(Runnable command) {
    if (executor != null) {
      executor.execute(command);
    } else {
      command.run();
    }
  }
}
