package unnamed;

/** The context a session call runs in, with the factory for its results. */
public interface SessionContext {
    ResultFactory getResultFactory();
}
