package unnamed;

/** What a Resolver makes of an ErrorInfo (a library role). */
public interface Resolution {
}
