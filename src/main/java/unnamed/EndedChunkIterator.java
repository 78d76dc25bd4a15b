package unnamed;

/** media3's media chunk iterator role for a list with no chunks: no next chunk, no chunk times. */
public interface EndedChunkIterator {
    boolean next();

    long d();

    long f();
}
