/*
 * Value holder for one purchase record: the raw JSON, token, time, state, product list and order
 * id, all in final fields. equals and hashCode cover all six fields in the same order, so two
 * models built from the same data compare equal and hash alike. That lets them serve as set or map
 * keys, as long as the products list is not changed afterwards.
 */
package unnamed;

import java.util.ArrayList;

public final class PurchaseModel {
    public final String originJson;
    public final String purchaseToken;
    public final long purchaseTime;
    public final int purchaseState;
    public final ArrayList products;
    public final String orderId;

    public PurchaseModel(String originJson, String purchaseToken, long purchaseTime, int purchaseState, ArrayList products, String orderId) {
        super();
        this.originJson = originJson;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.products = products;
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PurchaseModel)) {
            return false;
        }

        // originJson and orderId are compared through ImageLoader.areEqual. The token and the
        // product list call equals on this instance's value directly, so those two fields must be
        // non-null here.
        if(!ImageLoader.areEqual(this.originJson, ((PurchaseModel)other).originJson)) {
            return false;
        }

        if(!this.purchaseToken.equals(((PurchaseModel)other).purchaseToken)) {
            return false;
        }

        if(this.purchaseTime != ((PurchaseModel)other).purchaseTime) {
            return false;
        }

        if(this.purchaseState != ((PurchaseModel)other).purchaseState) {
            return false;
        }

        if(!this.products.equals(((PurchaseModel)other).products)) {
            return false;
        }

        return ImageLoader.areEqual(this.orderId, ((PurchaseModel)other).orderId);
    }

    @Override
    public final int hashCode() {
        // Uses 31-multiplier chaining: each step multiplies the running hash by 31 (0x1F) and adds
        // the next field's hash, in field order. Long.hashCode folds the 64-bit time into 32 bits
        // by XORing its two halves.
        int result = (this.originJson.hashCode() * 0x1F + this.purchaseToken.hashCode()) * 0x1F + Long.hashCode(this.purchaseTime);
        int combined = (((result * 0x1F + this.purchaseState) * 0x1F + this.products.hashCode()) * 0x1F);
        // A null orderId contributes 0, so this last field never throws.
        int orderIdHash = this.orderId == null ? 0 : this.orderId.hashCode();
        return combined + orderIdHash;
    }

    @Override
    public final String toString() {
        // Produces the form PurchaseModel(originJson=..., ..., orderId=...); a null String field
        // is printed as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("PurchaseModel(originJson=");
        sb.append(this.originJson);
        sb.append(", purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(", purchaseTime=");
        sb.append(this.purchaseTime);
        sb.append(", purchaseState=");
        sb.append(this.purchaseState);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(")");
        return sb.toString();
    }
}
