/*
 * Reads the device's video list from MediaStore, newest modified first. queryVideos hands the raw
 * cursor to AtomicHelper.loadVideos, but only while scanJob is still active. updateDatabase
 * rebuilds pendingVideos itself: it filters each cursor row into a VideoItem, groups the items
 * into VideoFolder entries by parent directory name, and then calls AtomicHelper.showVideoFolders
 * on the main dispatcher.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
suspend fun ListVideoActivity.queryVideos() {
    // On API 29 and later the external volume URI is built by volume name; older versions use the
    // fixed constant.
    val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val cursor = runCatching {
        contentResolver.query(contentUri, AtomicHelper.videoProjection(), null, null, "date_modified DESC")
    }.getOrElse {
        FirebaseCrashlytics.getInstance().recordException(it)
        runCatching { contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AtomicHelper.videoProjection(), null, null, "date_modified DESC") }.getOrNull()
    }
    // A missing or finished scan job skips loading, so a cancelled scan delivers nothing.
    if (scanJob?.isActive == true) {
        AtomicHelper.loadVideos(this, cursor, true)
    }
}

@Suppress("DEPRECATION")
suspend fun ListVideoActivity.updateDatabase() {
    // MediaStore (system-indexed) scans.
    pendingVideos.clear()
    val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media._ID, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT)
    // A failed query leaves the cursor null; no rows are read, but the emptied folder list is
    // still shown at the end.
    val cursor = runCatching { contentResolver.query(contentUri, projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC") }.getOrNull()
    // The value "-1" means no thumbnail path has been chosen yet. It is replaced by the path of
    // the first video that opens a new folder.
    var thumb = "-1"
    cursor?.let { c ->
        while (c.moveToNext()) {
            // Rows without a readable file, a known duration, an id or a positive size are skipped.
            val video = VideoItem().run {
                val dataIndex = c.getColumnIndex(MediaStore.Video.Media.DATA)
                val filePath = if (dataIndex != -1) c.getString(dataIndex) else ""
                if (!filePath.isNullOrEmpty()) {
                    val durationIndex = c.getColumnIndex(MediaStore.Video.Media.DURATION)
                    val durationString = if (durationIndex != -1) c.getString(durationIndex) else ""
                    // An empty duration column makes the code open the file in MediaPlayer, first
                    // through the app's FileProvider authority and then by a raw path URI. A
                    // player that cannot be created, reports -1, or throws causes the row to be
                    // dropped.
                    if (durationString == "") {
                        try {
                            val uri = FileProvider.getUriForFile(this@updateDatabase, "$packageName.provider", File(filePath))
                            val contentMp = MediaPlayer.create(this@updateDatabase, uri)
                                ?: MediaPlayer.create(this@updateDatabase, Uri.parse(filePath))
                            if (contentMp != null) {
                                val d = contentMp.duration
                                contentMp.release()
                                if (d != -1) {
                                    duration = d.toLong()
                                } else {
                                    return@run null
                                }
                            } else {
                                return@run null
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            return@run null
                        }
                    } else {
                        // A null column value gets past the empty-string check, and this let
                        // leaves duration at VideoItem's default.
                        durationString?.let { duration = it.toLong() }
                    }
                    val idIndex = c.getColumnIndex(MediaStore.Video.Media._ID)
                    // A missing id column or an id of 0 rejects the row.
                    val id = if (idIndex != -1) c.getLong(idIndex) else 0L
                    if (id != 0L) {
                        val widthIndex = c.getColumnIndex(MediaStore.Video.Media.WIDTH)
                        var mWidth = if (widthIndex != -1) c.getInt(widthIndex) else 0
                        val heightIndex = c.getColumnIndex(MediaStore.Video.Media.HEIGHT)
                        var mHeight = if (heightIndex != -1) c.getInt(heightIndex) else 0
                        val file = File(filePath)
                        // Files that are missing or smaller than 1024 bytes are dropped.
                        if (file.exists() && file.length() >= 1024) {
                            path = filePath
                            // Non-positive MediaStore dimensions are read again from the file's
                            // metadata. If that fails, the error is logged and the zeros stay, so
                            // the check below rejects the row.
                            if (mWidth <= 0 || mHeight <= 0) {
                                val metadataRetriever = MediaMetadataRetriever()
                                try {
                                    metadataRetriever.setDataSource(filePath)
                                    mWidth = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                                    mHeight = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                } finally {
                                    metadataRetriever.release()
                                }
                            }
                            if (mWidth <= 0 || mHeight <= 0) return@run null
                        } else {
                            return@run null
                        }
                    } else {
                        return@run null
                    }
                } else {
                    return@run null
                }
                // Every rejection above returns null from run; only a row that passes all checks
                // yields the item itself.
                this
            }
            if (video == null) continue

            val path = video.path
            val file = File(path)
            if (file.exists()) {
                try {
                    val videoFile = file
                    val videoFolder = videoFile.parentFile
                    if (videoFolder != null) {
                        val nameFolder = videoFolder.name
                        var checkFolder = false
                        // Folders match by directory name alone. For example, /a/Movies and
                        // /b/Movies share one entry, and its absolutePath is whichever directory
                        // was seen first.
                        for (i in pendingVideos.indices) {
                            val folder = pendingVideos[i]
                            if (folder.name == nameFolder) {
                                folder.videos.add(video)
                                checkFolder = true
                                break
                            }
                        }
                        if (!checkFolder) {
                            val newFolder = VideoFolder()
                            newFolder.name = nameFolder
                            // The folder's path is set to the first video's file path, not to the
                            // directory.
                            val folderPath = path
                            newFolder.path = folderPath
                            newFolder.absolutePath = videoFolder.absolutePath
                            newFolder.videos = arrayListOf(video)
                            pendingVideos.add(newFolder)
                            if (thumb == "-1") thumb = folderPath
                        }
                    }
                } catch (ignored: Exception) {}
            }
        }
        // The cursor is closed only when the query returned one.
        c.close()
    }

    // The folder display is switched onto the main dispatcher and runs once the whole cursor has
    // been read.
    withContext(Dispatchers.Main) {
        AtomicHelper.showVideoFolders(this@updateDatabase)
    }
}
