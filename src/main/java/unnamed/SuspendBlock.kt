/*
 * Runs one of many unrelated suspendable tasks, chosen by a case number fixed at construction,
 * through a single suspend function type that callers can hand to coroutine builders, flows or
 * channel producers. invoke first copies its argument into receiver for cases 0, 1, 2, 10 and 26,
 * which take their producer, collector or scope from the caller. It then casts receiver and
 * payload to the types the chosen case needs and runs that task. The tasks cover ad loading, media
 * store queries, choosing encoder settings and starting a render job, session lifecycle messages
 * and preference snapshots, draining a channel, copying a shared video into the cache and hiding
 * player controls. Each constructor call has to pair the case number with objects of the matching
 * types, because a mismatch only shows up as a ClassCastException when the task is invoked.
 */
package unnamed

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.provider.MediaStore
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.compress.video.reduce.size.R
import com.obrinex.compressvideo.screen.listimage.ListImageActivity
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity
import com.obrinex.compressvideo.screen.preview.PreviewActivity2
import com.obrinex.compressvideo.screen.render.RenderActivity
import com.obrinex.compressvideo.screen.trim.TrimVideoActivity
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity
import com.obrinex.compressvideo.service.RenderService
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import np.NPFog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A set of suspendable tasks selected by [caseId]. [receiver] and [payload] carry
 * the objects each task works on.
 */
class SuspendBlock private constructor(
    private val caseId: Int,
    private var receiver: Any?,
    private val payload: Any?,
    private val position: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fixes the case to 17 and keeps position, which only case 17 reads when it builds
     * RenderUiTask.
     */
    constructor(activity: RenderActivity, path: String, position: Int) : this(17, activity, path, position)

    /**
     * General form. position is 0 because only case 17 uses it.
     */
    constructor(receiver: Any?, payload: Any?, caseId: Int) : this(caseId, receiver, payload, 0)

    // The forms decompiled Java callers use: the continuation they pass is not kept.
    constructor(activity: RenderActivity, path: String, position: Int, continuation: Continuation<*>?) :
        this(activity, path, position)

    constructor(receiver: Any?, payload: Any?, continuation: Continuation<*>?, caseId: Int) :
        this(receiver, payload, caseId)

    /**
     * receiver starts null here. It only stays null for cases that never read it or that replace
     * it with the invoke argument.
     */
    constructor(payload: Any?, continuation: Continuation<*>?, caseId: Int) : this(payload, caseId)

    /**
     * receiver starts null, so this form only suits cases that read nothing but payload, or that
     * set receiver from the invoke argument.
     */
    constructor(payload: Any?, caseId: Int) : this(caseId, null, payload, 0)

    /**
     * Most cases return Unit. Cases 1, 15, 16, 18, 22, 23 and the default branch return whatever
     * their helper returns, and cases 6, 7 and 8 return null on their guard path.
     */
    override suspend fun invoke(scope: Any?): Any? {
        // receiver is a var and is overwritten here, so the instance keeps the argument of its
        // latest call. For 0, 1 and 2 the argument is the ProducerScope, for 10 the FlowCollector,
        // and for 26 the CoroutineScope that the default branch reads.
        when (caseId) {
            0, 1, 2, 10, 26 -> receiver = scope
        }
        return when (caseId) {
            0 -> {
                (payload as ChannelSource).sendTo(receiver as ProducerScope<Any?>)
                Unit
            }
            // Returns only once the producer channel closes, because watchConstraints ends in
            // awaitClose.
            1 -> watchConstraints(receiver as ProducerScope<Any?>, payload as ConstraintController)
            2 -> {
                // The shared router decides how the list's elements reach the producer.
                ListRouting.router.route(payload as List<*>, receiver as ProducerScope<Any?>)
                Unit
            }
            3 -> {
                val context = payload as Context
                val loader = receiver as AdsLoader
                // A non-empty cached config is loaded directly. Without one, AdRequestBlock
                // variant 2 runs inside coroutineScope, which suspends until that block and any
                // children it starts have finished.
                val config = AdConfigStore.cachedConfig()
                if (config != null && config.length != 0) {
                    loader.loadFromConfig(context, config, true)
                } else {
                    coroutineScope(AdRequestBlock(loader, context, null, 2) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            4 -> {
                val context = payload as Context
                val loader = receiver as AdsPreloader
                val config = AdConfigStore.cachedConfig()
                if (config != null && config.length != 0) {
                    // isLoading is cleared before the direct load starts, so the loader's loading
                    // state is reset even though nothing was requested.
                    loader.isLoading = false
                    loader.loadFromConfig(context, config, true)
                } else {
                    coroutineScope(AdRequestBlock(loader, context, null, 4) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            5 -> {
                val activity = payload as EcoListAppActivity
                val loader = receiver as ListAppLoader
                val config = AdConfigStore.cachedConfig()
                if (config != null && config.length != 0) {
                    loader.loadFromConfig(activity, config, true)
                } else {
                    // Same pattern as case 3, but the fallback request is ListAppRequestBlock with
                    // the activity as context.
                    coroutineScope(ListAppRequestBlock(loader, activity, null) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            6 -> {
                // Only a response with a null body reaches the error report. A non-null body goes
                // to Failures.unexpectedValue and the task returns null.
                if ((receiver as ApiResponse).body != null) {
                    Failures.unexpectedValue()
                    return null
                }
                (payload as LoginHandler).reportError("Response null")
                Unit
            }
            7 -> {
                // This task only accepts an empty argument
                if (scope != null) {
                    Failures.unexpectedValue()
                    return null
                }
                // Drops the stored receiver and marks the handler as failed before reporting, so
                // the flag is already set when reportError runs.
                receiver = null
                val handler = payload as LoginHandler
                handler.loginFailed = true
                handler.reportError("Login response null")
                Unit
            }
            8 -> {
                // Same guard as case 6, but the null-body report goes to RequestHandler.onFailure.
                if ((receiver as ApiResponse).body != null) {
                    Failures.unexpectedValue()
                    return null
                }
                (payload as RequestHandler).onFailure("Response null")
                Unit
            }
            9 -> {
                val activity = payload as Activity
                val loader = receiver as ActivityAdsLoader
                val config = AdConfigStore.cachedConfig()
                if (config != null && config.length != 0) {
                    // Loads only while pendingLoad is set, and clears the flag first. A second
                    // call with a config present then does nothing until something sets the flag
                    // again. Without a config, the fallback request runs whatever the flag is.
                    if (loader.pendingLoad) {
                        loader.pendingLoad = false
                        loader.loadFromConfig(activity, config, true)
                    }
                } else {
                    coroutineScope(AdRequestBlock(loader, activity, null, 5) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            10 -> {
                // Emits a tick right away and then once per interval until cancelled
                val sink = receiver as FlowCollector<Any?>
                sink.emit(Unit)
                while (true) {
                    // The interval is read from payload on every pass, so a change to
                    // intervalMillis applies to the next wait. The loop never returns normally;
                    // cancellation ends it through delay, or an exception thrown by emit does.
                    delay((payload as PollingSource).intervalMillis)
                    sink.emit(Unit)
                }
            }
            11 -> {
                val source = receiver as PollingSource
                // Collects the source's event flow with EventsCollector variant 0 and suspends
                // until that flow completes.
                source.events.collect(EventsCollector(source, 0, payload as EventTarget))
                Unit
            }
            12 -> {
                loadImageFolder(receiver as String, payload as ListImageActivity)
                Unit
            }
            13 -> {
                loadVideoFolder(receiver as String, payload as ListVideoActivity)
                Unit
            }
            14 -> {
                (receiver as UriRequest).loader.load(payload as Uri)
                Unit
            }
            15 -> loadMyVideos(receiver as MyVideosActivity, payload as SimpleDateFormat)
            16 -> showPreviewInfo(receiver as PreviewActivity2, payload as String)
            17 -> {
                val activity = receiver as RenderActivity
                // Does nothing once the activity reports it is no longer active. Otherwise Glide
                // loads the path into the thumbnail, and RenderUiTask is posted to the progress
                // view's message queue so it runs on the UI thread.
                if (activity.isActive()) {
                    Glide.with(activity).load(payload as String).into((activity.getBinding() as VideoProcessingBinding).imgThumbnail)
                    val progressView = (activity.getBinding() as VideoProcessingBinding).progressThumb
                    progressView.post(RenderUiTask(activity, position, 0))
                }
                Unit
            }
            // Returns Unit after a new render job has been launched. It does not wait for the job
            // to finish.
            18 -> (receiver as RenderService).configureEncoding(payload as String)
            19 -> {
                updateSessionId(payload as String)
                Unit
            }
            20 -> {
                sendLifecycleEvents(receiver as LifecycleClient, payload as ArrayList<*>)
                Unit
            }
            21 -> {
                copySessionData(payload as PreferencesCache)
                Unit
            }
            // Returns once the shared counter reaches zero, or throws if the channel closes first.
            22 -> drainChannel(payload as MergeState)
            // Returns whatever store.update returns for this change.
            23 -> (receiver as SettingsRepository).store.update(payload as SettingsChange)
            24 -> {
                (receiver as TrimVideoActivity).loadTrimSettings(payload as String)
                Unit
            }
            25 -> {
                copyVideoToCache(receiver as ViewVideoActivity, payload as Uri)
                Unit
            }
            else -> hideControlsLater(payload as ViewVideoActivity, receiver as CoroutineScope)
        }
    }

    /**
     * Registers a listener that forwards tracker values into producer, sends an initial
     * ConstraintsState, then suspends until the channel closes. The listener add, the
     * first-listener start and the initial state all happen under tracker.lock, so two
     * registrations cannot both see themselves as first.
     */
    private suspend fun watchConstraints(producer: ProducerScope<Any?>, watch: ConstraintController): Any {
        // trySend does not suspend, so the tracker's callback is never blocked. A value the
        // channel cannot take right away is dropped.
        val listener = SessionEvent(watch, SessionEvent.Sink { producer.trySend(it) })
        val tracker = watch.tracker
        synchronized(tracker.lock) {
            // add returns false for a listener that is already registered. In that case no initial
            // state is sent.
            if (tracker.listeners.add(listener)) {
                // The first listener starts the tracker
                if (tracker.listeners.size == 1) {
                    // Example: the first subscriber sees size 1 after its add, reads the state and
                    // starts tracking. A second subscriber sees size 2 and reuses currentValue.
                    tracker.currentValue = tracker.readState()
                    Logger.get().debug(
                        TrackerLog.TAG,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentValue
                    )
                    tracker.startTracking()
                }
                // A constrained current value yields ConstraintsNotMet with the controller's
                // reason. Any other value yields ConstraintsMet.
                val state: ConstraintsState = if (watch.isConstrained(tracker.currentValue)) {
                    ConstraintsState.ConstraintsNotMet(watch.reason())
                } else {
                    ConstraintsState.ConstraintsMet
                }
                producer.trySend(state)
            }
        }
        // The ListenerRemoval action runs when the producer is closed or cancelled, which
        // unregisters the same listener object added above.
        producer.awaitClose(ListenerRemoval(payload as ConstraintController, 0, listener))
        return Unit
    }

    private suspend fun loadImageFolder(folder: String, activity: ListImageActivity) {
        // A folder equal to the R.string.folder label means all images, with no selection.
        // Exceptions from this branch are not caught and reach the caller.
        if (folder == activity.resources.getString(R.string.folder)) {
            val cursor = activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaQueries.projection(activity), null,
                null, "date_modified DESC"
            )
            MediaQueries.readCursor(activity, cursor, false)
            return
        }
        try {
            // Matches images whose bucket name is the folder's last path segment. For example,
            // ".../DCIM/Camera" gives the argument "Camera". Results are sorted newest-modified
            // first.
            val cursor = activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaQueries.projection(activity),
                "bucket_display_name LIKE ?", arrayOf(File(folder).name), "date_modified DESC"
            )
            MediaQueries.readCursor(activity, cursor, false)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the stack trace is printed, and ImageListUiBlock variant 1 runs on the
            // main thread.
            withContext(Dispatchers.Main, ImageListUiBlock(activity, null, 1) as suspend CoroutineScope.() -> Any?)
        }
    }

    private suspend fun loadVideoFolder(folder: String, activity: ListVideoActivity) {
        // Mirrors loadImageFolder for videos, using AtomicHelper's projection and loader. Only the
        // filtered branch catches exceptions.
        if (folder == activity.resources.getString(R.string.folder)) {
            val cursor = activity.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AtomicHelper.videoProjection(), null, null,
                "date_modified DESC"
            )
            AtomicHelper.loadVideos(activity, cursor, false)
            return
        }
        try {
            val cursor = activity.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AtomicHelper.videoProjection(),
                "bucket_display_name LIKE ?", arrayOf(File(folder).name), "date_modified DESC"
            )
            AtomicHelper.loadVideos(activity, cursor, false)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, VideoListUiBlock variant 1 runs on the main thread.
            withContext(Dispatchers.Main, VideoListUiBlock(activity, null, 1) as suspend CoroutineScope.() -> Any?)
        }
    }

    /**
     * Builds the activity's first-tab list in two passes. It first scans the app's DCIM output
     * folder on disk, then queries MediaStore for videos below a DCIM path. It sorts the result,
     * inserts date headers, replaces firstTabItems, and then refreshes the UI on the main thread
     * before continueLoading.
     */
    private suspend fun loadMyVideos(activity: MyVideosActivity, format: SimpleDateFormat): Any {
        var lastLabel = ""
        val shown = activity.firstTabItems
        val access = activity.getViewModelA()
        // The permission request uses code 1002 and is not awaited. The scan below runs whether or
        // not access is granted.
        if (!access.hasVideoAccess() && !access.hasVisualSelectionAccess()) {
            AppHelper.requestPermissionsCompat(activity, access.videoPermissions, 1002)
        }
        val list = ArrayList<MediaItem>()
        try {
            // The folder path is DCIM followed by the app_name_create and video_folder_new
            // strings.
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +
                    "/" + activity.resources.getString(R.string.app_name_create) +
                    "/" + activity.resources.getString(R.string.video_folder_new)
            )
            if (folder.exists() && folder.isDirectory) {
                val files = folder.listFiles(FileFilters(0))
                // listFiles returns null when the folder cannot be listed. Both null and empty
                // skip the metadata pass.
                if (files != null && files.size != 0) {
                    // A single retriever serves every file and is released once after the loop. A
                    // failure during release is ignored.
                    val retriever = MediaMetadataRetriever()
                    for (file in files) {
                        // Files under 1 KiB are skipped; a 1023-byte file is left out, a 1024-byte
                        // one is kept.
                        if (file.length() < 1024L) continue
                        val path = file.absolutePath
                        var duration = 0L
                        try {
                            retriever.setDataSource(path)
                            val text = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            // The duration metadata is text in milliseconds. Missing or
                            // non-numeric text gives 0.
                            duration = if (text != null) text.toLongOrNull() ?: 0L else 0L
                        } catch (e: Exception) {
                            // Unreadable files keep a zero duration
                        }
                        // The percent comes from sizeMap, keyed by absolute path. It is 0 when the
                        // map is null or has no entry for the path.
                        val percent = activity.sizeMap?.get(path) as Int? ?: 0
                        val item = MediaItem()
                        // kind holds the item's identifier. Scanned files use the current time
                        // plus the file's hash code, MediaStore rows use their _id, and header
                        // rows use -3000.
                        item.kind = System.currentTimeMillis() + file.hashCode()
                        item.name = file.nameWithoutExtension
                        item.path = path
                        item.uri = Uri.fromFile(file)
                        item.duration = duration
                        item.width = 0
                        item.height = 0
                        // Size is kept in whole KiB, truncated. For example, 1,536,500 bytes gives
                        // 1500.
                        item.size = (file.length() / 1024L).toInt()
                        item.modifiedMillis = file.lastModified()
                        item.originalSize = percent
                        list.add(item)
                    }
                    try {
                        retriever.release()
                    } catch (e: Exception) {
                        // Nothing left to clean up
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the disk scan is only logged. The MediaStore query below still runs,
            // and items already added are kept.
            Log.e("MyVideosActivityEx", "L\u1ed7i qu\u00e9t file lock", e)
        }

        val projection = arrayOf(
            "_display_name", "_data", "duration", "_size", "date_added", "_id", "width", "height"
        )
        // The trailing "/%" makes LIKE match every file below the folder named by the two string
        // resources looked up through NPFog.d.
        val selectionArgs = arrayOf(
            (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +
                "/" + activity.resources.getString(NPFog.d(2103056134)) + "/" +
                activity.resources.getString(NPFog.d(2103055871))) + "/%"
        )
        // A null cursor adds nothing, and the list then holds only the disk-scan items.
        val cursor = activity.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data LIKE ?", selectionArgs,
            "date_modified DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndexOrThrow(projection[1]))
                val durationText = it.getString(it.getColumnIndexOrThrow(projection[2]))
                // A null duration becomes -1 and the row is skipped. Non-numeric text makes toLong
                // throw, and that exception leaves this method because no try surrounds this loop.
                val duration = if (durationText != null) durationText.toLong() else -1L
                if (duration != -1L) {
                    val file = File(path)
                    // A row whose file is gone from disk or is under 1 KiB is skipped, like in the
                    // disk scan.
                    if (file.exists() && file.length() >= 1024L) {
                        val percent = activity.sizeMap?.get(path) as Int? ?: 0
                        val item = MediaItem()
                        item.kind = it.getLong(it.getColumnIndexOrThrow(projection[5]))
                        item.name = it.getString(it.getColumnIndexOrThrow(projection[0])) ?: ""
                        item.path = path
                        // The content Uri is built from the row's _id, not from the file path.
                        item.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.kind)
                        item.duration = duration
                        item.width = it.getInt(it.getColumnIndexOrThrow("width"))
                        item.height = it.getInt(it.getColumnIndexOrThrow("height"))
                        item.size = (file.length() / 1024L).toInt()
                        item.modifiedMillis = file.lastModified()
                        item.originalSize = percent
                        list.add(item)
                    }
                }
            }
        }

        if (list.size > 1) {
            // Sorting with Comparators(3) only runs when there are at least two items.
            list.sortWith(Comparators(3))
        }

        // Insert a date header row before each new day
        val grouped = ArrayList<MediaItem>()
        // Example: labels A, A, B produce header A, item, item, header B, item. Only the previous
        // label is compared, so a label that comes back after another one gets a second header.
        for (item in list) {
            val label = format.format(Date(item.modifiedMillis))
            if (label != lastLabel) {
                val header = MediaItem()
                // -3000 in kind marks a header row. A header carries only dateKey and the modified
                // time of the first item under it.
                header.kind = -3000L
                header.dateKey = label
                header.modifiedMillis = item.modifiedMillis
                grouped.add(header)
                lastLabel = label
            }
            item.dateKey = label
            grouped.add(item)
        }
        // The existing list object is refilled rather than replaced, so anything holding
        // firstTabItems sees the new contents.
        shown.clear()
        shown.addAll(grouped)
        Log.d("sample_dev", "loadingItemVideo: video done, total = " + shown.size)
        // MyVideosUiBlock variant 1 runs on the main thread before continueLoading starts.
        withContext(Dispatchers.Main, MyVideosUiBlock(activity, null, 1) as suspend CoroutineScope.() -> Any?)
        MyVideosExtras.continueLoading(activity, format)
        return Unit
    }

    /**
     * PreviewCoroutine runs on IO and yields a pair, which this method reads as a bit rate and a
     * frame rate. Three labels are then handed to StepContinuation variant 20 on the main thread.
     */
    private suspend fun showPreviewInfo(activity: PreviewActivity2, path: String): Any {
        val info = withContext(Dispatchers.IO) { PreviewCoroutine(activity, path) } as Pair<*, *>
        val list = ArrayList<String>()
        list.add("${activity.videoWidth}x${activity.videoHeight}")
        // Example: a first value of 2,500,000 gives "2500 kbps", and a frame rate of 29.97 is
        // truncated to "29fps".
        val bitRate = ((info.first as Number).toFloat() / 1000.0F).toLong().toString() + " kbps"
        val frameRate = (info.second as Number).toFloat().toLong().toString() + "fps"
        list.add(bitRate)
        list.add(frameRate)
        withContext(Dispatchers.Main, StepContinuation(activity, list, null, 20) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    // Picks output size, bit rate, frame rate and audio rate for the current item and starts the render job
    private suspend fun RenderService.configureEncoding(
        outputFilePath: String
    ): Any {
        // VideoInfoBlock runs on IO and returns bit rate, frame rate and rotation. The first two
        // are stored in the service's fields.
        val info = withContext(Dispatchers.IO, VideoInfoBlock(null, this, outputFilePath) as suspend CoroutineScope.() -> Any?) as Triple<*, *, *>
        bitrate = (info.first as Number).toFloat()
        framerate = (info.second as Number).toFloat()
        val rotation = (info.third as Number).toInt()
        // The current item must be non-null; the !! throws otherwise.
        val item = videoList[currentIndex]!! as VideoItem
        val width = DoubleHolder()
        var otherSide = item.width.toDouble()
        width.value = otherSide
        val height = DoubleHolder()
        val itemHeight = item.height.toDouble()
        height.value = itemHeight
        // After this step, otherSide always equals height.value. Example: a 1920x1080 item rotated
        // 90 becomes width 1080, height 1920, otherSide 1920. With rotation 0 it stays 1920x1080
        // with otherSide 1080.
        if (rotation != 90 && rotation != 270) {
            otherSide = itemHeight
        } else {
            width.value = itemHeight
            height.value = otherSide
        }
        val targetBitRate = FloatHolder()
        targetBitRate.value = bitrate
        val targetFrameRate = FloatHolder()
        val sourceFrameRate = framerate
        targetFrameRate.value = sourceFrameRate
        val audioBitRate = ObjectHolder()
        // Every path uses 128k audio except the non-custom branch for qualities other than 1 and
        // 2, which switches to 96k.
        audioBitRate.value = "128k"
        val quality = item.quality
        if (isCustomMode) {
            // Quality 1 scales by 980, quality 2 by 920 and anything else by 880 per mille,
            // followed by a further 960 per mille. Example: 1920x1080 at quality 1 gives
            // 1806.336x1016.064.
            val scale = if (quality != 1) (if (quality != 2) 880 else 920) else 980
            width.value = width.value * scale / 1000.0
            height.value = height.value * scale / 1000.0
            width.value = width.value * 960.0 / 1000.0
            height.value = height.value * 960.0 / 1000.0
            // Caps the shorter side at 1920. Example: 4000x3000 at quality 1 first becomes
            // 3763.2x2822.4, then 2560x1920.
            if (width.value < height.value) {
                if (width.value > 1920.0) {
                    height.value = height.value / width.value * 1920.0
                    width.value = 1920.0
                }
            } else if (height.value > 1920.0) {
                width.value = width.value / height.value * 1920.0
                height.value = 1920.0
            }
            // Bit rates above 1,000,000 are clamped to 1,000,000; lower ones drop to 90%. Frame
            // rates above 30 become 30; lower ones drop to 90%, so 24 becomes 21.6.
            if (targetBitRate.value > 1E06F) {
                targetBitRate.value = 1E06F
            } else {
                targetBitRate.value = targetBitRate.value * 0.9F
            }
            if (targetFrameRate.value > 30.0F) {
                targetFrameRate.value = 30.0F
            } else {
                targetFrameRate.value = targetFrameRate.value * 0.9F
            }
        } else if (quality != 1) {
            val currentWidth = width.value
            if (quality != 2) {
                // Limit to 720p and 30 fps
                if (currentWidth < otherSide) {
                    if (currentWidth > 720.0) {
                        height.value = otherSide / currentWidth * 720.0
                        width.value = 720.0
                    }
                } else if (otherSide > 720.0) {
                    width.value = currentWidth / otherSide * 720.0
                    height.value = 720.0
                }
                if (sourceFrameRate > 30.0F) {
                    targetFrameRate.value = 30.0F
                }
                val maxBitRate = getTargetBitrate(width.value, height.value)
                // The reduction is a percentage. For example, 30 gives a factor of 0.7, and a
                // result outside 0 to 1 falls back to 0.9.
                val ratio = (100L - (lowQualityReduction as Number).toLong()) / 100.0F
                val factor = if (!(ratio < 0.0F) && !(ratio > 1.0F)) ratio else 0.9F
                val current = targetBitRate.value
                // Example: with a max of 2,000,000, a source of 5,000,000 gives 1,600,000. A
                // source of 1,500,000 with factor 0.7 gives 1,050,000.
                targetBitRate.value = if (current > maxBitRate) maxBitRate * 0.8F else current * factor
                audioBitRate.value = "96k"
            } else {
                // Limit to 1080p and 60 fps
                if (currentWidth < otherSide) {
                    // Same shorter-side rule as the 720 branch, with 1080 as the limit.
                    if (currentWidth > 1080.0) {
                        height.value = otherSide / currentWidth * 1080.0
                        width.value = 1080.0
                    }
                } else if (otherSide > 1080.0) {
                    width.value = currentWidth / otherSide * 1080.0
                    height.value = 1080.0
                }
                if (sourceFrameRate > 60.0F) {
                    targetFrameRate.value = 60.0F
                }
                var maxBitRate = getTargetBitrate(width.value, height.value)
                // Same percentage rule as the low branch, but the fallback factor is 0.95.
                var factor = (100L - (mediumQualityReduction as Number).toLong()) / 100.0F
                if (factor < 0.0F || factor > 1.0F) {
                    factor = 0.95F
                }
                val fps = targetFrameRate.value
                val current = targetBitRate.value
                // The frame rate is already capped at 60, so the last branch means exactly 60. The
                // max is unchanged below 45 fps, multiplied by 1.22 below 55, by 1.35 below 60,
                // and by 1.41 at 60. A source not above that max is reduced by factor instead.
                // Example: max 4,000,000 at 50 fps becomes 4,880,000; a 6,000,000 source gets
                // 4,880,000, and a 3,000,000 source gets 2,850,000.
                if (fps < 30.0F) {
                    if (!(current > maxBitRate)) {
                        maxBitRate = current * factor
                    }
                } else if (fps < 45.0F) {
                    if (!(current > maxBitRate)) {
                        maxBitRate = current * factor
                    }
                } else if (fps < 55.0F) {
                    maxBitRate *= 1.22F
                    if (!(current > maxBitRate)) {
                        maxBitRate = current * factor
                    }
                } else if (fps < 60.0F) {
                    maxBitRate *= 1.35F
                    if (!(current > maxBitRate)) {
                        maxBitRate = current * factor
                    }
                } else {
                    maxBitRate *= 1.41F
                    if (!(current > maxBitRate)) {
                        maxBitRate = current * factor
                    }
                }
                targetBitRate.value = maxBitRate
            }
        } else {
            // Quality 1 outside custom mode keeps the size and frame rate and only lowers the bit
            // rate to 90%.
            targetBitRate.value = targetBitRate.value * 0.9F
        }
        // Encoders need even dimensions
        val finalHeight = height.value
        // Only the integer part is tested, and the fraction is kept. Example: 1281.5 becomes
        // 1282.5, whose integer part 1282 is even; 1016.064 is left as is.
        if (finalHeight.toInt() % 2 == 1) {
            height.value = finalHeight + 1.0
        }
        val finalWidth = width.value
        if (finalWidth.toInt() % 2 == 1) {
            width.value = finalWidth + 1.0
        }
        // A leftover info_temp.mp4 in filesDir is removed before the new job starts.
        val f = File("$filesDir/info_temp.mp4")
        if (f.exists()) f.delete()
        // The previous job is cancelled before the new one replaces it in renderJob. The holders
        // are passed to CompressVideoJob as objects, so the job reads the values computed above.
        renderJob?.cancel(null)
        renderJob = CoroutineScope(Dispatchers.IO).launch(
            block = CompressVideoJob(
                this, width, height, outputFilePath, targetBitRate, targetFrameRate, audioBitRate, null
            ) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    /**
     * The session id reaches the preferences store through EditBlock, which wraps StepContinuation
     * variant 23. An IOException is logged and dropped; other exceptions reach the caller.
     */
    private suspend fun updateSessionId(sessionId: String) {
        try {
            val repository = receiver as SessionRepository
            val store = SessionRepository.storeDelegate.resolve(
                repository.context, SessionRepository.properties[0]
            ) as PreferencesDataStore
            store.updateWith(EditBlock(StepContinuation(sessionId, null, 23), null, 1))
        } catch (ex: IOException) {
            Log.w("FirebaseSessionsRepo", "Failed to update session Id: $ex")
        }
    }

    /**
     * Sends the latest queued message of type 2 and of type 1, if present, to the bound service.
     * Messages that cannot be delivered are queued again on the client. Nothing is sent while no
     * subscriber is registered or while data collection is off for every subscriber.
     */
    private suspend fun sendLifecycleEvents(client: LifecycleClient, messages: ArrayList<*>) {
        val subscribers = SessionSource.instance.subscribers() as Map<*, *>
        if (subscribers.isEmpty()) {
            Log.d(
                "SessionLifecycleClient",
                "Sessions SDK did not have any dependent SDKs register as dependencies." +
                        " Events will not be sent."
            )
            return
        }
        val enabled = subscribers.values.any {
            (it as CrashlyticsAppQualitySessionsSubscriber).isDataCollectionEnabled
        }
        if (!enabled) {
            Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
            return
        }
        // Null results are dropped before Comparators(7) orders what is left. Example: messages
        // holding only type 1 produce a single send.
        val pending = (
            (
                (
                    arrayOf<Message?>(
                        LifecycleClient.latestOfType(2, messages),
                        LifecycleClient.latestOfType(1, messages)
                    )
                ).toList()
            ).filterNotNull()
        ).sortedWith(
            Comparators(7)
        ) as List<Message>
        for (message in pending) {
            // The messenger is read again for each message. Without one, the message is queued
            // rather than dropped.
            if (client.messenger as Messenger? != null) {
                try {
                    Log.d("SessionLifecycleClient", "Sending lifecycle " + message.what + " to service")
                    (client.messenger as Messenger?)?.send(message)
                } catch (e: RemoteException) {
                    Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e)
                    // A failed delivery is queued again instead of being lost.
                    client.enqueue(message)
                }
            } else {
                client.enqueue(message)
            }
        }
    }

    private suspend fun copySessionData(cache: PreferencesCache) {
        // first suspends until the store's data flow emits, and takes only that one snapshot.
        val snapshot = (cache.store.data as Flow<*>).first() as PrefsSnapshot
        val map = Collections.unmodifiableMap(snapshot.values)
        // The values are copied into a new LinkedHashMap, so the cache's snapshot does not share
        // its map with the store's. Insertion order is kept.
        cache.update(PrefsSnapshot(LinkedHashMap(map), true))
    }

    // Hands received values to the collector until the shared counter runs out
    private suspend fun drainChannel(state: MergeState): Any {
        val remaining = state.remaining as AtomicInteger
        // The counter must be positive on entry. Starting at zero, the first decrement would give
        // -1, and the return below would never trigger.
        check(remaining.get() > 0)
        while (true) {
            (state.scope as CoroutineScope).coroutineContext.ensureActive()
            val value = receiveNext(state.channel)
            state.collector(value)
            // The counter is shared, so the total across every drainer is what counts. Example:
            // with 3 remaining, three values handed to the collector in total bring it to zero,
            // and the drainer whose decrement reaches zero returns.
            if (remaining.decrementAndGet() == 0) {
                return Unit
            }
        }
    }

    // The next value of the channel (kotlinx's BufferedChannel.receive): a closed channel throws
    // its failure cause to the caller.
    private suspend fun receiveNext(channel: ReceiveChannel<*>): Any? = channel.receive()

    private suspend fun TrimVideoActivity.loadTrimSettings(
        videoPath: String
    ) {
        // Nothing in this version saves a range per video, so the range is the default 0 through 30.
        val start = 0.0F
        val end = 30.0F
        // Both fields are set on the main thread, after any IO work in the caller.
        withContext(Dispatchers.Main) { startFraction = start; endFraction = end }
    }

    // Copies the shared video into the cache, keeping its name and modification time
    suspend fun copyVideoToCache(
        context: Context,
        uri: Uri
    ) {
        try {
            // This name is used when the query gives no usable display name.
            var name = "outside_video.mp4"
            val modified: Long
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            // A missing cursor or an empty result leaves modified at 0, which prevents any reuse
            // of an earlier copy below.
            if (cursor == null) {
                modified = 0L
            } else {
                modified = cursor.use {
                    if (!it.moveToFirst()) {
                        0L
                    } else {
                        val nameIndex = it.getColumnIndex("_display_name")
                        if (nameIndex != -1) {
                            val displayName = it.getString(nameIndex)
                            // Only the last path segment is kept, and empty, "." and ".." are
                            // rejected, so the copy is created directly inside cacheDir.
                            val baseName = if (displayName != null) File(displayName).name else null
                            if (baseName != null && baseName.length != 0 && baseName != "." && baseName != "..") {
                                name = baseName
                            }
                        }
                        // last_modified is in milliseconds, the other columns in seconds
                        val lastModifiedIndex = it.getColumnIndex("last_modified")
                        if (lastModifiedIndex != -1) {
                            it.getLong(lastModifiedIndex)
                        } else {
                            val modifiedIndex = it.getColumnIndex("date_modified")
                            if (modifiedIndex != -1) {
                                // Converts seconds to milliseconds. For example, 1,000,000 becomes
                                // 1,000,000,000.
                                it.getLong(modifiedIndex) * 1000L
                            } else {
                                val addedIndex = it.getColumnIndex("date_added")
                                if (addedIndex == -1) 0L else it.getLong(addedIndex) * 1000L
                            }
                        }
                    }
                }
            }

            val localFile = File(context.cacheDir, name)
            // An existing copy of at least 1 KiB is reused only when it carries the shared video's
            // modification time, which a finished copy gets. Any other one is copied again.
            if (!(localFile.exists() && localFile.length() >= 1024L && modified > 0L && localFile.lastModified() == modified)) {
                // When openInputStream returns null, nothing is copied, but the main-thread step
                // below still receives the file.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    localFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                // Stamping the source's modification time is what lets a later call recognise this
                // copy and reuse it.
                if (modified > 0L) {
                    localFile.setLastModified(modified)
                }
            }
            // StepContinuation variant 26 gets the cached file on the main thread. Any exception
            // before this point is printed and swallowed, and this step is then skipped.
            withContext(Dispatchers.Main, StepContinuation(context, localFile, null, 26) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reached through the default branch, with the invoke argument as scope. It waits one second,
     * then hides the current player's controller and the content layout, but only if the scope is
     * still active and the layout is visible.
     */
    private suspend fun hideControlsLater(activity: ViewVideoActivity, scope: CoroutineScope): Any {
        delay(1000L)
        if (scope.isActive &&
            (activity.getBinding() as LayoutBindingBase).layoutContent.visibility == View.VISIBLE
        ) {
            val holder = activity.findCurrentHolder()
            // Either the holder or its player view can be missing. The layout is hidden in both
            // cases.
            if (holder != null) {
                val playerView = holder.playerView
                if (playerView != null) {
                    playerView.hideController()
                }
            }
            val layout = (activity.getBinding() as LayoutBindingBase).layoutContent
            ViewUtils.hide(layout)
        }
        return Unit
    }
}
