package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

/**
 * Renamed androidx ComponentActivity as TaskRunnable kind 3 sees it: its lifecycle gets the
 * observer that hands back-invoked events to the back dispatcher.
 */
public abstract class HostActivity extends ComponentActivity {
    public static int flags;
    public Lifecycle lifecycle;
}
