package unnamed;

/** The type ResultActivity's lazily made state holder is read as; callers use no member of it. */
public interface StateHolder {
}
