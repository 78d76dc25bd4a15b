package unnamed;

/** A boolean that lambdas can share and change. */
public final class BooleanHolder {
    public boolean value;
}
