package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import com.obrinex.compressvideo.screen.preview.PreviewActivity2
import com.obrinex.compressvideo.service.RenderService

/**
 * One part of a video's stream info: 0 its bit rate (bits per second) and 2 its rotation (degrees),
 * from its metadata; 1 its frame rate, from its video track. A part that can't be read is 0.
 */
fun videoInfoPart(path: String, part: Int): Number {
    if (part == 1) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(path)
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime != null && mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    return format.getNumber(MediaFormat.KEY_FRAME_RATE)?.toFloat() ?: 0f
                }
            }
        } catch (e: Exception) {
            // No readable video track: the frame rate stays 0.
        } finally {
            extractor.release()
        }
        return 0f
    }
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(path)
        val key = if (part == 0) MediaMetadataRetriever.METADATA_KEY_BITRATE else MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
        val value = retriever.extractMetadata(key)?.toFloatOrNull() ?: 0f
        if (part == 0) value else value.toInt()
    } catch (e: Exception) {
        if (part == 0) 0f else 0
    } finally {
        retriever.release()
    }
}

/** The render service's read of one part of a video's stream info (see [videoInfoPart]). */
fun RenderService.renderTask(path: String, part: Int): Number = videoInfoPart(path, part)

/** The result screen's read of one part of its video's stream info (see [videoInfoPart]). */
fun loadPreviewPart(activity: PreviewActivity2, path: String, part: Int): Number = videoInfoPart(path, part)
