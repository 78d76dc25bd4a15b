/*
 * Pairs one key and one value with a ValueStore. readValue stores the value under a key read from
 * the reader, not under the key field. applyValue casts its target to InterstitialAd, which throws
 * ClassCastException for any other type, and passes both fields to the owner.
 */
package unnamed;

public final class RequestCallback extends BaseCallback {

    public final String key;
    public final String value;
    public final ValueStore owner;

    public RequestCallback(ValueStore owner, String key, String value) {
        super();
        this.key = key;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void readValue(RecordReader reader) {
        String key = ValueStore.readKey(reader);
        this.owner.storeValue(key, value);
    }

    @Override
    public final void applyValue(Object target) {
        InterstitialAd ad = (InterstitialAd) target;
        owner.applyToRequest(ad, this.key, this.value);
    }
}
