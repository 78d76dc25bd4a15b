/*
 * Runnable that makes one of four UI updates on the trim video screen, chosen by action. Action 1
 * hides the loading view, action 2 selects the trim tab, action 0 loads a banner ad into the ads
 * layout, and any other value selects the cut tab. The two tab branches mirror each other: each
 * highlights its own button and text, swaps the visibility of the two seek bars and time views,
 * resumes seeking, and then resyncs the arrows on the seek bar it shows.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;
import com.obrinex.compressvideo.screen.trim.videoseekbar.TimeBarView;
import com.obrinex.compressvideo.screen.trim.videoseekbar.VideoSeekBar;

public final class TrimVideoUiUpdater implements Runnable {
    public final int action;
    public final TrimVideoActivity activity;

    public TrimVideoUiUpdater(TrimVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        TrimVideoActivity activity = this.activity;
        switch (action) {
            case 1:
                int classInit = TrimVideoActivity.DEFAULT_MODE;
                ViewUtils.gone(((TrimActivityBinding) activity.getBinding()).llLoading);
                return;
            case 2:
                int trimClassInit = TrimVideoActivity.DEFAULT_MODE;
                ((TrimActivityBinding) activity.getBinding()).llTrim.setBackgroundResource(R.drawable.bg_btn_edit_chose);
                ((TrimActivityBinding) activity.getBinding()).llCut.setBackgroundResource(R.drawable.bg_btn_edit);
                ((TrimActivityBinding) activity.getBinding()).txtTrim.setTextColor(ColorResolver.getColor(activity, R.color.darkColor));
                ((TrimActivityBinding) activity.getBinding()).txtCut.setTextColor(ColorResolver.getColor(activity, R.color.color_30000000));
                // The cut controls are hidden and the trim controls shown, so only one seek bar
                // and time view are visible at a time.
                ViewUtils.invisible(((TrimActivityBinding) activity.getBinding()).videoSeekBarCut);
                ViewUtils.visible(((TrimActivityBinding) activity.getBinding()).videoSeekBarTrim);
                ViewUtils.invisible(((TrimActivityBinding) activity.getBinding()).timeViewCut);
                ViewUtils.visible(((TrimActivityBinding) activity.getBinding()).timeViewTrim);
                activity.resumeSeek();
                VideoTrimView seekBarView = ((TrimActivityBinding) activity.getBinding()).videoSeekBarTrim.getSeekBarView();
                seekBarView.getClass();
                // The trim bar's arrows are resynced only after that bar has been made visible
                // again.
                seekBarView.syncArrows();
                return;
            default:
                // Every action other than 0, 1 and 2, such as 3, ends up here and selects the cut
                // tab.
                int cutClassInit = TrimVideoActivity.DEFAULT_MODE;
                ((TrimActivityBinding) activity.getBinding()).llCut.setBackgroundResource(R.drawable.bg_btn_edit_chose);
                ((TrimActivityBinding) activity.getBinding()).llTrim.setBackgroundResource(R.drawable.bg_btn_edit);
                ((TrimActivityBinding) activity.getBinding()).txtCut.setTextColor(ColorResolver.getColor(activity, R.color.darkColor));
                ((TrimActivityBinding) activity.getBinding()).txtTrim.setTextColor(ColorResolver.getColor(activity, R.color.color_30000000));
                // This mirrors the trim case: the cut seek bar and time view are shown and the
                // trim ones hidden.
                ViewUtils.visible(((TrimActivityBinding) activity.getBinding()).videoSeekBarCut);
                ViewUtils.invisible(((TrimActivityBinding) activity.getBinding()).videoSeekBarTrim);
                ViewUtils.visible(((TrimActivityBinding) activity.getBinding()).timeViewCut);
                ViewUtils.invisible(((TrimActivityBinding) activity.getBinding()).timeViewTrim);
                activity.resumeSeek();
                VideoTrimView startSeekBarView = ((TrimActivityBinding) activity.getBinding()).videoSeekBarCut.getSeekBarView();
                startSeekBarView.getClass();
                startSeekBarView.syncArrows();
                return;
            // Although this case follows default in the source, a switch still matches 0 here.
            // default only catches values other than 0, 1 and 2.
            case 0:
                AdLoader bannerAdHelper = (AdLoader) activity.lazyHelper.getValue();
                LinearLayoutCompat layoutAds = ((TrimActivityBinding) activity.getBinding()).layoutAds;
                layoutAds.getClass();
                // The banner height is the current height of layoutAds, which is 0 if the view has
                // not been laid out yet.
                AdLoader.loadBannerWithDefaults(bannerAdHelper, "", "217", layoutAds,
                        ((TrimActivityBinding) activity.getBinding()).layoutAds.getHeight(), false, 48);
                return;
        }
    }
}
