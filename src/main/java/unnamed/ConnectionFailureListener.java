package unnamed;

/** Told that a connection failed. */
public interface ConnectionFailureListener {
    void notifyFailure();
}
