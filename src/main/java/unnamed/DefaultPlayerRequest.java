package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Asks the system to make this app the default video player (the viewer's and My Videos' "set as
 * default" button): a video VIEW intent carrying IS_OPEN_FROM_SET_DEFAULT, so the system's "open
 * with" chooser offers the viewer with "always". The viewer then checks
 * BaseActivity.isDefaultHandler(), records IS_SET_DEFAULT_SS and closes at once.
 */
public final class DefaultPlayerRequest {
    private DefaultPlayerRequest() {
    }

    /** path: a video to open (a file path or a content URI), or null for the video collection. */
    public static void start(Activity activity, String path) {
        Uri uri = null;
        if (path != null && path.startsWith("content:")) {
            uri = Uri.parse(path);
        } else if (path != null && new File(path).exists()) {
            try {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
            } catch (IllegalArgumentException e) {
                // A file outside the provider's paths: the collection below stands in.
            }
        }
        if (uri == null) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("IS_OPEN_FROM_SET_DEFAULT", true);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No player at all: nothing to choose from.
        }
    }
}
