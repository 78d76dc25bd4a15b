package unnamed;

import android.os.Bundle;

/** A fragment whose saved state is restored once into its child manager (kind 20). */
public class StateFragment {
    public ChildManager childManager;
    public Bundle pendingState;
}
