package unnamed;

import java.util.concurrent.Executor;

/**
 * Pairs a value with an executor. Neither field is null-checked.
 */
public final class ExecutorHolder {
  public final Executor executor;
  public final Object value;

  public ExecutorHolder(Object value, Executor executor) {
    this.value = value;
    this.executor = executor;
  }
}
