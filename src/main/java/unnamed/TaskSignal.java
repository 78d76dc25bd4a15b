package unnamed;

/** The result of the previous task that a success continuation receives. */
public final class TaskSignal {
}
