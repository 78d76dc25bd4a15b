package unnamed;

/** Told an error message. */
public interface ErrorListener {
    void onError(String message);
}
