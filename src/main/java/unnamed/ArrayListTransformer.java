/*
 * Abstract strategy that turns an ArrayList into a Result; subclasses define how.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ArrayListTransformer {
    public abstract Result apply(ArrayList arrayList);
}
