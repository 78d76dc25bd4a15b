package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/* Lazily resolved set of provided values. */
public final class LazySetProvider implements ValueProvider {
  public volatile Set pendingProviders;
  public volatile Set resolved;

  @Override
  public final Object get() {
    if (resolved == null) {

      synchronized (this) {
        if (resolved == null) {
          Set filled = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
          synchronized (this) {
            // pendingProviders must be set before the first get, or this throws
            // NullPointerException; the providers run only once.
            for (ValueProvider provider : (Set<ValueProvider>) pendingProviders) {
              filled.add(provider.get());
            }
            resolved = filled;
            // Once everything is added, don't keep references to the pending providers.
            pendingProviders = null;
          }
        }
      }
    }
    // Callers get a read-only view, so they cannot add to or remove from the resolved set.
    return Collections.unmodifiableSet(resolved);
  }
}
