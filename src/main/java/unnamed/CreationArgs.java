package unnamed;

/** The arguments a SingleInstance is created with. */
public interface CreationArgs {
}
