package unnamed;

/** The extensions known while parsing messages. */
public final class ParseExtensionRegistry {
}
