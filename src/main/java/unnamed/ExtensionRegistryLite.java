/*
 * Supplies one process-wide registry, chosen lazily by getInstance with double-checked locking on
 * the volatile field. It prefers the object returned by a static getEmptyRegistry method on
 * RegistryLoader.registryClass. It falls back to EMPTY_REGISTRY when that class is null or the
 * reflective call throws.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {

  public static volatile ExtensionRegistryLite instance = null;
  public static final ExtensionRegistryLite EMPTY_REGISTRY;

  static {
    // The lookup only probes whether the class is present; its absence is ignored and does not
    // change the result.
    try {
      Class.forName("androidx.datastore.preferences.protobuf.Extension");
    } catch (ClassNotFoundException e) {
      // the extension class is optional
    }
    ExtensionRegistryLite registry = new ExtensionRegistryLite();
    Map map = Collections.EMPTY_MAP;
    EMPTY_REGISTRY = registry;
  }

  public static ExtensionRegistryLite getInstance() {
    ExtensionRegistryLite noop = instance;
    if (noop == null) {
      synchronized (ExtensionRegistryLite.class) {
        noop = instance;
        if (noop == null) {
          noop = EMPTY_REGISTRY;
          Class registryClass = RegistryLoader.registryClass;
          if (registryClass != null) {
            try {
              noop = (ExtensionRegistryLite) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception e) {
              // fall back to the empty registry
            }
          }
          // The fallback is cached as well, so once instance is set the reflective lookup is not
          // tried again.
          instance = noop;
        }
      }
    }
    return noop;
  }
}
