/*
 * Immutable event value holding a required payload, a priority and optional product data.
 * Equality, hashing and the string form all cover the same three fields.
 */
package unnamed;

public final class EventRecord {
    public final Object payload;
    public final EventPriority priority;
    public final ProductData productData;

    public EventRecord(Object payload, EventPriority priority, ProductData productData) {
        // A null payload is refused: Preconditions.fail reports it, and the following throw makes
        // sure the constructor can never finish without a payload.
        if (payload == null) {
            Preconditions.fail("Null payload");
            throw null;
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if(!(o instanceof EventRecord)) {
            return false;
        }
        EventRecord other = ((EventRecord)o);
        // Payload and priority are compared with equals directly, while productData is compared
        // null-safely, so two records that both lack product data still match.
        return this.payload.equals(other.payload) && this.priority.equals(other.priority) && (this.productData == null ? other.productData == null : this.productData.equals(other.productData));
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with a null
        // productData counting as 0; equal records therefore hash equal.
        int v1 = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        int v0;
        if(this.productData == null) {
            v0 = 0;
        }
        else {
            v0 = this.productData.hashCode();
        }

        return (v0 ^ v1) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext always print as null, since this record stores neither.
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + null + "}";
    }
}
