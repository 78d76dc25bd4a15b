package unnamed;

import com.obrinex.ads.listapp.EcoListAppActivity;

/**
 * Header clicks of the in-house app-list screen, by kind: 0 its close area, 1 its back arrow.
 * Both leave the screen as the back key does.
 */
public final class ListAppClickListener implements android.view.View.OnClickListener {
    public final EcoListAppActivity activity;
    public final int kind;

    public ListAppClickListener(EcoListAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
