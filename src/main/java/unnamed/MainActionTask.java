package unnamed;

import android.content.Context;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;

/**
 * The home screen's no-argument lambdas, by kind. 0, 1 and 2 are the storage sheet's "allow"
 * action for the image list (request 1003), My Videos (request 8) and the video list (request
 * 1002): onRequestPermissionsResult opens the screen. 3 and 4 are lazy values: the banner loader
 * and the number of successful renders (the review prompt waits for one). 5 runs 300 ms after
 * setup and asks for the notification permission once per session; 6 runs 500 ms after the
 * paywall returned OK and drops the upgrade button and the ad area for a purchaser.
 */
public final class MainActionTask implements ResultSupplier {
    public final MainActivity activity;
    public final int kind;

    public MainActionTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                AppHelper.requestPermissionsCompat(activity, activity.getViewModelA().visualPermissions, 1003);
                break;
            case 1:
                AppHelper.requestPermissionsCompat(activity, activity.getViewModelA().visualPermissions, 8);
                break;
            case 2:
                AppHelper.requestPermissionsCompat(activity, activity.getViewModelA().visualPermissions, 1002);
                break;
            case 3:
                return new AdLoader(activity);
            case 4:
                return AppHelper.getIntPref(0, activity, "PREFS_RENDER_SUCCESS_COUNT");
            case 5: {
                // The same once-per-session flag the video list checks before it asks.
                Context context = activity.getApplicationContext();
                if (context instanceof CompressVideoApplication) {
                    CompressVideoApplication application = (CompressVideoApplication) context;
                    if (!application.notificationPermissionAsked && !activity.hasNotificationPermission()) {
                        application.notificationPermissionAsked = true;
                        activity.requestNotificationPermission();
                    }
                }
                break;
            }
            default: {
                if (!AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                    break;
                }
                MainScreenBinding binding = (MainScreenBinding) activity.getBinding();
                BundleUtils.gone(binding.imgPro);
                BundleUtils.gone(binding.layoutContainAllAds);
                BundleUtils.gone(binding.layoutAds);
                BundleUtils.gone(binding.layoutAdsCross);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
