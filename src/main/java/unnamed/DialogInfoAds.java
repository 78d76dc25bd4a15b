package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.obrinex.compress.video.reduce.size.R;

import infoads.InfoAdsCallback;

/**
 * The in-house app-list ad's info dialog (its info button, EcoListAppLiteView): says what the ads
 * are. infoAdsCallback is the app's handler of the in-house ads' clicks, kept with the dialog.
 */
public final class DialogInfoAds {
    public final Context context;
    public InfoAdsCallback infoAdsCallback;

    public DialogInfoAds(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(R.string.ads_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
