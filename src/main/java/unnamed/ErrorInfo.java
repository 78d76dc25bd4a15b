package unnamed;

/** An ad error given to {@link AdListener}s. */
public final class ErrorInfo {
}
