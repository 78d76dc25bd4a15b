package unnamed;

/** The log levels of the ads service, kept by {@link AdServiceHelper}. */
public final class LogLevels {
}
