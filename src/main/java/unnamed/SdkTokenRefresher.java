package unnamed;

/** Refreshes the in-house SDK's token; its failures go to the error reporter. */
public final class SdkTokenRefresher {
    public ErrorReporter reporter;
}
