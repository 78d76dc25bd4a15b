/*
 * Holds option values keyed by ev1 and acts as a key. Equality and hash come only from the value
 * map, and b(MessageDigest) feeds each entry's key bytes and value into a digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class LoadOptions implements ModelKey {
    public final wo values = new wo();

    @Override // unnamed.ModelKey
    public final void b(MessageDigest messageDigest) {
        // Entries are visited by position up to valueMap.y, so the digest follows the map's
        // iteration order.
        int i = 0;
        while (true) {
            yi2 valueMap = this.values;
            if (i < valueMap.y) {
                ev1 option = (ev1) valueMap.h(i);
                Object value = this.values.l(i);
                dv1 updater = option.b;
                // The key's bytes are computed once with ModelKey.CHARSET and cached on the option
                // for later digests.
                if (option.d == null) {
                    option.d = option.c.getBytes(ModelKey.CHARSET);
                }
                updater.c(option.d, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object getOption(ev1 option) {
        yi2 valueMap = this.values;
        // containsKey is checked first so that a key stored with null returns null, while an
        // absent key returns the option's own default option.a.
        return valueMap.containsKey(option) ? valueMap.getOrDefault(option, null) : option.a;
    }

    @Override // unnamed.ModelKey
    public final boolean equals(Object o) {
        if (o instanceof LoadOptions) {
            return this.values.equals(((LoadOptions) o).values);
        }
        return false;
    }

    @Override // unnamed.ModelKey
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
