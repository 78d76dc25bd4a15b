package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message to the user. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
