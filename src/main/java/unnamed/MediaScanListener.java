package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Completion of a media-store scan of a saved or changed file: logs the file's new content URI. */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("MediaScanListener", "scanned " + path + " -> " + uri);
    }
}
