/*
 * Field-only container for state bookkeeping, made of three key sets, two Bundles, a map and a
 * listener list, all created empty. It has no methods, so callers enforce every rule about how
 * these fields change.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class StateRegistry {
    public final HashSet pendingKeys;
    public final Bundle pendingBundle;
    public final HashMap valueMap;
    public final HashSet removedKeys;
    public final Bundle savedBundle;
    public final HashSet observedKeys;
    public final ArrayList listeners;
    public boolean dirty;
    public int currentIndex;

    public StateRegistry() {
        this.pendingKeys = new HashSet();
        this.pendingBundle = new Bundle();
        this.valueMap = new HashMap();
        this.removedKeys = new HashSet();
        this.savedBundle = new Bundle();
        this.observedKeys = new HashSet();
        this.listeners = new ArrayList();
        // Starts at -1 while every collection starts empty and dirty starts false.
        this.currentIndex = -1;
    }
}
