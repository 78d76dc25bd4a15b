package unnamed;

/** Turns one input block into one output block. */
public interface ZeroTerminator {
    void transform(byte[] input, byte[] output);
}
