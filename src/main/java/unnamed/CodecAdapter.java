package unnamed;

/** A configured and started MediaCodec as a codec adapter factory hands it back (media3 role). */
public interface CodecAdapter {
}
