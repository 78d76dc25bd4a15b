package unnamed;

/** The qualifier naming a dependency scope (the scope log role of DeferredAction). */
public interface ScopeKey {
}
