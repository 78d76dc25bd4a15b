/*
 * Holds preference values in an insertion-ordered map keyed by PreferenceKey, with an atomic flag
 * that gates every write. equals and hashCode depend only on the entries, so two instances with
 * equal maps compare equal whatever their flags. toString prints each entry on its own line
 * between braces.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final AtomicBoolean mutable;
    public final LinkedHashMap entries;

    public MutablePreferences(boolean mutable) {
        this(new LinkedHashMap(), mutable);
    }

    public MutablePreferences(LinkedHashMap linkedHashMap, boolean mutable) {
        this.entries = linkedHashMap;
        this.mutable = new AtomicBoolean(mutable);
    }

    public final Object get(PreferenceKey key) {
        // getClass throws a NullPointerException for a null key before the lookup.
        key.getClass();
        return entries.get(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            LinkedHashMap otherEntries = ((MutablePreferences) obj).entries;
            return ImageLoader.areEqual(this.entries, otherEntries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

    // A null value removes the key; sets are stored as unmodifiable copies.
    public final void set(PreferenceKey key, Object obj) {
        key.getClass();
        AtomicBoolean atomicBoolean = this.mutable;
        // While the flag is set, the write is reported through CoroutineErrors.fail and nothing is
        // stored.
        if (atomicBoolean.get()) {
            CoroutineErrors.fail("Do mutate preferences once returned to DataStore.");
            return;
        }
        Map map = this.entries;
        if (obj == null) {
            if (atomicBoolean.get()) {
                CoroutineErrors.fail("Do mutate preferences once returned to DataStore.");
                return;
            } else {
                map.remove(key);
                return;
            }
        }
        if (obj instanceof Set) {
            // A Set value is converted via CollectionsHelper.toSet and wrapped read-only before
            // storing.
            obj = Collections.unmodifiableSet(CollectionsHelper.toSet((Iterable) obj));
            obj.getClass();
        }
        // Putting an existing key replaces its value but keeps its original position in the
        // iteration order.
        map.put(key, obj);
    }

    @Override
    public final String toString() {
        return CollectionsHelper.joinToString(this.entries.entrySet(), ",\n", "{\n", "\n}", Formatters.ENTRY_TO_STRING, 24);
    }
}
