package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

/**
 * The image picker's paywall results, by kind: 0 the paywall shown before the compress screen
 * (its launcher is permissionLauncher; opened from the library it always answers RESULT_OK, and the
 * chosen images then go on to the compress screen), 1 the upgrade paywall of the ad flow
 * (settingsLauncher): a purchase hides the banner.
 */
public final class ListImageResultCallback implements ActivityResultCallback<ResultData> {
    public final ListImageActivity activity;
    public final int kind;

    public ListImageResultCallback(ListImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ResultData result) {
        if (kind == 0) {
            if (result.resultCode == -1) {
                activity.openCompressScreen();
            }
            return;
        }
        if (AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
            BundleUtils.hide(activity.getBinding().layoutAds);
        }
    }
}
