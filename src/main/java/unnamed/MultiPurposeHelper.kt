/*
 * One class stands in for many unrelated callbacks and factories, each method working alone; its
 * only state is kind, fixed by the constructor and read only by the two data-source setters. It
 * loads optional media3 FLAC and video-effect classes by reflection, creates and starts a
 * MediaCodec, supplies empty extractor, seeker and iterator results, logs profile-installer,
 * purchase and ad events, reads the Firebase installation id and token, and builds a text with two
 * tappable links. The companion adds static codec and browser helpers plus three shared instance
 * slots.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji2.text.SpannableBuilder
import androidx.media3.common.VideoFrameProcessor
import androidx.media3.common.util.TraceUtil
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap
import com.google.android.gms.tasks.Tasks
import com.google.common.base.Supplier
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.sessions.InstallationId
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.obrinex.compress.video.reduce.size.R
import np.NPFog
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.util.Locale

class MultiPurposeHelper : ExtensionConstructorSupplier, Supplier<Any?>, CodecAdapterFactory, UnseekableSeeker,
    PurchasesLoadFailedListener, DataSourceSetter, ObjectConstructor<Any>, EndedChunkIterator, InstallDiagnostics,
    HelperRole, PurchasesLoadedListener {
    /**
     * Only 22 changes behaviour: the data-source setters then expect a ByteBuffer, while every
     * other value, including the 9 and 5 set by the other constructors, expects a
     * ParcelFileDescriptor.
     */
    val kind: Int

    constructor() {
        kind = 9
        listOf(
            "sub_1week_7days_2024",
            "sub_1week_7days_299_2024",
            "sub_1week_7days_399_2024",
            "sub_1week_7days_499_2024",
            "sub_1year_7days_2025"
        )
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(source: HelperSource) {
        kind = 5
    }

    /**
     * Calls the static FlacLibrary.isAvailable by reflection and, when true, returns
     * FlacExtractor's constructor taking one int; otherwise null. A missing class makes
     * Class.forName throw ClassNotFoundException out of this method, as nothing here catches it.
     */
    override fun getConstructor(): Constructor<*>? {
        val available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
            .invoke(null)
        if (available == true) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    override fun get(): Any? {
        try {
            val builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
            val builder = builderClass.getConstructor().newInstance()
            // A null from build becomes an exception so it joins the catch below; any failure,
            // such as the effect module being absent, is logged and yields null.
            val factory = builderClass.getMethod("build").invoke(builder) ?: throw NullPointerException()
            return factory as VideoFrameProcessor.Factory
        } catch (e: Exception) {
            Log.w("MultiPurposeHelper", "No DefaultVideoFrameProcessor.Factory", e)
            return null
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(ti: MediaCodecAdapter.Configuration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(ti)
            // Each step is wrapped in a beginSection call followed by endSection; keep them paired.
            TraceUtil.beginSection("configureCodec")
            codec.configure(ti.mediaFormat, ti.surface, ti.crypto, 0)
            TraceUtil.endSection()
            TraceUtil.beginSection("startCodec")
            codec.start()
            TraceUtil.endSection()
            return StartedCodecAdapter(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun read(input: ExtractorInput): Long = -1L
    override fun d(): Long = throw NoSuchElementException()
    /**
     * With next false and d and f throwing, this iterator acts as already past its last chunk.
     */
    override fun next(): Boolean = false
    override fun e() {
        Log.d("AppLog", "onPurchasesLoadFailed: er = ${"BillingClient null or not ready"}")
    }

    override fun f(): Long = throw NoSuchElementException()
    /**
     * The duration is Long.MIN_VALUE + 1, the value media3 uses as C.TIME_UNSET, so the map
     * reports an unknown duration.
     */
    override fun createSeekMap(): SeekMap = SeekMap.Unseekable(-9223372036854775807L)
    override fun startSeek(l: Long) {}
    /**
     * Kind 22 wraps a ByteBuffer in ByteBufferDataSource; other kinds pass the descriptor of a
     * ParcelFileDescriptor. A null or wrong-typed argument throws at the cast.
     */
    override fun setExtractorSource(mxMediaExtractor: MediaExtractor, usableAny: Any?) {
        return when (kind) {
            22 -> mxMediaExtractor.setDataSource(ByteBufferDataSource(usableAny as ByteBuffer))
            else -> mxMediaExtractor.setDataSource((usableAny as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Reads the token without forcing a refresh, then the id. Tasks.await blocks the calling
     * thread and throws on the main thread; each such failure is logged and replaced by an empty
     * string, so a failed lookup still yields an InstallationId.
     */
    suspend fun createInstallationId(installations: FirebaseInstallationsApi): InstallationId {
        var installationId = ""
        val authToken: String = try {
            Tasks.await(installations.getToken(false)).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            ""
        }
        try {
            installationId = Tasks.await(installations.id)
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationId(installationId, authToken)
    }

    override fun onResult(code: Int, diagnostic: Any?) {
        // Codes 1 to 8, 10 and 11 map to names; 9 and any other code log an empty message.
        val resultAsString = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only 6, 7 and 8 log at error level, with diagnostic cast to Throwable?, so a non-null
        // diagnostic of another type throws here; e.g. code 7 logs RESULT_IO_EXCEPTION as an
        // error.
        if (code == 6 || code == 8 || code == 7) Log.e(
            "ProfileInstaller",
            resultAsString, diagnostic as Throwable?
        ) else Log.d("ProfileInstaller", resultAsString)
    }

    /**
     * Each call returns a new empty map, so Gson gets a fresh one per object.
     */
    override fun construct(): Any = LinkedTreeMap<Any, Any>()

    fun setClickableText(context: Context, view: AppCompatTextView, colorRes: Int) {
        // Resource ids come from passing fixed ints through NPFog.d; the template is then
        // formatted with the two strings in that order.
        val template = context.getString(NPFog.d(2103056229))
        val firstId = NPFog.d(2103055681)
        val firstText = context.getString(firstId)
        val secondId = NPFog.d(2103056066)
        val secondText = context.getString(secondId)
        val text = SpannableString(String.format(Locale.getDefault(), template, firstText, secondText))
        val firstLink = LinkSpan(this, context, 1)
        val secondLink = LinkSpan(this, context, 0)
        val secondColor = ForegroundColorSpan(context.getColor(colorRes))
        val firstColor = ForegroundColorSpan(context.getColor(colorRes))
        // Each range starts at the first occurrence in the formatted text, e.g. "See X and Y" puts
        // X at 4 to 5 and Y at 10 to 11; a string also found earlier in the template gets that
        // earlier range, and one not found gives -1, making setSpan throw.
        val firstStart = text.toString().indexOf(firstText)
        val secondStart = text.toString().indexOf(secondText)
        text.setSpan(firstLink, firstStart, firstStart + firstText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(secondLink, secondStart, secondStart + secondText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(firstColor, firstStart, firstStart + firstText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(secondColor, secondStart, secondStart + secondText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
        // Without LinkMovementMethod the view would not pass taps on to the link spans.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    fun isSupported(sequence: CharSequence): Boolean = sequence is SpannableBuilder

    /**
     * Same kind rule as setExtractorSource, applied to a metadata retriever.
     */
    override fun setRetrieverSource(mxMetadataRetriever: MediaMetadataRetriever, usableAny: Any?) {
        return when (kind) {
            22 -> mxMetadataRetriever.setDataSource(ByteBufferDataSource(usableAny as ByteBuffer))
            else -> mxMetadataRetriever.setDataSource((usableAny as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun y(purchases: ArrayList<*>) {}

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(ti: MediaCodecAdapter.Configuration): MediaCodec {
            val str = ti.codecInfo.name
            TraceUtil.beginSection("createCodec:$str")
            val createByCodecName = MediaCodec.createByCodecName(str)
            TraceUtil.endSection()
            return createByCodecName
        }

        @JvmStatic
        fun logAdFailToLoad(error: String) {
            Log.d("AppLog", "onAdFailToLoad: ero = $error")
        }

        @JvmStatic
        fun openUrlInBrowser(context: Context, url: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }

                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, R.string.not_browser, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, R.string.not_browser, Toast.LENGTH_LONG).show()
            }
        }
        /**
         * Static slots that start as null; nothing in this class assigns them.
         */
        @JvmField
        var mainInstance: MultiPurposeHelper? = null
        @JvmField
        var tertiaryInstance: MultiPurposeHelper? = null

        @JvmField
        var secondaryInstance: MultiPurposeHelper? = null
    }

}
