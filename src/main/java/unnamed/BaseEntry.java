package unnamed;

/** A library base class with no members of its own; BaseFlags extends it. */
public abstract class BaseEntry {
}
