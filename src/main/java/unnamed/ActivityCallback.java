package unnamed;

import android.app.Activity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import kotlin.Unit;

/**
 * Callbacks of the compress and my-videos screens, chosen by kind. Compress screen (values and
 * steps): 0 its player, 1 (300 ms after setup) unblocks the ad area, 2 the list adapter of its
 * videos, 3 its banner loader, 4 whether the smallest compression is the locked level
 * (is_lock_smallest_compress_vid), 5 whether the user has purchased, 6 whether the watermark is on
 * (is_enable_watermark); video picker: 8 hides its ad layout. My videos (results and tabs): 1 the
 * paywall's result re-selects the rows saved before it opened, 2 an allowed system delete request
 * finishes the current tab's delete (CollectionFragment.deleteSelectedDirectly); the tab strip's
 * titles are not in the first commit, so its tabs are left as they are.
 */
public final class ActivityCallback implements ResultSupplier, ActivityResultHandler,
        TabLayoutMediator.TabConfigurationStrategy {
    public final Activity2<?> activity;
    public final int kind;

    public ActivityCallback(Activity2<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            // The video picker's banner is not shown: its ad layout goes.
            BundleUtils.hide(((VideoListBinding) activity.getBinding()).layoutAds);
            return Unit.INSTANCE;
        }
        CompressVideoActivity screen = (CompressVideoActivity) activity;
        switch (kind) {
            case 0:
                return new PlayerBuilder(screen).build();
            case 1:
                BundleUtils.hide(((CompressVideoBinding) screen.getBinding()).viewBlockAds);
                return Unit.INSTANCE;
            case 2:
                return new VideoListAdapter(screen, screen.videoList);
            case 3:
                return new AdLoader(screen);
            case 4:
                return AppHelper.getPrefs(screen).getBoolean("is_lock_smallest_compress_vid", false);
            case 5:
                return AppHelper.isPremiumEnabled(screen, "PREFS_PURCHASED");
            default:
                return AppHelper.getPrefs(screen).getBoolean("is_enable_watermark", true);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        MyVideosActivity screen = (MyVideosActivity) activity;
        if (kind == 1) {
            // After a purchase, hidden (locked) results are unlocked and the lists read again on
            // resume; the rows are then selected again once the reloaded tab is shown
            // (MyVideosUiBlock), by their unlocked paths.
            if (((ResultData) result).resultCode != -1 || !hasHiddenResult(screen)) {
                screen.restoreSelectedItems();
            }
            return;
        }
        // The system delete request (API 30+) was allowed: it deleted the visible files, the rest
        // of the selection is done by the current tab.
        if (((ResultData) result).resultCode == Activity.RESULT_OK) {
            int tab = ((MyVideosBinding) screen.getBinding()).viewPager.getCurrentItem();
            (tab == 0 ? screen.getFirstTab() : tab == 1 ? screen.getSecondTab() : screen.getThirdTab())
                    .deleteSelectedDirectly();
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    private static boolean hasHiddenResult(MyVideosActivity screen) {
        for (Object element : screen.firstTabItems) {
            if (new java.io.File(((MediaItem) element).path).getName().startsWith(".")) {
                return true;
            }
        }
        return false;
    }
}
