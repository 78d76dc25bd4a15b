package unnamed;

import android.view.View;

/** The API 30+ keyboard controller of a view (the view whose window shows or hides the IME). */
public final class WindowInsetsHelper {
    public View view;
    public final int kind;

    public WindowInsetsHelper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
