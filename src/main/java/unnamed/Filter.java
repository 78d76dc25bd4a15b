package unnamed;

public abstract class Filter {
    public final ConstraintTracker owner;

    public Filter(ConstraintTracker owner) {
        this.owner = owner;
    }

    public abstract int count();

    public abstract boolean acceptsItem(WorkSpec workSpec);

    public abstract boolean acceptsValue(Object value);
}
