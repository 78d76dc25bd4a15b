package unnamed;

/** Reads the fields of an encoded message. */
public interface MessageFieldReader {
}
