package unnamed;

import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

import java.util.List;

/**
 * A tap on a cell of the video picker's grid. With the strip of chosen videos (merge, and compress
 * after its first run) it adds the video to the selection or takes it out, up to the remote
 * limit (video_select_limited, or _purchased for purchasers; none when unset), past which the
 * grid's listener shows the limit dialog. Otherwise it picks this one video, or drops it when
 * tapped again. For MP3 the picked video is checked for a sound track.
 */
public final class SelectClickListener implements ActionCallback {
    public final VideoItem item;
    public final VideoSelectAdapter adapter;
    public final int position;
    public final VideoViewHolder holder;

    public SelectClickListener(VideoItem item, VideoSelectAdapter adapter, int position, VideoViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public Object onAction(Object view) {
        ListVideoActivity activity = (ListVideoActivity) adapter.selectionHost.host;
        VideoItem item = this.item;
        if (adapter.showSelectNumber) {
            List selected = activity.selectedVideos;
            if (selected.contains(item)) {
                selected.remove(item);
            } else {
                boolean purchased = AppHelper.getBooleanPref(activity, "PREFS_PURCHASED");
                long limit = AppHelper.getPrefs(activity)
                        .getLong(purchased ? "video_select_limited_purchased" : "video_select_limited", Long.MAX_VALUE);
                if (selected.size() >= limit) {
                    if (adapter.listener != null) {
                        adapter.listener.invoke();
                    }
                    return UnitResult.INSTANCE;
                }
                selected.add(item);
            }
            adapter.syncSelection();
            activity.selectedVideosLiveData.setValue(selected);
            return UnitResult.INSTANCE;
        }
        int previous = adapter.selectedPosition;
        if (previous == position) {
            item.selected = false;
            adapter.selectedPosition = -1;
            activity.selectedVideo = null;
            adapter.notifyItemChanged(position);
            activity.resetSelectionUi();
            return UnitResult.INSTANCE;
        }
        if (previous >= 0 && previous < adapter.items.size()) {
            ((VideoItem) adapter.items.get(previous)).selected = false;
            adapter.notifyItemChanged(previous);
        }
        if (activity.editMode == 6) {
            item.convertible = MediaFileHelper.hasAudio(item.path);
        }
        item.selected = true;
        adapter.selectedPosition = position;
        activity.selectedVideo = item;
        adapter.notifyItemChanged(position);
        ListVideoAction.showNextActive(activity);
        return UnitResult.INSTANCE;
    }
}
