package unnamed;

/** A decoder a {@link ByteSink} extends (media3's Decoder role). */
public interface ByteOutput {
}
