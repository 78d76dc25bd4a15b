/*
 * Holds static helpers for a video preview screen, inside an abstract class whose own members are
 * callbacks for view dragging, a list query, and building and reading an activity-result intent.
 * The helpers cover XML pull-parser checks, C-style byte escaping, and conversion between
 * JsonReader/JsonWriter streams, org.json trees, Bundles and plain maps and lists. They also cover
 * draining a coroutine channel and saving and restoring thread-context elements, plus the preview
 * actions: picking a MIME type, setting a ringtone and sharing files to another app. The only
 * mutable companion state is the lazily created background executor and cachedFlag. resolveSuspend
 * and handleSuspendResult work as a pair: the value the first returns is the value the second
 * restores.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DataSource
import com.obrinex.compress.video.reduce.size.R
import com.obrinex.compressvideo.screen.preview.PreviewActivity2
import com.google.common.io.ByteStreams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import np.NPFog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * Subclasses must supply the abstract callbacks. The open members default to doing nothing,
 * returning 0 or returning null, so a subclass overrides them only when it needs to. The companion
 * helpers need no instance.
 */
abstract class ShareUtils {

    abstract fun onStateChanged(i: Int)

    abstract fun clampViewPositionHorizontal(view: View, i: Int): Int

    abstract fun clampViewPositionVertical(view: View, i: Int): Int

    abstract fun onViewPositionChanged(view: View, i: Int, i1: Int)

    abstract fun onViewReleased(view: View, f: Float, f1: Float)

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun queryItems(s: String, list: List<*>): List<*>

    abstract fun onActivityResultValue(i: Int, intent: Intent?): Any?

    abstract fun tryCaptureView(view: View, poolSize: Int): Boolean

    open fun onDragStateChanged(view: View, i: Int) {}

    open fun getViewDragRange(unused: View): Int = 0

    abstract fun buildIntent(id: Context, next: Any?): Intent

    open fun createEntry(value: Context, cause: Any?): ActivityResultContract.SynchronousResult<Any?>? = null

    open fun getDefaultValue(): Int = 0

    companion object {
        /**
         * Scans the attributes of the parser's current tag in order and returns the value of the
         * first one whose name matches exactly. It returns null when no attribute matches or the
         * tag has none.
         */
        fun findAttributeValue(parser: XmlPullParser, attributeName: String): String? {
            for (i in 0 until parser.attributeCount) {
                if (parser.getAttributeName(i) == attributeName) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        /**
         * Bytes 7 to 13, the double quote, the single quote and the backslash get two-character
         * escapes. Printable ASCII from 32 to 126 is copied as is. Every other byte becomes a
         * backslash plus three octal digits. Example: byte 0 gives \000 and byte 10 gives \n.
         */
        fun escapeByteString(bytes: ByteSequence): String {
            // The capacity is the byte count, which is the shortest the output can be, since
            // escapes only make it longer.
            val escapedString = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.byteAt(i)
                when (b.toInt()) {
                    7 -> escapedString.append("\\a")
                    8 -> escapedString.append("\\b")
                    9 -> escapedString.append("\\t")
                    10 -> escapedString.append("\\n")
                    11 -> escapedString.append("\\v")
                    12 -> escapedString.append("\\f")
                    13 -> escapedString.append("\\r")
                    34 -> escapedString.append("\\\"")
                    39 -> escapedString.append("\\'")
                    92 -> escapedString.append("\\\\")
                    else -> if (b >= 32 && b <= 126) {
                        escapedString.append(b.toInt().toChar())
                    } else {
                        escapedString.append('\\')
                        // The unsigned shift and the masks read the byte as unsigned. For byte -1,
                        // (−1 ushr 6) and 3 is 3, (−1 ushr 3) and 7 is 7, and −1 and 7 is 7.
                        // Adding 48 turns each into the digit character, giving \377.
                        escapedString.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                        escapedString.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                        escapedString.append((((b.toInt()) and 7) + 48).toChar())
                    }
                }
            }
            return escapedString.toString()
        }

        /**
         * Event type 3 is XmlPullParser.END_TAG. The result is true only while the parser sits on
         * an end tag with exactly this name.
         */
        fun isEndTagNamed(parser: XmlPullParser, expectedName: String): Boolean = parser.eventType == 3 && expectedName == parser.name

        @Throws(JSONException::class)
        fun jsonArrayToList(array: JSONArray?, list: ArrayList<String>?): List<String> {
            // Appending to the list that was passed in keeps its existing entries ahead of the new
            // ones. A null array returns the output untouched, which is a fresh empty list when
            // list was null too.
            val output = list ?: ArrayList()
            if (array != null) {
                for (i in 0 until array.length()) {
                    output.add(array.getString(i))
                }
            }
            return output
        }

        /**
         * Indices above i1 are removed only when the filter matches. The indices from i up to i1 −
         * 1 are removed unconditionally, and index i1 itself stays. Example: size 6, i = 1, i1 = 3
         * removes the matching items at 5 and 4, then the items at 2 and 1. Both loops walk
         * downward so that each removal leaves the lower indices valid.
         */
        fun removeMatching(list: MutableList<Any?>, filter: ItemFilter, i: Int, i1: Int) {
            for (i2 in list.size - 1 downTo i1 + 1) {
                if (filter.matches(list[i2])) {
                    list.removeAt(i2)
                }
            }
            for (i3 in i1 - 1 downTo i) {
                list.removeAt(i3)
            }
        }

        fun isStartTagNamed(parser: XmlPullParser, expectedName: String): Boolean = parser.eventType == 2 && expectedName == parser.name

        @Throws(IOException::class)
        fun readStringList(reader: JsonReader): ArrayList<String> {
            val list = ArrayList<String>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(reader.nextString())
            }
            reader.endArray()
            return list
        }

        var cachedFlag: Boolean? = null

        /**
         * Identity marker returned by resolveSuspend when the context has no elements to save.
         * handleSuspendResult checks for it with === and then returns without doing anything.
         */
        val threadElements: NamedSymbol = NamedSymbol("NO_THREAD_ELEMENTS", 2)
        val pool16: IndexedAction = IndexedAction(16)
        val pool4: IndexedOperation = IndexedOperation(4)
        val pool5: IndexedOperation = IndexedOperation(5)
        /**
         * Used as the name of the thread that getBackgroundExecutor creates.
         */
        val ExecutorsDispatcher = "ExoPlayer:BackgroundExecutor"
        val CoroutineScope: IndexedAction = IndexedAction(29)

        var backgroundExecutor: ExecutorService? = null

        @Synchronized
        fun getBackgroundExecutor(): Executor {
            return backgroundExecutor ?: Executors.newSingleThreadExecutor(NamedThreadFactory(ExecutorsDispatcher, 1))
                .also { backgroundExecutor = it }
        }

        @Throws(IOException::class, JSONException::class)
        fun readJsonArray(reader: JsonReader): JSONArray? {
            val arr = JSONArray()
            reader.beginArray()
            while (reader.hasNext()) {
                val type = reader.peek()
                if (JsonToken.BEGIN_ARRAY == type) {
                    arr.put(readJsonArray(reader))
                } else if (JsonToken.BEGIN_OBJECT == type) {
                    arr.put(readJsonObject(reader))
                } else if (JsonToken.BOOLEAN == type) {
                    arr.put(reader.nextBoolean())
                } else if (JsonToken.NUMBER == type) {
                    arr.put(reader.nextDouble())
                } else if (JsonToken.STRING == type) {
                    arr.put(reader.nextString())
                } else {
                    // A JSON null or any other token type is not accepted. Control goes to
                    // Failures.illegalState, and if that returns, the whole result is null.
                    Failures.illegalState("unexpected json token: $type")
                    return null
                }
            }
            reader.endArray()
            return arr
        }

        @Throws(JSONException::class)
        fun getOrCreateJsonObject(parent: JSONObject, key: String): JSONObject {
            // optJSONObject gives null both for a missing key and for a non-object value. In
            // either case a new empty object is stored under the key, replacing whatever was
            // there, and returned, so later writes to it show up in parent.
            return parent.optJSONObject(key) ?: JSONObject().also { parent.put(key, it) }
        }

        @Throws(IOException::class, JSONException::class)
        fun readJsonObject(reader: JsonReader): JSONObject? {
            val dic = JSONObject()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                val v = reader.peek()
                if (JsonToken.BEGIN_ARRAY == v) {
                    dic.put(key, readJsonArray(reader))
                } else if (JsonToken.BEGIN_OBJECT == v) {
                    dic.put(key, readJsonObject(reader))
                } else if (JsonToken.BOOLEAN == v) {
                    dic.put(key, reader.nextBoolean())
                } else if (JsonToken.NUMBER == v) {
                    dic.put(key, reader.nextDouble())
                } else if (JsonToken.STRING == v) {
                    dic.put(key, reader.nextString())
                } else {
                    Failures.illegalState("unexpected json token: $v")
                    return null
                }
            }
            reader.endObject()
            return dic
        }

        @Throws(IOException::class)
        fun writeJsonArray(writer: JsonWriter, array: JSONArray) {
            try {
                writer.beginArray()
                for (i in 0 until array.length()) {
                    // An explicit JSONObject.NULL element matches no branch and ends up as an
                    // IOException.
                    val field = array.get(i)
                    when (field) {
                        is String -> writer.value(field)
                        is Boolean -> writer.value(field)
                        is Number -> writer.value(field)
                        is JSONObject -> writeJsonObject(writer, field)
                        is JSONArray -> writeJsonArray(writer, field)
                        else -> throw JSONException("unable to write field: $field")
                    }
                }
                writer.endArray()
            } catch (je: JSONException) {
                // JSONException is wrapped so callers handle a single IOException type, including
                // for the "unable to write field" case. Anything the writer already emitted before
                // the failure stays in its output.
                throw IOException(je)
            }
        }

        @Throws(IOException::class)
        fun writeJsonObject(writer: JsonWriter, json: JSONObject) {
            try {
                writer.beginObject()
                // Keys are written in whatever order the JSONObject iterator yields them.
                // writer.name(key) returns the same writer, so nested calls keep writing into the
                // same stream.
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val field = json.get(key)
                    when (field) {
                        is String -> writer.name(key).value(field)
                        is Boolean -> writer.name(key).value(field)
                        is Number -> writer.name(key).value(field)
                        is JSONObject -> writeJsonObject(writer.name(key), field)
                        is JSONArray -> writeJsonArray(writer.name(key), field)
                        else -> throw JSONException("unable to write field: $field")
                    }
                }
                writer.endObject()
            } catch (je: JSONException) {
                throw IOException(je)
            }
        }

        fun toJsonString(value: JsonData?): String? {
            // A null value gives null. Otherwise the value is serialised through writeValue, which
            // sends it down the JsonData branch. A write failure is logged and also yields null
            // rather than partial text.
            if (value == null) return null
            val io = StringWriter()
            try {
                val json = JsonWriter(io)
                writeValue(json, value)
                json.close()
            } catch (e: IOException) {
                LogUtil.logError("Error when writing JSON.", e)
                return null
            }
            return io.toString()
        }

        /**
         * Follows every key except the last one, so the result is the object that would hold the
         * final key. Example: keys [a, b, c] return root.a.b. A single key, or an empty array,
         * returns root itself. Any step that is missing or is not an object gives null.
         */
        fun getNestedJsonObject(root: JSONObject?, keys: Array<String>): JSONObject? {
            var root = root
            var i = 0
            while (i < keys.size - 1) {
                if (root == null) return null
                root = root.optJSONObject(keys[i])
                i++
            }
            return root
        }

        @Throws(IOException::class)
        fun writeValue(writer: JsonWriter, value: Any?) {
            // Writes nulls, numbers, booleans and strings directly, a JsonData through its json
            // object, and maps and lists recursively. Any other type is written as a JSON null.
            when (value) {
                null -> writer.nullValue()
                is Number -> writer.value(value)
                is Boolean -> writer.value(value)
                is String -> writer.value(value)
                is JsonData -> return writeJsonObject(writer, value.json)
                is Map<*, *> -> {
                    writer.beginObject()
                    for (entry in value.entries) {
                        // Entries whose key is not a String are skipped, together with their
                        // values.
                        if (entry.key is String) {
                            writeValue(writer.name(entry.key as String), entry.value)
                        }
                    }
                    writer.endObject()
                    return
                }
                is List<*> -> {
                    writer.beginArray()
                    for (o in value) {
                        writeValue(writer, o)
                    }
                    writer.endArray()
                    return
                }
                else -> writer.nullValue()
            }
        }

        /** Calls [DataSource.close] suppressing any thrown `IOException`. */
        fun closeQuietly(dataSource: DataSource?) {
            try {
                dataSource?.close()
            } catch (ignored: IOException) {
                // Do nothing.
            }
        }

        /**
         * Emits every value received from the producer's channel to [collector]; when [consume] is set
         * the producer is cancelled afterwards, with the failure as cause if the consumer failed.
         */
        suspend fun emitAllFromChannel(collector: FlowCollector<Any?>, producer: ChannelProducer, consume: Boolean) {
            // The producer is held as a CancellableTask so the same object can be cancelled after
            // the loop or when it fails.
            val task: CancellableTask = producer
            try {
                val iterator = ReceiveIterator(producer.channel)
                // hasNext suspends until a value or a close arrives and stores what it got in
                // receiveResult.
                while (iterator.hasNext()) {
                    val result = iterator.receiveResult
                    val noResult = ChannelMarkers.NO_RECEIVE_RESULT
                    if (result === noResult) {
                        throw IllegalStateException("`hasNext()` has not been invoked")
                    }
                    // Resetting to the marker lets each stored result be emitted only once. A read
                    // without a fresh hasNext call trips the check above.
                    iterator.receiveResult = noResult
                    // A closed channel surfaces as the exception the channel reports for receiving
                    // after close.
                    if (result === ChannelMarkers.CHANNEL_CLOSED) {
                        throw iterator.channel.receiveException()
                    }
                    collector.emit(result)
                }
            } catch (e: Throwable) {
                if (consume) {
                    // An existing CancellationException is reused as is. Any other failure is
                    // wrapped so the producer still gets a cancellation, with the real error as
                    // its cause.
                    val cancellation = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    task.cancel(cancellation)
                }
                throw e
            }
            // After a normal end the producer is cancelled without a cause.
            if (consume) {
                task.cancel(null)
            }
        }

        @OptIn(InternalCoroutinesApi::class)
        fun ensureActive(context: CoroutineContext) {
            // Throws the job's cancellation exception once the job has been cancelled or has
            // completed. A context with no job never throws.
            val job = context.get(ContextKeys.JOB) as Job?
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun resolveMimeType(activity: PreviewActivity2): String {
            val path = if (activity.videoPaths.isNotEmpty()) activity.videoPaths.firstOrNull() else activity.outputPath
            val ext = path?.let { FileUtils.getExtension(File(it)).lowercase(Locale.ROOT) }.orEmpty()
            return when (ext) {
                "jpg", "jpeg", "png", "webp", "heic" -> "image/*"
                "mp3", "aac", "wav", "ogg", "m4a" -> "audio/*"
                else -> "video/*"
            }
        }

        fun openInPlayStore(
            activity: PreviewActivity2,
            packageName: String,
            context: PreviewActivity2
        ) {
            try {
                // Tries the market: link restricted to the store package first. If no activity
                // handles it, the https details page is opened instead. If that fails too, nothing
                // happens and no error is shown. Only context is used to launch.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
                intent.setPackage("com.android.vending")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                }
            }
        }

        /**
         * Alternates characters, starting with s. Example: "abc" and "de" give "adbec".
         */
        fun interleave(s: String, s2: String): String? {
            val sLen = s.length
            val s2l = s2.length
            // s must be the same length as s2 or exactly one longer. Otherwise InputErrors.raise
            // is called and, if it returns, the result is null.
            if ((sLen - s2l) >= 0 && (sLen - s2l) <= 1) {
                val result = StringBuilder(sLen + s2l)
                for (i in 0 until s.length) {
                    result.append(s[i])
                    if (s2.length > i) {
                        result.append(s2[i])
                    }
                }
                return result.toString()
            } else {
                InputErrors.raise("Invalid input received")
                return null
            }
        }

        fun handleSuspendResult(context: CoroutineContext, result: Any?) {
            // The marker means resolveSuspend saved nothing, so there is nothing to restore.
            if (result === threadElements) return
            // Any result other than the marker or a ContextState is treated as unexpected, after
            // folding the context with the RESTORE operation.
            if (result !is ContextState) {
                context.fold(null, ContextFolds.RESTORE)
                Failures.unexpected()
                return
            }
            // Each saved element gets its old value back, the last saved first.
            val elements = result.elements
            // Each saved element gets its saved value back, starting with the last one saved.
            for (i in elements.size - 1 downTo 0) {
                elements[i]!!.restoreThreadContext(context, result.values[i])
            }
        }

        fun resolveSuspend(context: CoroutineContext, proposedUpdate: Any?): Any? {
            // A null update asks the context for its element count through the COUNT fold.
            val countOrElement = proposedUpdate
                ?: context.fold(0, ContextFolds.COUNT)
            // Zero elements return the shared marker, so the common case allocates no state
            // object.
            if (countOrElement == 0) {
                return threadElements
            }
            // For a count, a ContextState sized for that count is filled by the UPDATE fold and
            // returned for handleSuspendResult to restore later.
            if (countOrElement is Int) {
                val count = countOrElement as Int
                return context.fold(
                    ContextState(count, context),
                    ContextFolds.UPDATE
                )
            }
            Failures.unexpected()
            return null
        }

        /**
         * Copies keys whose values are a Boolean, Double, Int, Long or String into the matching
         * Bundle put method. Nested objects become nested Bundles, and arrays become typed arrays.
         * Anything else, including JSONObject.NULL and Float values, is logged as unsupported and
         * left out.
         */
        fun jsonToBundle(json: JSONObject?): Bundle? {
            if (json == null) {
                return null
            }
            val keys = json.keys()
            val bundle = Bundle()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = json.opt(key)
                if (value == null) {
                    continue
                }
                if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is String) {
                    bundle.putString(key, value)
                } else if (value is JSONArray) {
                    // The array is fetched again by key. Empty arrays are skipped and never appear
                    // in the Bundle.
                    val jsonArray = json.optJSONArray(key)
                    if (jsonArray == null) {
                        continue
                    }
                    val length = jsonArray.length()
                    if (length == 0) {
                        continue
                    }
                    var firstValue: Any? = null
                    var i = 0
                    // The first non-null element decides the array type. Example: [null, 2, "x"]
                    // becomes a double array because 2 is a number.
                    while (firstValue == null && i < length) {
                        firstValue = if (jsonArray.isNull(i)) null else jsonArray.opt(i)
                        i++
                    }
                    if (firstValue == null) {
                        LogUtil.logWarning("Expected JSONArray with at least 1 non-null element for key:$key")
                    } else if (firstValue is JSONObject) {
                        // Null entries stay as null Bundles, so positions line up with the JSON
                        // array.
                        val bundles = arrayOfNulls<Bundle>(length)
                        var l = 0
                        while (l < length) {
                            bundles[l] =
                                if (jsonArray.isNull(l)) null else this.jsonToBundle(jsonArray.optJSONObject(l))
                            ++l
                        }
                        bundle.putParcelableArray(key, bundles)
                    } else if (firstValue is Number) {
                        // optDouble gives NaN for entries that are not numeric. So [1, "x"] stores
                        // [1.0, NaN].
                        val values = DoubleArray(jsonArray.length())
                        var l = 0
                        while (l < length) {
                            values[l] = jsonArray.optDouble(l)
                            ++l
                        }
                        bundle.putDoubleArray(key, values)
                    } else if (firstValue is CharSequence) {
                        val values = arrayOfNulls<String>(length)
                        var l = 0
                        while (l < length) {
                            values[l] =
                                if (jsonArray.isNull(l)) null else jsonArray.optString(l)
                            ++l
                        }
                        bundle.putStringArray(key, values)
                    } else if (firstValue is Boolean) {
                        val values = BooleanArray(length)
                        var l = 0
                        while (l < length) {
                            // Entries that are neither booleans nor boolean strings become false.
                            values[l] = jsonArray.optBoolean(l)
                            ++l
                        }
                        bundle.putBooleanArray(key, values)
                    } else {
                        LogUtil.logWarning(
                            "JSONArray with unsupported type " + firstValue.javaClass.canonicalName +
                                    " for key:" + key
                        )
                    }
                } else if (value is JSONObject) {
                    bundle.putBundle(key, jsonToBundle(json.optJSONObject(key)))
                } else {
                    LogUtil.logWarning("Unsupported type for key:$key")
                    continue
                }
            }
            return bundle
        }

        fun nextOrDefault(view: TwoSetView, default: String): Any? {
            // Returns the first element the combined iterator over both sets yields, or default
            // when both sets are empty.
            val iterator = TwoSetIterator(view.first, view.second)
            if (iterator.hasNext()) {
                return iterator.next()
            }
            return default
        }

        /**
         * Any video entry returns "video/mp4" at once. Otherwise any audio entry gives
         * "audio/mp4". Failing both, a HEIC or AVIF image picks its type, and everything else
         * gives "application/mp4". Example: one image/heic entry and one image/png entry give
         * "image/heif".
         */
        fun resolveMimeTypeForList(list: ArrayList<MediaEntry>): String {
            var containsAudio = false
            var imageMimeType: String? = null
            for (item in list) {
                val mimeType = item.source.format.mimeType
                if (MimeTypes.isVideo(mimeType)) {
                    return "video/mp4"
                }
                if (MimeTypes.isAudio(mimeType)) {
                    containsAudio = true
                } else if (MimeTypes.isImage(mimeType)) {
                    // Only HEIC and AVIF set the image type, and a later one of these overwrites
                    // an earlier one. Other image types leave the value as it is.
                    if (Objects.equals(mimeType, "image/heic")) {
                        imageMimeType = "image/heif"
                    } else if (Objects.equals(mimeType, "image/avif")) {
                        imageMimeType = "image/avif"
                    }
                }
            }
            return if (containsAudio) {
                "audio/mp4"
            } else {
                imageMimeType ?: "application/mp4"
            }
        }

        @JvmStatic
        fun setAsRingtone(previewActivity: PreviewActivity2) {
            // outputPath must be non-null and name an existing file before anything is written.
            // Otherwise the generic error toast is shown.
            if (previewActivity.outputPath == null) {
                previewActivity.showToast(previewActivity.getString(R.string.error))
                return
            }

            val file = File(previewActivity.outputPath!!)
            if (!file.exists()) {
                previewActivity.showToast(previewActivity.getString(R.string.error))
                return
            }

            Log.d("devuser", "setRingtone: path = ${previewActivity.outputPath}")
            try {
                // Setting the default ringtone needs write-settings access. Without it, the else
                // branch sends the user to grant it.
                if (Settings.System.canWrite(previewActivity)) {
                    // Lấy MIME type đầy đủ
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val extension = FileUtils.getExtension(file).lowercase(Locale.ROOT)
                    // When the extension has no known MIME type, audio/mpeg is assumed.
                    val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension) ?: "audio/mpeg"

                    val ringtonePath = file.absolutePath

                    val values = ContentValues().apply {
                        // The title is the file name up to its last dot. Example: "song.final.mp3"
                        // gives "song.final".
                        put(
                            MediaStore.MediaColumns.TITLE,
                            file.name.substringBeforeLast(".")
                        )
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(MediaStore.Audio.Media.IS_RINGTONE, true)
                        put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
                        put(MediaStore.Audio.Media.IS_ALARM, false)
                        put(MediaStore.Audio.Media.IS_MUSIC, false)
                    }

                    // Before Android 10, the MediaStore row points at the existing file through
                    // the DATA column, so no bytes are copied.
                    val newUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        values.put(MediaStore.MediaColumns.DATA, ringtonePath)

                        previewActivity.contentResolver.insert(
                            MediaStore.Audio.Media.getContentUriForPath(ringtonePath)!!,
                            values
                        )
                    } else {
                        // For Android 10+
                        val uri = previewActivity.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)

                        // Copy the file into the new media entry
                        if (uri != null) {
                            // From Android 10, the row is created first and the file's bytes are
                            // then copied into the stream the resolver opens for it.
                            previewActivity.contentResolver.openOutputStream(uri)?.use { outputStream ->
                                ByteStreams.copy(FileInputStream(file), outputStream)
                            }
                        }

                        uri
                    }

                    // A null URI means the insert produced no row, and the failure toast is shown.
                    if (newUri != null) {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            previewActivity, RingtoneManager.TYPE_RINGTONE, newUri
                        )

                        previewActivity.showToast(previewActivity.getString(NPFog.d(2103055721)))
                    } else {
                        previewActivity.showToast(previewActivity.getString(R.string.set_rington_fail))
                    }
                } else {
                    // Opens the system write-settings page for this package. Whatever happens on
                    // return is up to previewActivity.resultLauncher.
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        data = Uri.parse("package:${previewActivity.packageName}")
                    }
                    previewActivity.resultLauncher.launch(intent)
                }
            } catch (e: Exception) {
                // Any failure along the way, including insert or copy errors, shows the failure
                // toast and is recorded in Crashlytics.
                previewActivity.showToast(previewActivity.getString(R.string.set_rington_fail))
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        @JvmStatic
        fun shareFiles(activity: PreviewActivity2, target: ShareApp) {
            val packageName = target.packageName
            // Audio and image outputs skip path validation. For the rest, outputPath is checked
            // first, and then each video path. The first blocked path opens the result dialog and
            // stops the share.
            if (!activity.isAudioOrImage()) {
                if (PathValidator.shouldBlockShare(
                        activity,
                        activity.outputPath
                    )
                ) {
                    activity.showResultDialog()
                    return
                } else if (activity.videoPaths.isNotEmpty()) {
                    for (videoPath in activity.videoPaths) {
                        if (PathValidator.shouldBlockShare(activity, videoPath
                            )
                        ) {
                            activity.showResultDialog()
                            return
                        }
                    }
                }
            }

            // The video paths take priority. Otherwise outputPath alone is used, and with neither
            // the list is empty.
            val outputPaths = activity.takeIf { it.videoPaths.isNotEmpty() }?.videoPaths
                ?: activity.outputPath?.let { listOf(it) } ?: emptyList()
            // Paths whose files no longer exist are dropped silently. The share stops with an
            // error only when none are left.
            val outputFiles = outputPaths.filter { File(it).exists() }
            if (outputFiles.isEmpty()) {
                activity.showToast(activity.getString(R.string.error))
                return
            }

            // The primary package is tried first and then each alternate in order. The first one
            // that resolves through getPackageInfo wins.
            val intentHandlers = listOf(packageName) + target.alternatePackages
            var installedHandler: String? = null
            for (handler in intentHandlers) {
                val packageInfo = try {
                    activity.packageManager.getPackageInfo(
                        handler,
                        0
                    )
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
                if (packageInfo != null) {
                    installedHandler = handler
                    break
                }
            }
            // With no handler installed, this falls back to the primary package. The check below
            // then fails for it and opens the store page.
            if (installedHandler == null) {
                installedHandler = packageName
            }
            try {
                activity.packageManager.getPackageInfo(installedHandler, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // App is not installed, prompt to download it from Google Play Store
                openInPlayStore(activity, packageName, activity)
                return
            }
            val mimeType = resolveMimeType(activity)
            try {
                // Create the Share intent with the content URI
                val intent: Intent
                // getUriForFile throws IllegalArgumentException for files outside the provider's
                // configured paths. That exception lands in the generic catch below.
                val fileUris = outputFiles.map {
                    FileProvider.getUriForFile(
                        activity,
                        "com.obrinex.compress.video.reduce.size.provider",
                        File(it)
                    )
                }
                // The story action shares only the first file, even when several were collected.
                // The background key depends on whether the MIME type starts with "image".
                if (target.isStory) {
                    intent = Intent("com.instagram.share.ADD_TO_STORY")
                    intent.putExtra("source_application", "com.obrinex.compress.video.reduce.size")
                    intent.setDataAndType(fileUris.first(), mimeType)
                    if (mimeType.startsWith("image")) {
                        intent.putExtra(
                            "com.instagram.sharedSticker.backgroundImage",
                            fileUris.first()
                        )
                    } else {
                        intent.putExtra(
                            "com.instagram.sharedSticker.backgroundVideo",
                            fileUris.first()
                        )
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    // Several files go in a single SEND_MULTIPLE intent as an ArrayList of URIs.
                    if (fileUris.size > 1) {
                        intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                            type = mimeType

                            putParcelableArrayListExtra(
                                Intent.EXTRA_STREAM,
                                ArrayList(fileUris)
                            )

                            putExtra(
                                Intent.EXTRA_TEXT,
                                "#V9Compress"
                            )
                            setPackage(installedHandler)
                        }
                    } else {
                        intent = Intent(Intent.ACTION_SEND).apply {
                            type = mimeType
                            putExtra(
                                Intent.EXTRA_STREAM,
                                fileUris.first()
                            )

                            // The hashtag text is left out for this one handler package.
                            if (installedHandler != "com.facebook.orca") {
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "#V9Compress"
                                )
                            }
                            setPackage(installedHandler)
                            // The URI is also placed in ClipData so that the read grant flag
                            // covers it.
                            setClipData(
                                ClipData.newUri(
                                    activity.contentResolver,
                                    "share",
                                    fileUris.first()
                                )
                            )

                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        }
                    }
                }
                // This flag is set for every branch, which is the only place the multi-file intent
                // gets it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If the chosen handler cannot take this intent, the store page for the primary
                // package is opened instead.
                openInPlayStore(activity, packageName, activity)
            } catch (e: Exception) {
                // Other failures are recorded in Crashlytics and shown as the generic error toast.
                FirebaseCrashlytics.getInstance().recordException(e)
                activity.showToast(activity.getString(R.string.error))
            }
        }
    }
}
