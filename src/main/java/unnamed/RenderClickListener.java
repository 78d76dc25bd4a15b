package unnamed;

import android.provider.Settings;
import android.Manifest;
import android.content.Intent;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.service.RenderService;

/**
 * Clicks of the render screen, by kind: 1 cancel (asks first), 2 the billing call-to-action (the
 * subscription offer dialog), 3 the notification-permission panel; in its dialogs: 4 done's OK
 * (interstitial, then the result), 5 failed's try again (back to the editor), 6 failed's close
 * (home), 7 and 8 the cancel prompt's no and yes.
 */
public final class RenderClickListener implements ActionCallback {
    public final RenderActivity activity;
    public final int kind;

    public RenderClickListener(RenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object onAction(Object view) {
        RenderActivity activity = this.activity;
        switch (kind) {
            case 1:
                RenderUiHelper.showDialogView(activity, ((DialogCancelBinding) activity.lazyRemindView.getValue()).getRoot());
                break;
            case 2: {
                // Only non-purchasers see the call-to-action; the offer dialog sells the weekly plan.
                PaywallDialog dialog = new PaywallDialog(activity, new PaywallCallback(activity, 1));
                activity.interstitialManager = dialog;
                dialog.show();
                break;
            }
            case 3:
                // Once refused for good the system no longer asks, so the app's notification
                // settings open instead; onResume checks the grant again.
                if (activity.pendingRequest == 1999 && !AppHelper.shouldShowRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                    Intent settings = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    settings.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    activity.needsRefresh = true;
                    activity.startActivity(settings);
                } else {
                    activity.pendingRequest = 1999;
                    activity.requestNotificationPermission();
                }
                break;
            case 4:
                RenderUiHelper.showResult(activity);
                break;
            case 5:
                activity.closeReason = "try_again";
                activity.finish();
                break;
            case 6:
                activity.closeReason = "close";
                activity.openMainActivity();
                break;
            case 7:
                ((VideoProcessingBinding) activity.getBinding()).containerDialog.removeAllViews();
                break;
            default: {
                activity.isCancelled = true;
                activity.closeReason = "cancel";
                FFmpegKit.cancel();
                RenderService service = activity.renderService;
                if (service != null) {
                    RenderService.stopRendering(service);
                } else {
                    activity.stopService(new Intent(activity, RenderService.class));
                }
                activity.finish();
                break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
