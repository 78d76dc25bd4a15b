package unnamed;

import android.view.View;

/**
 * Receives a view's insets and returns the EventConfig to use in their place.
 */
public interface WindowInsetsListener {
    EventConfig onApplyWindowInsets(View v, EventConfig insets);
}
