package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The in-house SDK's sign-in view: told of errors through its listener. */
public class AuthView extends FrameLayout {
    public ErrorListener listener;

    public AuthView(Context context) {
        super(context);
    }
}
