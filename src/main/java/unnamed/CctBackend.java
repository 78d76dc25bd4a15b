package unnamed;

/** The transport backend that uploads log batches: its data encoder. */
public final class CctBackend {
    public final EncoderHolder dataEncoder;

    public CctBackend(EncoderHolder dataEncoder) {
        this.dataEncoder = dataEncoder;
    }

    /** A data encoder, whose settings are its delegate ({@link EncoderConfig}). */
    public static final class EncoderHolder {
        public final Object delegate;

        public EncoderHolder(Object delegate) {
            this.delegate = delegate;
        }
    }
}
