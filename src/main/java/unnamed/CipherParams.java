/*
 * Builds three shared parameter sets once, when the class is first initialized: a MAC set with key
 * size 32 and tag size 16 on the NARROW digest, a MAC set with key size 64 and tag size 64 on the
 * WIDE digest, and an AEAD set with key size 32 and IV size 16. Each build sits in its own try
 * block that wraps any exception in ConfigurationError.
 */
package unnamed;

public abstract class CipherParams {
    public static final MacParams narrowParams;
    public static final MacParams wideParams;
    public static final AeadParams defaultParams;

    static {
        DigestType wideCipher = DigestType.WIDE;
        DigestType narrowCipher = DigestType.NARROW;
        OutputPrefix standard = OutputPrefix.STANDARD;
        MacParams narrow;
        try {
            MacParamsBuilder builder8 = new MacParamsBuilder(23);
            builder8.setKeySize(32);
            builder8.setTagSize(16);
            builder8.outputPrefix = standard;
            builder8.digestType = narrowCipher;
            narrow = builder8.build();
        } catch (Exception e4) {
            // An exception escaping a static initializer makes the class unusable: the first
            // access fails with ExceptionInInitializerError and later ones with
            // NoClassDefFoundError.
            throw new ConfigurationError(e4);
        }
        narrowParams = narrow;
        try {
            MacParamsBuilder builder3 = new MacParamsBuilder(23);
            builder3.setKeySize(32);
            builder3.setTagSize(32);
            builder3.outputPrefix = standard;
            builder3.digestType = narrowCipher;
            // The built object is discarded; this block and the next one have an effect only when
            // building throws, which aborts class initialization.
            builder3.build();
        } catch (Exception e5) {
            throw new ConfigurationError(e5);
        }
        try {
            MacParamsBuilder builder2 = new MacParamsBuilder(23);
            builder2.setKeySize(64);
            builder2.setTagSize(32);
            builder2.outputPrefix = standard;
            builder2.digestType = wideCipher;
            builder2.build();
        } catch (Exception e6) {
            throw new ConfigurationError(e6);
        }
        MacParams wide;
        try {
            MacParamsBuilder standardBuilder = new MacParamsBuilder(23);
            standardBuilder.setKeySize(64);
            standardBuilder.setTagSize(64);
            standardBuilder.outputPrefix = standard;
            standardBuilder.digestType = wideCipher;
            // Both stored MAC sets use the STANDARD output prefix; only sizes and digest differ
            // between them.
            wide = standardBuilder.build();
        } catch (Exception e7) {
            throw new ConfigurationError(e7);
        }
        wideParams = wide;
        AeadParams aead;
        try {
            AeadParamsBuilder aeadBuilder = new AeadParamsBuilder(3);
            aeadBuilder.setKeySize(32);
            aeadBuilder.setIvSize(16);
            aeadBuilder.variant = AeadVariant.STANDARD;
            aead = aeadBuilder.build();
        } catch (Exception e8) {
            throw new ConfigurationError(e8);
        }
        defaultParams = aead;
    }
}
