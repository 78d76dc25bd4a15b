/*
 * Handles two kinds of events on the compress screen, and the mode given at construction picks the
 * kind. Mode 0 takes a list index, selects that video, shows its quality and slides in the save
 * options over a dimmed root view. Any other mode takes a View and toggles playback. Every call
 * returns the shared unit value.
 */
package unnamed;

import android.view.View;

import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;

public final class CompressClickHandler implements ActionCallback {
    public final int mode;
    public final CompressVideoActivity activity;

    public CompressClickHandler(CompressVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final Object onAction(Object value) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        CompressVideoActivity activity = this.activity;
        VideoItem item;
        switch (mode) {
            case 0:
                // Only an index below the list size is acted on, so an index left over after the
                // list shrinks does nothing.
                int index = (Integer) value;
                if (index < activity.videoList.size()) {
                    activity.loadState = index;
                    Object selected = activity.videoList.get(index);
                    selected.getClass();
                    item = (VideoItem) selected;
                    CompressVideoBinding binding = (CompressVideoBinding) activity.getBinding();
                    binding.layoutCompressVideoBodyLeft.setQuality(item.quality);
                    View rootView = binding.rootView;
                    // The root view starts fully transparent and fades up to 0.7 opacity over 300
                    // ms.
                    rootView.setAlpha(0.0F);
                    BundleUtils.show(rootView);
                    rootView.animate().alpha(0.7F).setDuration(300L).start();
                    View saveOptions = binding.layoutSaveOptions;
                    saveOptions.getClass();
                    BundleUtils.show(saveOptions);
                    // The options start below their place by their own height plus the ads layout
                    // height, then move up to 0. For example, 200 px of options and 50 px of ads
                    // start 250 px down.
                    saveOptions.setTranslationY((float) saveOptions.getHeight() + binding.layoutAds.getHeight());
                    saveOptions.animate().translationY(0.0F).setDuration(300L).start();
                }
                break;
            default:
                View view = (View) value;
                int defaultMode = CompressVideoActivity.DEFAULT_MODE;
                view.getClass();
                // An idle player is set to play and its play icon is hidden; a playing one is
                // paused through pausePlayback.
                if (!activity.getPlayer().isPlaying()) {
                    activity.getPlayer().setPlayWhenReady(true);
                    ((CompressVideoBinding) activity.getBinding()).imgPlay.setVisibility(View.INVISIBLE);
                } else {
                    activity.pausePlayback();
                }
        }

        return unit;
    }
}
