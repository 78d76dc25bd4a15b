/*
 * Abstract Resources subclass built with a null AssetManager; all behaviour comes from subclasses.
 */
package unnamed;

import android.content.res.Resources;

public abstract class SafeResources extends Resources {
   protected SafeResources() {
      super(null);
   }
}
