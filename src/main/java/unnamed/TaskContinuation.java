package unnamed;

/**
 * then maps a value from the previous step to a WebViewEvent.
 */
public interface TaskContinuation {
    WebViewEvent then(Object value);
}
