package unnamed;

/** A library base class with no members of its own; EmptyLiteMessage extends it. */
public abstract class Delay {
}
