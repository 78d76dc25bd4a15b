package unnamed;

/** Thrown when a remote module could not be loaded; the cause tells why. */
public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
