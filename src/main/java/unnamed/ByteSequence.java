package unnamed;

/** An immutable sequence of bytes written as one field. */
public interface ByteSequence {
}
