package unnamed;

import java.util.ArrayList;

/** A list of update listeners guarded by a lock (TaskRunnable kind 27 tells them of an update). */
public class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
