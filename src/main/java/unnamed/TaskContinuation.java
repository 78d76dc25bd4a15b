package unnamed;

/**
 * then runs when the previous task completes and maps that task to the next step's value.
 */
public interface TaskContinuation {
    Object then(WebViewEvent task);
}
