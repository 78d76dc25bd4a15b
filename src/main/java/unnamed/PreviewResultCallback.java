package unnamed;

import android.provider.Settings;

import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

/**
 * The result screen's activity results, by kind: 0 the paywall (a share held back by the lock
 * goes on once purchased); 1 the write-settings screen (the ringtone is set once it is allowed);
 * 2 the system folder opened at the file's location (nothing to do on return).
 */
public final class PreviewResultCallback implements ActivityResultHandler {
    public final PreviewActivity2 activity;
    public final int kind;

    public PreviewResultCallback(PreviewActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        PreviewActivity2 activity = this.activity;
        switch (kind) {
            case 0: {
                ShareApp pending = activity.pendingShareApp;
                activity.pendingShareApp = null;
                if (pending != null && AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                    ShareUtils.shareFiles(activity, pending);
                }
                break;
            }
            case 1:
                if (Settings.System.canWrite(activity)) {
                    ShareUtils.setAsRingtone(activity);
                }
                break;
            default:
                break;
        }
    }
}
