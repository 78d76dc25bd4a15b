package unnamed;

/** What a {@link KeyedValue}'s value is parsed with (a library role). */
public interface ValueParser {
}
