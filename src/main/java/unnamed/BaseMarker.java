package unnamed;

/** Base of a member-less singleton (a library role), such as NoOpSingleton. */
public abstract class BaseMarker {
}
