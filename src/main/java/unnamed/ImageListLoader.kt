/*
 * Fills the image screen's folder list from the device's MediaStore image library and drives the
 * folder panel's slide-in. loadFolders rebuilds activity.folderList from scratch, newest image
 * first, then hands it to the screen on the main thread. readMediaCursor runs the same query and
 * passes the cursor on only while the activity's native ad job is active. All three methods are
 * suspend functions that read and change activity state directly.
 */
package unnamed

import android.os.Build
import android.provider.MediaStore
import android.view.animation.LinearInterpolator
import com.obrinex.compress.video.reduce.size.R
import com.obrinex.compressvideo.screen.listimage.ListImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

class ImageListLoader(private val activity: ListImageActivity) {

    suspend fun loadFolders() {
        val folderList = activity.folderList
        folderList.clear()

        // From Android Q the external volume's content URI is used, and older versions use the
        // legacy external constant; both are sorted by DATE_MODIFIED descending, so the first row
        // is the newest image.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val cursor = activity.contentResolver.query(
            uri, MediaQueries.projection(activity), null, null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )
        if (cursor != null) {
            var firstImagePath = "-1"
            while (cursor.moveToNext()) {
                // Rows that readItem rejects, and files no longer on disk, are skipped without
                // affecting any count.
                val item = MediaQueries.readItem(activity, cursor) ?: continue
                val filePath = item.path
                val file = File(filePath)
                if (file.exists()) {
                    try {
                        val parent = file.parentFile ?: continue
                        val folderName = parent.name
                        // Folders are matched by name alone, so two directories with the same name
                        // in different paths share one entry and its count.
                        val existing = folderList.indices.firstOrNull { folderList[it].name == folderName }
                        if (existing != null) {
                            folderList[existing].count++
                            continue
                        }

                        val folderPath = parent.absolutePath
                        // A new folder takes the current file, the newest in that folder given the
                        // sort order, as its thumbnail.
                        folderList.add(FolderItem(folderName, folderPath, filePath))

                        // The sentinel is replaced once, by the first file that starts a folder,
                        // which is the newest readable image overall.
                        if (firstImagePath == "-1") {
                            firstImagePath = filePath
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            cursor.close()
            // The "All" entry comes first: the newest image is its thumbnail and it counts every
            // image. Its path is the "All" name, which the folder query takes for the whole library.
            if (firstImagePath != "-1") {
                val all = activity.getString(R.string.folder)
                val allEntry = FolderItem(all, all, firstImagePath)
                allEntry.count = folderList.sumOf { it.count }
                folderList.add(0, allEntry)
            }
        }

        // Runs even when the query returned no cursor, so the screen then shows an empty list.
        withContext(Dispatchers.Main) {
            MediaScreenHelper.showFolderList(activity)
        }
    }

    suspend fun readMediaCursor() {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val cursor = activity.contentResolver.query(
            uri, MediaQueries.projection(activity), null, null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )
        // A null or finished ad job counts as inactive, and the cursor is then closed here;
        // otherwise readCursor takes it over.
        if (activity.nativeAdJob?.isActive != true) {
            cursor?.close()
            return
        }
        MediaQueries.readCursor(activity, cursor, isNewMedia = true)
    }

    suspend fun animateFolderIn() {
        // Waits 300 ms, then slides the container to just below the top bar plus the status bar
        // over 300 ms at constant speed.
        delay(300)
        val view = activity.binding.layoutFolderContainer
        view.animate()
            .y(activity.binding.llTop.height.toFloat() + activity.statusBarHeight)
            .setInterpolator(LinearInterpolator())
            .setDuration(300L)
    }
}
