/*
 * Wraps a Set by passing it to BaseSetWrapper, adding no behavior of its own.
 */
package unnamed;

import java.util.Set;

public final class ReadOnlySetWrapper extends BaseSetWrapper {
   
   public ReadOnlySetWrapper(Set delegate) {
      super(delegate);
   }
}
