package unnamed;

/** An HTTP call of the API client (retrofit's Call), answered through a {@link ResponseCallback}. */
public interface ApiCall {
}
