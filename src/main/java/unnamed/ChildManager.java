package unnamed;

import android.os.Bundle;

/** A child fragment manager as far as its saved-state registry. */
public class ChildManager {
    public StateRegistry stateRegistry;

    /** Restores saved state into the manager's fragments. */
    public interface StateRegistry {
        void restore(Bundle state);
    }
}
