package unnamed;

import android.view.View;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import java.util.ArrayList;

/**
 * Click listener of My Videos' header buttons, by kind: 0 upgrade (paywall, keeping
 * the selection), 1 the selection header (leaves selection mode), 2 set as default player, 3 back,
 * 4 auto-save: while the auto-save lock holds for an unpaid user, the lock dialog (towards the
 * paywall); the selection bar's 5 delete and 6 share act on the current tab's selected rows.
 */
public final class ScreenClickHandler implements View.OnClickListener, ActionCallback {
    public final MyVideosActivity activity;
    public final int kind;

    public ScreenClickHandler(MyVideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        onAction(view);
    }

    @Override
    public Object onAction(Object value) {
        MyVideosActivity screen = activity;
        switch (kind) {
            case 0:
                screen.saveSelectionAndOpenPaywall("Collection");
                break;
            case 1: {
                MyVideosAdapter adapter = currentTab(screen).adapter;
                if (adapter != null && adapter.selectionMode) {
                    adapter.exitSelectionMode();
                }
                break;
            }
            case 5:
                currentTab(screen).deleteSelected();
                break;
            case 6:
                currentTab(screen).shareSelected();
                break;
            case 2:
                DefaultPlayerRequest.start(screen, firstVideoPath(screen.firstTabItems));
                break;
            case 3:
                screen.onBackPressed();
                break;
            case 4:
                if (AppHelper.getPrefs(screen).getBoolean("is_lock_auto_save_video", false)
                        && !AppHelper.isPremiumEnabled(screen, "PREFS_PURCHASED") && screen.isActive()) {
                    ResultDialog dialog = screen.loadingDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        ResultDialog lockDialog = new ResultDialog(screen, "collection");
                        lockDialog.onItemClick = new DialogListener(screen, 1);
                        screen.loadingDialog = lockDialog;
                        lockDialog.show();
                    }
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    private static CollectionFragment currentTab(MyVideosActivity screen) {
        int tab = ((MyVideosBinding) screen.getBinding()).viewPager.getCurrentItem();
        return tab == 0 ? screen.getFirstTab() : tab == 1 ? screen.getSecondTab() : screen.getThirdTab();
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
