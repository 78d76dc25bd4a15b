package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import java.util.ArrayList;

/**
 * Click listener of screen buttons, by screen and kind. My Videos: 0 upgrade (paywall, keeping
 * the selection), 1 the selection header (leaves selection mode), 2 set as default player, 3 back,
 * 4 auto-save: while the auto-save lock holds for an unpaid user, the lock dialog (towards the
 * paywall). The in-house app list (EcoListAppActivity): 0 and 1, its close buttons, leave it.
 */
public final class ScreenClickHandler implements View.OnClickListener, ActionCallback {
    public final ComponentActivity activity;
    public final int kind;

    public ScreenClickHandler(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        onAction(view);
    }

    @Override
    public Object onAction(Object value) {
        if (!(activity instanceof MyVideosActivity)) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return kotlin.Unit.INSTANCE;
        }
        MyVideosActivity screen = (MyVideosActivity) activity;
        switch (kind) {
            case 0:
                screen.saveSelectionAndOpenPaywall("Collection");
                break;
            case 1: {
                int tab = ((MyVideosBinding) screen.getBinding()).viewPager.getCurrentItem();
                MyVideosAdapter adapter = (tab == 0 ? screen.getFirstTab() : tab == 1 ? screen.getSecondTab()
                        : screen.getThirdTab()).adapter;
                if (adapter != null && adapter.selectionMode) {
                    adapter.exitSelectionMode();
                }
                break;
            }
            case 2:
                DefaultPlayerRequest.start(screen, firstVideoPath(screen.firstTabItems));
                break;
            case 3:
                screen.onBackPressed();
                break;
            default:
                if (AppHelper.getPrefs(screen).getBoolean("is_lock_auto_save_video", false)
                        && !AppHelper.isPremiumEnabled(screen, "PREFS_PURCHASED") && screen.isActive()) {
                    LockDialog dialog = screen.loadingDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        LockDialog lockDialog = new LockDialog(screen, "collection");
                        lockDialog.dismissAction = new DialogListener(screen, 1);
                        screen.loadingDialog = lockDialog;
                        lockDialog.show();
                    }
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The first listed video (header and ad rows skipped), or null when there is none. */
    private static String firstVideoPath(ArrayList items) {
        for (Object element : items) {
            MediaItem item = (MediaItem) element;
            if (item.kind != -3000L && item.kind != -2000L) {
                return item.path;
            }
        }
        return null;
    }
}
