package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

/**
 * My Videos' tab strip listener (kind 0): the selection (and its bar) belongs to one tab, so a tab
 * that is left leaves selection mode.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MyVideosActivity activity;
    public final int kind;

    public TabSelectedListener(MyVideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        CollectionFragment page = position == 0 ? activity.getFirstTab()
                : position == 1 ? activity.getSecondTab() : activity.getThirdTab();
        MyVideosAdapter adapter = page.adapter;
        if (adapter != null && adapter.selectionMode) {
            adapter.exitSelectionMode();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
