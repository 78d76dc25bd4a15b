/*
 * An immutable configuration copied from a builder field by field, with the entry map and the tags
 * rebuilt as fixed collections. equals compares all eighteen fields and hashCode mixes them in a
 * fixed order, so configs built from equal builder values compare equal and hash alike. The static
 * block runs once when the class loads.
 */
package unnamed;

import java.util.Collection;

public class RequestConfig2 {
    public final int maxWidth;
    public final int marginBottom;
    public final int sampleRate;
    public final BitrateEstimateList primaryItems;
    public final int timeoutMillis;
    public final EmptyKey policy;
    public final FixedMap entryMap;
    public final boolean enabled;
    public final int maxHeight;
    public final int marginTop;
    public final int bufferSize;
    public final BitrateEstimateList secondaryItems;
    public final int retryCount;
    public final BitrateEstimateList extras;
    public final int priority;
    public final BitrateEstimateList headers;
    public final FixedCollection tags;
    public final int batchSize;

    public RequestConfig2(RequestConfig2Builder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.marginTop = builder.marginTop;
        this.marginBottom = builder.marginBottom;
        this.sampleRate = builder.sampleRate;
        this.bufferSize = builder.bufferSize;
        this.enabled = builder.enabled;
        this.primaryItems = builder.primaryItems;
        this.secondaryItems = builder.secondaryItems;
        this.retryCount = builder.retryCount;
        this.timeoutMillis = builder.timeoutMillis;
        this.headers = builder.headers;
        this.policy = builder.policy;
        this.extras = builder.extras;
        this.priority = builder.priority;
        this.batchSize = builder.batchSize;
        // The entry count sizes the map builder, and a null entry set falls back to a capacity of
        // 4.
        Collection entries = builder.entryMap.entrySet();
        int size;
        if (entries != null) {
            size = entries.size();
        } else {
            size = 4;
        }

        // The map goes through a map builder and the tags through FixedCollection.copyOf, while
        // the four list fields and the policy take the builder's references as they are.
        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder(size, 5);
        mapBuilder.putAll(entries);
        this.entryMap = mapBuilder.build();
        this.tags = FixedCollection.copyOf(builder.tags);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || this.getClass() != other.getClass()) {
            return false;
        } else {
            RequestConfig2 config = (RequestConfig2) other;
            if (this.maxWidth != config.maxWidth) {
                return false;
            } else if (this.maxHeight != config.maxHeight) {
                return false;
            } else if (this.marginTop != config.marginTop) {
                return false;
            } else if (this.marginBottom != config.marginBottom) {
                return false;
            } else if (this.enabled != config.enabled) {
                return false;
            } else if (this.sampleRate != config.sampleRate) {
                return false;
            } else if (this.bufferSize != config.bufferSize) {
                // The lists, headers, policy, extras and tags are compared by calling equals on
                // this side, so they must be non-null. Only entryMap goes through the null-safe
                // Objects.equals.
                return false;
            } else if (!this.primaryItems.equals(config.primaryItems)) {
                return false;
            } else if (!this.secondaryItems.equals(config.secondaryItems)) {
                return false;
            } else if (this.retryCount != config.retryCount) {
                return false;
            } else if (this.timeoutMillis != config.timeoutMillis) {
                return false;
            } else if (!this.headers.equals(config.headers)) {
                return false;
            } else if (!this.policy.equals(config.policy)) {
                return false;
            } else if (!this.extras.equals(config.extras)) {
                return false;
            } else if (this.priority != config.priority) {
                return false;
            } else if (this.batchSize != config.batchSize) {
                return false;
            } else if (!java.util.Objects.equals(config.entryMap, this.entryMap)) {
                return false;
            } else {
                return this.tags.equals(config.tags);
            }
        }
    }

    public int hashCode() {
        // Uses the usual chaining with a multiplier of 31. 961, 29791 and 28629151 are 31 squared,
        // cubed and to the fifth, so each works like several 31 steps with zero terms between
        // them. For example, maxWidth 1 and maxHeight 0 give (1 + 31) * 31 = 992 after the second
        // step.
        int result = (((((((this.maxWidth + 31) * 31 + this.maxHeight) * 31 + this.marginTop) * 31 + this.marginBottom) * 28629151 + (this.enabled ? 1 : 0)) * 31 + this.sampleRate) * 31 + this.bufferSize) * 31;
        int withPrimary = (this.primaryItems.hashCode() + result) * 961;
        int withSecondary = (((this.secondaryItems.hashCode() + withPrimary) * 961 + this.retryCount) * 31 + this.timeoutMillis) * 31;
        int withHeaders = (this.headers.hashCode() + withSecondary) * 31;
        // the policy only adds a constant term, but must not be null
        this.policy.getClass();
        // The 29791 added to withHeaders is 31 cubed, and it is the only place the policy shows up
        // in the hash.
        int withExtras = (((this.extras.hashCode() + (withHeaders + 29791) * 31) * 31 + this.priority) * 31 + this.batchSize) * 28629151;
        int withEntries = (this.entryMap.hashCode() + withExtras) * 31;
        return this.tags.hashCode() + withEntries;
    }

    static {
        // Builds an instance from a fresh builder and calls the constant-key and mixing helpers
        // with the numbers 1 to 31.
        RequestConfig2Builder builder = new RequestConfig2Builder();
        new RequestConfig2(builder);
        ConstantKeys.constantKey(1);
        ConstantKeys.constantKey(2);
        ConstantKeys.constantKey(3);
        ConstantKeys.constantKey(4);
        HashUtils.mixAll(5, 6, 7, 8, 9);
        HashUtils.mixAll(10, 11, 12, 13, 14);
        HashUtils.mixAll(15, 16, 17, 18, 19);
        HashUtils.mixAll(20, 21, 22, 23, 24);
        HashUtils.mixAll(25, 26, 27, 28, 29);
        ConstantKeys.constantKey(30);
        ConstantKeys.constantKey(31);
    }
}
