/*
 * Base for filters bound to an owning StateTracker; subclasses supply a count and decide whether
 * to accept a WorkSpec or an arbitrary value.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public abstract class Filter {
    public final StateTracker owner;

    public Filter(StateTracker owner) {
        this.owner = owner;
    }

    public abstract int count();

    public abstract boolean acceptsItem(WorkSpec workSpec);

    public abstract boolean acceptsValue(Object value);
}
