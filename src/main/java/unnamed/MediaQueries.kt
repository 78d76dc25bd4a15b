package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.obrinex.compress.video.reduce.size.R
import com.obrinex.compressvideo.screen.listimage.ListImageActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The image picker's MediaStore rows: the columns an image is read from, one row as an ImageItem,
 * and a whole query read into the grid.
 */
object MediaQueries {
    /** The columns of an image row (the same for every caller). */
    @Suppress("DEPRECATION", "UNUSED_PARAMETER")
    fun projection(context: Context): Array<String> = arrayOf(
        MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
        MediaStore.Images.Media.ORIENTATION
    )

    /**
     * The image of the cursor's row, or null when the row has no path. An image already chosen
     * keeps its item, so it stays chosen in the grid. Sizes the index lacks are read from the file.
     */
    @Suppress("DEPRECATION")
    fun readItem(activity: ListImageActivity, cursor: Cursor): ImageItem? {
        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
        if (path.isNullOrEmpty()) return null
        activity.imageViewModel.selectedItems.firstOrNull { it.path == path }?.let { return it }
        val item = ImageItem()
        item.path = path
        item.width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH))
        item.height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT))
        item.rotation = cursor.getFloat(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION))
        if (item.width <= 0 || item.height <= 0) {
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bounds)
            item.width = bounds.outWidth
            item.height = bounds.outHeight
        }
        return item
    }

    /**
     * Reads a query's rows (newest first) into the grid, on the main thread; rows whose file is
     * gone or has no size are left out. isNewMedia is true for the whole library, whose folder
     * title is then "All".
     */
    suspend fun readCursor(activity: ListImageActivity, cursor: Cursor?, isNewMedia: Boolean) {
        val images = ArrayList<ImageItem>()
        cursor?.use { c ->
            while (c.moveToNext()) {
                val item = readItem(activity, c) ?: continue
                if (item.width > 0 && item.height > 0 && File(item.path).exists()) {
                    images.add(item)
                }
            }
        }
        withContext(Dispatchers.Main) {
            if (isNewMedia) {
                activity.binding.txtFolder.text = activity.getString(R.string.folder)
            }
            showImages(activity, images)
        }
    }

    /** Puts the images in the grid (its marks follow the selection), or shows that there are none. */
    fun showImages(activity: ListImageActivity, images: List<ImageItem>) {
        val binding = activity.binding
        activity.imageList.clear()
        activity.imageList.addAll(images)
        activity.imageAdapter.notifyDataSetChanged()
        activity.imageAdapter.syncSelection()
        BundleUtils.hide(binding.llProgress)
        if (images.isEmpty()) {
            BundleUtils.show(binding.clNoVideo)
            BundleUtils.hide(binding.rcvListVideo)
        } else {
            BundleUtils.hide(binding.clNoVideo)
            BundleUtils.show(binding.rcvListVideo)
        }
    }
}
