/*
 * Exposes a delegate set read-only: size and iteration read the delegate live, so its later
 * changes show through.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** A read-only view of a delegate set. */
public class BaseSetWrapper extends AbstractSet {
    public final Set delegate;

    public BaseSetWrapper(Set delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator iterator() {
        // Wrapping first makes iterator remove throw.
        return Collections.unmodifiableSet(this.delegate).iterator();
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
