package unnamed;

/** Receives the response of a call, or the error it ended with. */
public interface ResponseHolder {
    void deliver(Object response);
}
