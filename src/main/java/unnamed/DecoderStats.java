package unnamed;

/** A decoder's buffer counters: dropped and skipped output buffers. */
public final class DecoderStats {
    public int droppedBuffers;
    public int skippedBuffers;
}
