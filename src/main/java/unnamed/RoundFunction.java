package unnamed;

/** One round of a block transform: mixes its state with the input and writes the output. */
public interface RoundFunction {
    void process(byte[] input, byte[] output);
}
