package unnamed;

/** An immutable sequence of bytes written as one field: its length and its bytes by index. */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
