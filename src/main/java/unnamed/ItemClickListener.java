package unnamed;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import java.io.File;
import java.util.Locale;

import np.NPFog;

/**
 * Click listener of single buttons, chosen by kind: 0 the About screen's back button, 3 the info
 * button of the in-house app-list ad, 4 the My Videos permission button; built with a video path,
 * the viewer's details button, which shows the video's details. (Kind 7, a row of the renamed media3
 * settings list, belongs to library code the app does not rebuild and has no action here.)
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
                showDetails(((VideoPreviewAdapter) target).activity);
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
            ActivityCompat.requestPermissions(activity, activity.getPermissionManager().permissions, 1002);
            return;
        }
        activity.needsReload = true;
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(new Intent("android.settings.SETTINGS"));
        }
    }

    /** The video's details: its name, path, size in pixels, length and file size. */
    private void showDetails(android.app.Activity activity) {
        File file = new File(path);
        StringBuilder text = new StringBuilder(path);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (width != null && height != null) {
                text.append('\n').append(width).append(" × ").append(height);
            }
            if (duration != null) {
                long seconds = Long.parseLong(duration) / 1000L;
                text.append('\n').append(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            }
        } catch (RuntimeException e) {
            // Not a readable video: only the file facts are shown.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        text.append('\n').append(Formatter.formatShortFileSize(activity, file.length()));
        new AlertDialog.Builder(activity)
                .setTitle(file.getName().startsWith(".") ? file.getName().substring(1) : file.getName())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
