package unnamed;

/** The player's current content as handed to player listeners. */
public final class ContentLoader {
}
