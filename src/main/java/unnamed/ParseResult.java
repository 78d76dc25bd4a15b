package unnamed;

/** Parsed metadata handed to player listeners. */
public final class ParseResult {
}
