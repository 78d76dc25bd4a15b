/*
 * Builds, once at class load, the four shared template and handler objects for the Tink KMS AEAD
 * key type URL, and maps an output prefix type to an ErrorResponse.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkKeyTemplates {
    public static final LegacyKeyTemplate KMS_AEAD_KEY_TEMPLATE;
    public static final KeyFormatTemplate KMS_AEAD_FORMAT_TEMPLATE;
    public static final TypedHandler KMS_AEAD_FORMAT_HANDLER;
    public static final TypedKeyTemplate KMS_AEAD_KEY_TYPED_TEMPLATE;

    static {
        // Both keyType-bound objects share this one id, so the typed key template and the format
        // template refer to the same type.
        KeyTypeId keyType = KeyTypes.create("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        KeyCreator keyCreator = new KeyCreator(10);
        LegacyKeyTemplate legacyKeyTemplate = new LegacyKeyTemplate(LegacyKmsAeadParameters.class, keyCreator);
        KMS_AEAD_KEY_TEMPLATE = legacyKeyTemplate;
        TypedKeyTemplate typedKeyTemplate = new TypedKeyTemplate(keyType, new KeySerializer(11));
        KMS_AEAD_KEY_TYPED_TEMPLATE = typedKeyTemplate;
        TypedHandler typedHandler = new TypedHandler(ProtoKeyFormat.class, new KeyCreator(11));
        KMS_AEAD_FORMAT_HANDLER = typedHandler;
        KeyFormatTemplate keyFormatTemplate = new KeyFormatTemplate(keyType, new KeySerializer(12));
        KMS_AEAD_FORMAT_TEMPLATE = keyFormatTemplate;
    }

    public static ErrorResponse toErrorResponse(PrefixType outputPrefixType) throws GeneralSecurityException {
        // Only ordinal 1 (TINK) and ordinal 3 (NO_PREFIX) are mapped; any other value throws with
        // its number appended to the message.
        int ordinal = outputPrefixType.ordinal();
        if (ordinal == 1) {
            return ErrorResponse.TINK;
        }
        if (ordinal == 3) {
            return ErrorResponse.NO_PREFIX;
        }
        throw new GeneralSecurityException(IntHashing.withPrefix(outputPrefixType.getNumber(), "Unable to parse OutputPrefixType: "));
    }
}
