package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Draws the activity edge to edge (androidx.activity's EdgeToEdge). */
public final class EdgeToEdgeHelper {

    private EdgeToEdgeHelper() {
    }

    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
