package unnamed

import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.obrinex.compress.video.reduce.size.R
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base class of the in-house ad overlays (WebOverlayController), and the video picker's
 * MediaStore steps: the loading state, the scan of the library (the grid, then the folders), the
 * reading of a query's rows into the grid, and the folder list.
 */
open class AtomicHelper {
    companion object {
        /** The MediaStore columns a grid row is read from. */
        @JvmStatic
        fun videoProjection(): Array<String> = arrayOf(
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media._ID, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED
        )

        /** Shows the loading state of the grid and of the folder list while a scan runs. */
        @JvmStatic
        fun updateStatus(activity: ListVideoActivity) {
            val binding = activity.binding
            BundleUtils.show(binding.llProgress)
            BundleUtils.hide(binding.clNoVideo)
            BundleUtils.show(binding.progressLoadFolder)
            BundleUtils.hide(binding.txtNoFolder)
        }

        /**
         * Scans the library in the background: all videos into the grid, then the folders. A scan
         * still running is cancelled first; the job is stored before it starts, as the grid step
         * only delivers while it is active.
         */
        @JvmStatic
        fun updateList(activity: ListVideoActivity) {
            activity.scanJob?.cancel(null)
            val job = activity.lifecycleScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
                activity.queryVideos()
                activity.updateDatabase()
            }
            activity.scanJob = job
            job.start()
        }

        /**
         * Reads the rows of a video query (newest first) into the grid, on the main thread.
         * Rows without a readable file of at least 1 KB, a length or a size are left out; a video
         * already selected keeps its item, so it stays selected. initialScan is true for the
         * screen's first scan of the whole library, whose folder title is then "All".
         */
        @JvmStatic
        fun loadVideos(activity: ListVideoActivity, cursor: Cursor?, initialScan: Boolean) {
            val videos = ArrayList<VideoItem>()
            cursor?.use { c ->
                while (c.moveToNext()) {
                    val path = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) ?: continue
                    val file = File(path)
                    if (!file.exists() || file.length() < 1024) continue
                    val single = activity.selectedVideo
                    val selected = if (single != null && single.path == path) single
                    else activity.selectedVideos.firstOrNull { (it as VideoItem).path == path } as VideoItem?
                    if (selected != null) {
                        videos.add(selected)
                        continue
                    }
                    val item = VideoItem()
                    item.path = path
                    item.uri = Uri.fromFile(file).toString()
                    item.name = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)) ?: file.name
                    item.id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                    item.duration = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                    item.width = c.getInt(c.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH))
                    item.height = c.getInt(c.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT))
                    item.size = file.length()
                    item.dateModified = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED))
                    if (item.duration <= 0L) {
                        item.duration = MediaFileHelper(activity).getVideoDuration(path)
                    }
                    if (item.width <= 0 || item.height <= 0) {
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(path)
                            item.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                            item.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                        } catch (e: Exception) {
                            item.width = 0
                        } finally {
                            retriever.release()
                        }
                    }
                    if (item.duration > 0L && item.width > 0 && item.height > 0) {
                        videos.add(item)
                    }
                }
            }
            activity.runOnUiThread {
                val items = activity.pendingRequests
                items.clear()
                items.addAll(videos)
                val adapter = activity.videoAdapter
                if (activity.showPromoList) {
                    adapter.syncSelection()
                } else {
                    // The one picked video keeps its place in the grid's single selection.
                    adapter.selectedPosition = items.indexOf(activity.selectedVideo)
                }
                adapter.notifyDataSetChanged()
                if (initialScan) {
                    activity.binding.txtNameFolder.text = activity.getString(R.string.folder)
                }
                activity.updateEmptyState()
            }
        }

        /** Shows the scanned folders (after the "All" row), or that there are none. */
        @JvmStatic
        fun showVideoFolders(activity: ListVideoActivity) {
            (activity.listAdapter.get() as CallbackHolder).notifyDataSetChanged()
            BundleUtils.hide(activity.binding.progressLoadFolder)
            if (activity.pendingVideos.isEmpty()) {
                BundleUtils.show(activity.binding.txtNoFolder)
            } else {
                BundleUtils.hide(activity.binding.txtNoFolder)
            }
        }
    }
}
