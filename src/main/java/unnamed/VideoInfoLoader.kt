/*
 * Reads a video's size, recording date, bitrate and frame rate and hands them to collectInfo on
 * the main thread. load is an extension on CoroutineScope so the two async lookups run as children
 * of the caller's scope. Any exception is sent to Crashlytics instead of reaching the caller.
 */
package unnamed

import android.media.MediaMetadataRetriever
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat

class VideoInfoLoader(
    private val activity: ViewVideoActivity,
    private val path: String,
    private val info: LifecycleClient,
    private val dateFormat: SimpleDateFormat,
    private val timeFormat: SimpleDateFormat,
) {
    suspend fun CoroutineScope.load() {
        try {
            val metaRetriever = MediaMetadataRetriever()
            val videoUri = activity.videoUri
            // The external URI is read only when the screen was opened from outside at index 0
            // with a URI present; otherwise the file path is used.
            if (activity.isOpenedFromExternal && activity.initialIndex == 0 && videoUri != null)
                metaRetriever.setDataSource(activity, videoUri)
            else metaRetriever.setDataSource(path)
            // A missing width or height becomes "0".
            val width = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "0"
            val height = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "0"
            val dateTaken = ViewVideoActivity.parseDate(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE))
            // Both lookups start before either is awaited, so they can overlap.
            val bitrateDeferred = async { fetchBitrate(activity, path) }
            val frameRateDeferred = async { fetchFrameRate(activity, path) }
            val rawBitrate = bitrateDeferred.await()
            // e.g. 2,500,000 gives "2500 kbps"; zero or below shows "Unknown".
            val bitrate = if (rawBitrate > 0f) "${(rawBitrate / 1000f).toLong()} kbps" else "Unknown"
            val rawFrameRate = frameRateDeferred.await()
            // The rate is truncated, so 29.97 shows as "29fps".
            val frameRate = if (rawFrameRate > 0f) "${rawFrameRate.toLong()}fps" else "Unknown"
            withContext(Dispatchers.Main) {
                collectInfo(info, width, height, bitrate, frameRate, dateTaken, dateFormat, timeFormat)
            }
            metaRetriever.release()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
