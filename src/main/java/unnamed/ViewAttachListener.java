/*
 * Callbacks for a view being attached and detached.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    
    void onAttached(View view);
    
    void onDetached(View view);
}
