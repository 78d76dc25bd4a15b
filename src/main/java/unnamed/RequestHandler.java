package unnamed;

/** Told when an in-house API request failed, with the reason. */
public interface RequestHandler {
    void onFailure(String message);
}
