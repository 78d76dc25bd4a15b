package unnamed;

import android.os.StrictMode;

/** Priority and StrictMode policy a task runs under (TaskRunnable kind 11 applies them). */
public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
