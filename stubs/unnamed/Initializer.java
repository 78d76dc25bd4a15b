package unnamed;

/**
 * Stand-in for an ads SDK's initializer type (the SDK is not to be had here): the SDK classes that
 * load its defaults when first used are marked with it.
 */
public interface Initializer {
}
