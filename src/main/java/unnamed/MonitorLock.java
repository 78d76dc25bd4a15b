package unnamed;

/** The lock object a player component's release waits on (TaskRunnable kind 2 takes it). */
public final class MonitorLock {
}
