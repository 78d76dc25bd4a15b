package unnamed;

import android.os.Handler;

import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The merge screen's actions, by kind: 0 save (the watermark prompt first, up to three times, for
 * a user who has not bought; then the interstitial and the render), 1 the watermark's close button
 * (hides it once bought, else asks), 2 a clip of the strip tapped (playback jumps to its start),
 * 3 a clip's remove button (the clip leaves the list, the playlist and the strip; with none left
 * the screen goes back to the picker).
 */
public final class MergeVideoCallback implements ActionCallback {
    private final MergeVideoActivity activity;
    private final int kind;

    public MergeVideoCallback(MergeVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object onAction(Object value) {
        MergeVideoActivity activity = this.activity;
        VideoCompressBinding binding = (VideoCompressBinding) activity.getBinding();
        switch (kind) {
            case 0:
                activity.logEvent("MergeScr_Save_Clicked");
                if (activity.watermarkEnabled && activity.removeWatermarkDialogCount < 3
                        && !AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                    activity.showRemoveWatermarkDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
                } else {
                    activity.showInterstitialThenRender();
                }
                break;
            case 1:
                if (AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                    BundleUtils.hide(binding.layoutWaterMark);
                    break;
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    ImageLoader.fail("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("Watermark_Close_Clicked", BundleUtils.bundleOf("close_location", ""));
                activity.showRemoveWatermarkDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_CLOSE_WTM");
                break;
            case 2:
                playFrom((Integer) value);
                break;
            default:
                remove((Integer) value);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /** Moves playback to the start of the clip at index, framing it in the strip. */
    private void playFrom(int index) {
        activity.getPlayer().seekTo(index, 0L);
        long start = 0L;
        for (int i = 0; i < index; i++) {
            start += ((VideoItem) activity.selectedVideos.get(i)).duration;
        }
        ((VideoCompressBinding) activity.getBinding()).seekbarTimeVideo.setProgress((int) start);
        MergeVideoAdapter adapter = activity.getAdapter();
        adapter.previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = index;
        adapter.notifyItemChanged(adapter.previousPosition);
        adapter.notifyItemChanged(index);
    }

    /** Takes the clip at index out of the merge. */
    private void remove(int index) {
        activity.pausePlayback();
        activity.selectedVideos.remove(index);
        if (activity.playlist != null) {
            activity.playlist.removeMediaSource(index);
        }
        if (activity.selectedVideos.isEmpty()) {
            activity.onBackPressed();
            return;
        }
        MergeVideoAdapter adapter = activity.getAdapter();
        adapter.notifyItemRemoved(index);
        // The player starts over at the first clip, so the strip frames it again.
        activity.getPlayer().seekTo(0, 0L);
        adapter.previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = 0;
        adapter.notifyItemRangeChanged(0, activity.selectedVideos.size());
        if (activity.progressRunnable != null) {
            ((Handler) activity.handlerHolder.getValue()).removeCallbacks(activity.progressRunnable);
        }
        activity.setupSeekBar();
    }
}
