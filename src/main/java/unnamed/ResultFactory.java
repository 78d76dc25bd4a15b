package unnamed;

/** Turns an error into a result value, and a value into a finished pending result. */
public interface ResultFactory {
    Object fromError(Object error);

    PendingResult toResult(Object value);
}
