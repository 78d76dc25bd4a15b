/*
 * Acts as one object behind many interfaces for subtitle and media handling: it maps subtitle MIME
 * types to a track type and a decoder, opens files and byte arrays as input streams, writes GIF
 * data to a file and turns bitmaps into JPEG bytes. Several interface callbacks are empty. The
 * MIME tables in getTrackType, isSubtitleMimeType and createDecoder each list the same eight
 * types, so a type added to one needs adding to the others. No state is kept beyond the type given
 * at construction.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executors

/**
 * type is stored but only read by getType, which returns InputStream for every value.
 */
class FormatHandler(@JvmField val type: Int) : TrackTypeResolver, Encoder, BytesDecoder, OpenableSource, TypeResolver, DecoderFactory, Session, ResourceTranscoder, ResourceEncoder, LifecycleDelegate, ResourceDecoder {
    private fun consume(value: Any?) { }

    override fun onStop() { }

    override fun onAttach(activity: Activity) { }

    override fun getTrackType(format: Format): Int {
        // Returns 2 for dvbsubs, pgs, mp4-vtt and tx3g, and 1 for vtt, ssa, subrip and ttml; e.g.
        // "text/vtt" gives 1. Any other type is logged and gives 0.
        return when (val mimeType = format.mimeType) {
            "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> 2
            "text/vtt" -> 1
            "application/x-quicktime-tx3g" -> 2
            "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> 1
            else -> {
                Logger.warn("Unsupported MIME type: $mimeType")
                0
            }
        }
    }

    override fun isSubtitleMimeType(format: Format): Boolean {
        // True exactly for the eight types the other two tables handle; an unlisted type gives
        // false without a log line.
        return when (format.mimeType) {
            "text/x-ssa", "text/vtt", "application/x-mp4-vtt",
            "application/x-subrip", "application/x-quicktime-tx3g", "application/pgs",
            "application/dvbsubs", "application/ttml+xml" -> true
            else -> false
        }
    }

    override fun get(): Any {
        // Each call builds a new single-thread executor, so two calls give two separate executors.
        return ExecutorWrapper(Executors.newSingleThreadExecutor(), 0)
    }

    override fun createDecoder(format: Format): Decoder? {
        // Creates a fresh decoder per call; ssa, tx3g and dvbsubs receive the format's
        // initialization data, and the others take fixed arguments. Unknown types are logged and
        // yield null, so callers must handle a missing decoder.
        return when (val mimeType = format.mimeType) {
            "text/vtt" -> VttDecoder(13)
            "application/x-mp4-vtt" -> DelegatingHandler(13)
            "text/x-ssa" -> SsaDecoder(format.initData)
            "application/x-subrip" -> SubripDecoder()
            "application/x-quicktime-tx3g" -> Tx3gDecoder(format.initData, 0)
            "application/ttml+xml" -> TtmlDecoder()
            "application/pgs" -> LifecycleClient(7)
            "application/dvbsubs" -> ItemVideoBinding(format.initData, 1)
            else -> {
                Logger.warn("Unsupported MIME type: $mimeType")
                null
            }
        }
    }

    override fun onEvent(event: ScreenEvent) { }

    override fun getEncodedType(options: RequestOptions): Int { return 1 }

    override fun onCues(cues: ArrayList<*>) { }

    override fun reset() { }

    override fun getType(): Class<*> {
        return when (type) {
            else -> InputStream::class.java
        }

    }

    override fun decode(bytes: ByteArray): Any {
        // Wraps the array without copying it, so later changes to bytes show through the stream.
        return ByteArrayInputStream(bytes)
    }

    override fun close3(data: Any) {
        // The cast throws ClassCastException for anything but an InputStream, before close is
        // attempted.
        data as InputStream
        data.close()
    }

    override fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // Copies indices offset until offset + length; e.g. offset 2 and length 3 copy bytes 2, 3
        // and 4. A range past the array end throws.
        val byteArray: ByteArray = bytes.copyOfRange(offset, offset + length)
        return byteArray
    }

    override fun openStream(file: File): Any {
        return FileInputStream(file)
    }

    fun logMessage(
        logLevel: Int,
        message: String
    ) {
        if (4.compareTo(logLevel) <= 0) {
            return
        }
    }

    fun shouldLog(logLevel: Int): Boolean {
        // True when logLevel is 4 or more; e.g. 5 gives 4.compareTo(5) = -1, so true, while 1
        // gives false.
        return 4.compareTo(logLevel) <= 0
    }

    fun mapType(i: Int): Int {
        // Maps 7 to 6; every other value maps to 3.
        if (i == 7) {
            return 6
        }
        return 3
    }

    override fun createSource(config: ScreenStateMonitor): SampleStream {
        // Each config field is cast to the type the source expects; a mismatch throws
        // ClassCastException here rather than inside the source.
        return DataSourceImpl(
            config.context as Context,
            config.receiver as String,
            config.lock as LockHolder,
            config.registered,
            config.legacyMode
        )
    }

    override fun resolve(id: Int, kind: Int): EmptyResult {
        return EmptyResult()
    }

    /**
     * Builds the message only when the level is enabled.
     */
    fun logLazy(
        message: ResultSupplier
    ) {
        // With shouldLog's threshold of 4, level 1 tests false, so the supplier is not invoked.
        if (shouldLog(1)) {
            logMessage(1, message.invoke() as String)
        }
    }

    suspend fun runParallel(actions: List<ActionCallback>, states: ListScope): Unit {
        val jobs: MutableList<ActionCallback> = ArrayList()
        // jobs is filled only by the block passed to states.fill; the loop then calls whatever
        // that block added one after another in list order, not concurrently.
        states.fill { jobs.addAll(actions) }
        var error: Throwable? = null
        // Runs every job; later failures are attached to the first one
        for (action in jobs) {
            try {
                action.execute()
            } catch (e: Throwable) {
                val first = error
                if (first == null) {
                    error = e
                } else first.addSuppressed(e)
            }
        }
        val first = error
        if (first != null) throw first
    }

    override fun writeTo(data: Any, file: File, options: RequestOptions): Boolean {
        // Expects a Resource holding a GifDrawable; other contents throw ClassCastException, which
        // the IOException handler below does not catch.
        data as Resource<*>
        val drawable = data.get() as GifDrawable
        var result = false
        try {
            val drawableContents = drawable.state.frameLoader.state.data
            // A read-only view is written so the shared frame buffer's own position and limit stay
            // untouched for later reads.
            ByteBufferUtil.writeFile(drawableContents.asReadOnlyBuffer(), file)
            result = true
        } catch (e: IOException) {
            // Write failures are logged only if the GifEncoder tag allows WARN, and the method
            // then returns false.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return result
    }

    override fun transcodeBitmap(resource: Resource<Bitmap>, options: RequestOptions): Resource<ByteArray> {
        val stream = ByteArrayOutputStream()
        // Compresses at JPEG quality 100, then recycles the resource, so the caller must not touch
        // the bitmap afterwards; only the byte copy survives.
        resource.get().compress(Bitmap.CompressFormat.JPEG, 100, stream)
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }
}
