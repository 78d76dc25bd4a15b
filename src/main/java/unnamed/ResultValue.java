package unnamed;

/** The value a success continuation completes its next task with. */
public final class ResultValue {
}
