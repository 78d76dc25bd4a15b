package unnamed;

import android.provider.Settings;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;


import np.NPFog;

/**
 * Click listener of single buttons, chosen by kind: 0 the About screen's back button, 3 the info
 * button of the in-house app-list ad, 4 the My Videos permission button; built with a video path,
 * the viewer's details button, which shows the video's details sheet. (Kind 7, a row of the
 * renamed media3 settings list, belongs to library code the app does not rebuild and has no
 * action here.)
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final String path;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.path = null;
    }

    public ItemClickListener(VideoPreviewAdapter adapter, String path) {
        this.target = adapter;
        this.kind = -1;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((ComponentActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                EcoListAppLiteView.showDialogInfoAds((EcoListAppLiteView) target);
                return;
            case 4:
                requestStoragePermission((MyVideosActivity) target);
                return;
            case -1:
                VideoDetailsSheet.show(((VideoPreviewAdapter) target).activity, path);
                return;
            default:
        }
    }

    /**
     * Asks for the media permission again, or, once the button offers the settings (no rationale
     * can be shown any more), opens the app's settings and reloads on return.
     */
    private static void requestStoragePermission(MyVideosActivity activity) {
        CharSequence label = ((MyVideosBinding) activity.getBinding()).permissionButton.getText();
        if (!TextUtils.equals(label, activity.getString(NPFog.d(2103055925)))) {
            ActivityCompat.requestPermissions(activity, activity.getViewModelA().videoPermissions, 1002);
            return;
        }
        activity.needsReload = true;
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
