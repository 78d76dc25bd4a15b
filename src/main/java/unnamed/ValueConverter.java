/*
 * Declares a target class and a conversion of any value into a Glide DataRewinder.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

public abstract interface ValueConverter {
   Class getTargetClass();

   DataRewinder convert(Object value);
}
