/*
 * Shared stateless encoder that writes a product's productId into an encoding context under the
 * fixed originAssociatedProductId key.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ValueEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldKey.of("originAssociatedProductId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProductInfo productInfo = (ProductInfo) obj;
        EncodingContext context = (EncodingContext) obj2;
        // The value must be a ProductInfoImpl, or the cast fails; a null productId is passed on
        // unchanged.
        Integer productId = ((ProductInfoImpl) productInfo).productId;
        context.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
    }
}
