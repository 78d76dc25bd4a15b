package unnamed;

/** Resolves a content URI for a coroutine step. */
public interface UriResolver {
}
