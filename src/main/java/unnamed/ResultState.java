package unnamed;

/** State of an operation as it is published: the last error and whether it is still active. */
public interface ResultState {
    void setError(Throwable error);

    void setActive(boolean active);
}
