package unnamed;

/** The outcome of a call, of which FailedResult is the failed kind. */
public abstract class Outcome {
}
