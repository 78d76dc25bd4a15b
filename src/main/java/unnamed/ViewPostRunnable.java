package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;

/**
 * Work the MP3 screen posts to its views, chosen by kind: 0 hides the trim bar's background once
 * the bars are laid out, 1 switches to cut mode (the selection is removed), 2 back to trim mode
 * (the selection is kept), 3 loads the banner into the ad container. The trim screen does the same
 * with TrimVideoUiUpdater.
 */
public final class ViewPostRunnable implements Runnable {
    private final ConvertToMp3Activity activity;
    private final int kind;

    public ViewPostRunnable(ConvertToMp3Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        TrimActivityBinding binding = (TrimActivityBinding) activity.getBinding();
        switch (kind) {
            case 0:
                BundleUtils.hide(binding.bgTrim);
                return;
            case 1:
                selectMode(binding, false);
                return;
            case 2:
                selectMode(binding, true);
                return;
            default:
                // The banner loader is the screen's lazily built ad loader; the screen's banner
                // unit and placement are not in the first commit.
                AdLoader.loadBannerWithDefaults((AdLoader) activity.interstitialAdHolder.getValue(), "", "",
                        binding.layoutAds, binding.layoutAds.getHeight(), false, 48);
        }
    }

    /** Marks the chosen tab, shows its bar and time view, and replays from where that mode starts. */
    private void selectMode(TrimActivityBinding binding, boolean trim) {
        binding.llTrim.setBackgroundResource(trim ? R.drawable.bg_btn_edit_chose : R.drawable.bg_btn_edit);
        binding.llCut.setBackgroundResource(trim ? R.drawable.bg_btn_edit : R.drawable.bg_btn_edit_chose);
        int chosen = ColorResolver.getColor(activity, R.color.darkColor);
        int other = ColorResolver.getColor(activity, R.color.color_30000000);
        binding.txtTrim.setTextColor(trim ? chosen : other);
        binding.txtCut.setTextColor(trim ? other : chosen);
        binding.videoSeekBarTrim.setVisibility(trim ? View.VISIBLE : View.INVISIBLE);
        binding.timeViewTrim.setVisibility(trim ? View.VISIBLE : View.INVISIBLE);
        binding.videoSeekBarCut.setVisibility(trim ? View.INVISIBLE : View.VISIBLE);
        binding.timeViewCut.setVisibility(trim ? View.INVISIBLE : View.VISIBLE);
        activity.restorePlaybackPosition();
        (trim ? binding.videoSeekBarTrim : binding.videoSeekBarCut).getSeekBarView().syncArrows();
    }
}
