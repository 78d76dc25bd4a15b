package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A screen as host of a helper, chosen by kind: 0 the in-house app list screen, whose content is
 * padded by the system bars' insets ({@link #applyInsets}); 1 the video picker, as its grid
 * adapter's selection host (VideoSelectAdapter.selectionHost).
 */
public final class SelectionHost {
    public final Activity host;
    public final int kind;

    public SelectionHost(Activity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** Pads the screen's content by the status bar (top) and navigation bar (bottom) heights. */
    public void applyInsets(int top, int bottom) {
        View content = host.findViewById(android.R.id.content);
        content.setPadding(content.getPaddingLeft(), top, content.getPaddingRight(), bottom);
    }
}
