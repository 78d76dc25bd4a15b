package unnamed;

/** A key that names a type (a library role), such as ClassKey. */
public interface Key {
}
