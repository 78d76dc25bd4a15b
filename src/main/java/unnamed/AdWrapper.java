package unnamed;

import android.view.View;

/** An ad as shown on screen (a library role): its view. */
public interface AdWrapper {
    View getView();
}
