package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a cell of the video picker's grid. With the strip of chosen videos (merge, and compress
 * after its first run) it adds the video to the selection or takes it out, up to the remote
 * limit (video_select_limited, or _purchased for purchasers; none when unset), past which the
 * grid's listener shows the limit dialog. Otherwise it picks this one video, or drops it when
 * tapped again. For MP3 the picked video is checked for a sound track.
 * <p>
 * Built with a My Videos row (kind 2): in selection mode the tap selects the row or takes it out
 * (a file no longer on disk is never selected; taking out the last one ends selection mode);
 * otherwise it opens the row: a video in the app's player with the tab's other videos to swipe
 * through, audio and images in the device's viewer for their type.
 */
public final class SelectClickListener implements ActionCallback {
    public final VideoItem item;
    public final VideoSelectAdapter adapter;
    public final int position;
    public final VideoViewHolder holder;
    public final MyVideosAdapter rowAdapter;
    public final MyVideosItemHolder rowHolder;
    public final MediaItem row;

    public SelectClickListener(VideoItem item, VideoSelectAdapter adapter, int position, VideoViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.rowAdapter = null;
        this.rowHolder = null;
        this.row = null;
    }

    public SelectClickListener(MyVideosAdapter adapter, MyVideosItemHolder holder, MediaItem row, int kind) {
        this.item = null;
        this.adapter = null;
        this.position = kind;
        this.holder = null;
        this.rowAdapter = adapter;
        this.rowHolder = holder;
        this.row = row;
    }

    @Override
    public Object onAction(Object view) {
        if (rowAdapter != null) {
            onRowClick();
            return UnitResult.INSTANCE;
        }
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

    private void onRowClick() {
        MyVideosAdapter adapter = rowAdapter;
        MediaItem row = this.row;
        if (adapter.selectionMode) {
            row.selected = !row.selected && new File(row.path).exists();
            boolean anySelected = false;
            for (Object element : adapter.videos) {
                if (((MediaItem) element).selected) {
                    anySelected = true;
                    break;
                }
            }
            if (anySelected) {
                // Rebinds the date headers too, which show the group's check state and the count.
                adapter.notifyDataSetChanged();
            } else {
                adapter.exitSelectionMode();
            }
            return;
        }
        android.app.Activity activity = adapter.activity;
        String path = row.path;
        // The tab's filter type says what its rows are: 0 videos, 1 audio, 2 images.
        int filterType = adapter.presenter.fragment.filterType;
        if (filterType == 0) {
            ArrayList<String> paths = new ArrayList<>();
            int index = 0;
            for (Object element : adapter.videos) {
                MediaItem other = (MediaItem) element;
                if (other.kind == -3000L || other.kind == -2000L) {
                    continue;
                }
                if (other == row) {
                    index = paths.size();
                }
                paths.add(other.path);
            }
            Intent intent = new Intent(activity, ViewVideoActivity.class);
            intent.putStringArrayListExtra("EXTRA_VIDEO_LIST", paths);
            intent.putExtra("EXTRA_CURRENT_INDEX", index);
            activity.startActivity(intent);
            return;
        }
        Uri uri = row.uri;
        if (uri == null || !"content".equals(uri.getScheme())) {
            try {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
            } catch (IllegalArgumentException e) {
                return;
            }
        }
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, filterType == 1 ? "audio/*" : "image/*");
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(view);
        } catch (ActivityNotFoundException e) {
            // No viewer for the type on the device.
        }
    }
}
