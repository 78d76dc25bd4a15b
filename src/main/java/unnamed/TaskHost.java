package unnamed;

/** Holds the task that ProgressCompleteTask variant 1 starts, when one is set. */
public class TaskHost {
    public HostTask task;
}
