package unnamed;

/** Where a config binder's values come from. */
public class ConfigOrigin {
}
