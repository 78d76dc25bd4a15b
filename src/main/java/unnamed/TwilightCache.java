package unnamed;

/** Options of one subtitle parse (which cues to output). */
public final class TwilightCache {
}
