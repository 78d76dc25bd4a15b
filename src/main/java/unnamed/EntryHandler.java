package unnamed;

/** The handler a {@link TypedHandler} pairs with its type (a library role). */
public interface EntryHandler {
}
