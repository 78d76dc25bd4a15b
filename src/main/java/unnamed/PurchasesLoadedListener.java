package unnamed;

import java.util.ArrayList;

/** Told the user's purchases once they are loaded. */
public interface PurchasesLoadedListener {
    void y(ArrayList<?> purchases);
}
