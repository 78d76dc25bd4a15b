package unnamed;

/**
 * The type ListImageActivity asks its dependency scope for in ProviderLambda kind 2; nothing is
 * defined for it, so the scope reports it as undefined.
 */
public interface ListImageDependency {
}
