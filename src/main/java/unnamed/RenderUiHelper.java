package unnamed;

import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.service.RenderService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The render screen's UI steps: its banner and end-of-render interstitial, the progress, the
 * done / failed / cancel dialogs shown in its dialog container, and opening the result screen
 * with the outputs the render service wrote.
 */
public final class RenderUiHelper {
    private RenderUiHelper() {
    }

    /** The banner under the progress: none for purchasers or with ads off. */
    public static void prepareAds(RenderActivity activity) {
        VideoProcessingBinding binding = (VideoProcessingBinding) activity.getBinding();
        BundleUtils.gone(binding.layoutContainAllAds);
        if (AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            BundleUtils.gone(binding.layoutAds);
            return;
        }
        // Offline, the next onSetupListeners tries again.
        activity.isScopeReady = !activity.getViewModelA().isNetworkConnected();
        AdLoader.loadBannerWithDefaults((AdLoader) activity.lazyExtraView.getValue(), "", "", binding.layoutAds,
                binding.layoutAds.getHeight(), false, 32);
    }

    /** Loads the interstitial shown before the result, with the unit of the edit mode. */
    public static void prepareInterstitial(RenderActivity activity) {
        if (AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED") || !AppConfig.adsEnabled || !activity.canShowInter
                || activity.skipInterState) {
            return;
        }
        InterstitialAdManager ad = activity.getInterstitialAd();
        switch (activity.editMode) {
            case 1:
                ad.adUnitId = "ca-app-pub-0000000000000000/0000000001";
                ad.adPlacement = "209";
                break;
            case 2:
                ad.adUnitId = "ca-app-pub-0000000000000000/0000000002";
                ad.adPlacement = "208";
                break;
            case 3:
                ad.adUnitId = "ca-app-pub-0000000000000000/0000000003";
                ad.adPlacement = "211";
                break;
            case 4:
                ad.adUnitId = "ca-app-pub-0000000000000000/0000000004";
                ad.adPlacement = "212";
                break;
            case 6:
                ad.adUnitId = "ca-app-pub-0000000000000000/0000000005";
                ad.adPlacement = "208";
                break;
            case 7:
                ad.adUnitId = "ca-app-pub-0000000000000000/0000000006";
                ad.adPlacement = "209";
                break;
            default:
                break;
        }
        if (!ad.isLoading() && !ad.isShowing()
                && !InterstitialAdManager.wasShownRecently((CompressVideoApplication) activity.getApplication())) {
            ad.loadAd(activity);
        }
    }

    /** Moves the bar and the percent text; a repeated value changes nothing. */
    public static void updateProgress(RenderActivity activity, int percent) {
        if (!activity.isActive() || percent == (int) activity.renderProgress) {
            return;
        }
        activity.renderProgress = percent;
        VideoProcessingBinding binding = (VideoProcessingBinding) activity.getBinding();
        binding.progressThumb.setProgress(percent);
        binding.txtPercent.setText(percent + "%");
    }

    /** Shows view as the only dialog in the screen's container (a shown view stays). */
    public static void showDialogView(RenderActivity activity, View view) {
        FrameLayout container = ((VideoProcessingBinding) activity.getBinding()).containerDialog;
        if (container.getChildCount() > 0 && container.getChildAt(0) == view) {
            return;
        }
        container.removeAllViews();
        container.addView(view);
    }

    public static void showRenderFailed(RenderActivity activity, View view) {
        // The event spells the MP3 feature "convertmp3".
        activity.logEventWithParam("Export_Failed_Show", "app_feature",
                activity.editMode == 6 ? "convertmp3" : featureName(activity.editMode));
        showDialogView(activity, view);
    }

    /** Logs the render time of the mode and shows the done dialog. */
    public static void onRenderSuccess(RenderActivity activity) {
        String feature = featureName(activity.editMode);
        if (feature.length() != 0) {
            BaseActivity.logRenderTime(activity.startTime, feature + "_render_time");
        }
        showDialogView(activity, ((RenderDoneDialogBinding) activity.lazyProgressView.getValue()).getRoot());
    }

    /**
     * The done dialog's OK: the interstitial first when one is loaded and allowed (not for
     * purchasers, not when the editor's "continue with watermark" skips it), then the result.
     */
    public static void showResult(RenderActivity activity) {
        InterstitialAdManager ad = activity.getInterstitialAd();
        ScreenAction next = new ScreenAction(activity, 12);
        if (!AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED") && AppConfig.adsEnabled && activity.canShowInter
                && !activity.skipInterState && ad.isShowing()) {
            activity.isInterShown = true;
            ad.activityHandler = next;
            ad.showAd(activity);
        } else {
            next.runScreenActionWith("Ad not shown");
        }
    }

    /**
     * Opens the result screen and closes this one. Compress modes hand over the service's outputs
     * (one, with its size before and after, or the batch list); the others the single output.
     * inBackground is true after an interstitial, so the result screen shows no slide ads.
     */
    public static void openPreview(RenderActivity activity, boolean inBackground) {
        BundleUtils.visible(((VideoProcessingBinding) activity.getBinding()).llLoading);
        AppHelper.putPref(activity, "PREFS_RENDER_SUCCESS_COUNT", AppHelper.getIntPref(0, activity, "PREFS_RENDER_SUCCESS_COUNT") + 1);
        Intent intent = new Intent(activity, PreviewActivity2.class);
        intent.putExtra("EXTRA_VALUE_EDIT", activity.editMode);
        intent.putExtra("EXTRA_FROM_SCREEN", activity.getIntent().getStringExtra("EXTRA_FROM_SCREEN"));
        intent.putExtra("EXTRA_CAN_SHOW_SLIDE_ADS", !inBackground);
        RenderService service = activity.renderService;
        ArrayList<String> outputs = new ArrayList<>();
        if (service != null) {
            for (Object path : service.pendingItems) {
                outputs.add((String) path);
            }
        }
        int mode = activity.editMode;
        if (mode == 1 || mode == 7) {
            List inputs = mode == 7 ? activity.imageList : activity.videoList;
            intent.putExtra("EXTRA_IS_FROM_COMPRESS", true);
            intent.putExtra("EXTRA_IS_IMAGE_COMPRESS", mode == 7);
            if (inputs.size() == 1 && !outputs.isEmpty()) {
                String output = outputs.get(0);
                String input;
                if (mode == 7) {
                    ImageItem image = (ImageItem) inputs.get(0);
                    input = image.path;
                    intent.putExtra("EXTRA_VIDEO_WIDTH", image.width);
                    intent.putExtra("EXTRA_VIDEO_HEIGHT", image.height);
                } else {
                    VideoItem video = (VideoItem) inputs.get(0);
                    input = video.path;
                    intent.putExtra("EXTRA_VIDEO_WIDTH", video.width);
                    intent.putExtra("EXTRA_VIDEO_HEIGHT", video.height);
                    intent.putExtra("EXTRA_VIDEO_DURATION", (int) video.duration);
                }
                intent.putExtra("EXTRA_VIDEO_OUTPUT", output);
                // The saving is shown only when the output is smaller, in whole KB.
                long originKb = new File(input).length() / 1024;
                long outputKb = new File(output).length() / 1024;
                if (originKb > outputKb) {
                    intent.putExtra("EXTRA_SIZE_ORIGIN", Formatter.formatShortFileSize(activity, originKb * 1024));
                    intent.putExtra("EXTRA_SIZE_REDUCE", Formatter.formatShortFileSize(activity, outputKb * 1024));
                    intent.putExtra("EXTRA_SHOW_SIZE", true);
                }
            } else {
                intent.putStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED", outputs);
            }
        } else {
            String output = activity.lastRenderedPath;
            intent.putExtra("EXTRA_IS_FROM_COMPRESS", false);
            intent.putExtra("EXTRA_VIDEO_OUTPUT", output);
            if (mode != 3 && output != null) {
                intent.putExtra("EXTRA_VIDEO_DURATION", (int) new MediaFileHelper(activity).getVideoDuration(output));
                intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
                intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
            }
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /** The feature name the analytics events use for an edit mode ("" for none). */
    public static String featureName(int editMode) {
        switch (editMode) {
            case 1:
                return "compress";
            case 2:
                return "trim";
            case 3:
                return "merge";
            case 4:
                return "fast";
            case 6:
                return "convert_mp3";
            case 7:
                return "compress_image";
            default:
                return "";
        }
    }
}
