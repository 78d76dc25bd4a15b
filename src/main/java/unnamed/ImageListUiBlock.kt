package unnamed

import com.obrinex.compressvideo.screen.listimage.ListImageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The image picker's main-thread step after a folder's images could not be read (kind 1, the only
 * one): the grid is emptied and shows that there are no images.
 */
class ImageListUiBlock(private val activity: ListImageActivity) : suspend (CoroutineScope) -> Any? {

    /** The form the decompiled caller uses: the continuation it passes is not kept, kind is 1. */
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: ListImageActivity, continuation: Continuation<*>?, kind: Int) : this(activity)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        MediaQueries.showImages(activity, emptyList())
        return Unit
    }
}
