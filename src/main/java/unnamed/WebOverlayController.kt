/*
 * Manages a web overlay on an activity: loadPage checks the stored token against the endpoint off
 * the main thread, and verifyToken maps the HTTP status to showing the overlay, removing its
 * layout, or posting the code or error text into the web view. The activity is held weakly, so
 * each UI step first looks it up and does nothing once it is gone. The handled flag is set on
 * every outcome, failures included, while finished is read only by loadPage.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WebOverlayController : AtomicHelper() {

    @JvmField var activity: WeakReference<Activity>? = null
    @JvmField var isVisible = false
    @JvmField var alpha = 0f
    @JvmField var isDismissed = false
    @JvmField var layout: ConstraintLayout? = null
    @JvmField var webView: WebView? = null
    @JvmField var textView: AppCompatTextView? = null
    @JvmField var retryCount = 0

    @JvmField var endpoint = ""
    @JvmField var token: String? = null

    // Placement of the result screen's slide banner: its side, its bias along that side, its
    // page's timeout in seconds, whether it starts expanded, and who is told of its sheet.
    @JvmField var isLeftSide = true
    @JvmField var bias = 0.5f
    @JvmField var timeout = 10
    @JvmField var isPrimary = false
    @JvmField var listener: SlideBannerListener? = null

    @JvmField var handled = false
    @JvmField var finished = false

    /**
     * Detaches the overlay from the activity's content frame; a collected activity makes this a
     * no-op.
     */
    fun removeLayout() {
        getActivity()?.findViewById<ViewGroup>(android.R.id.content)?.removeView(layout)
    }

    fun getActivity(): Activity? = activity?.get()

    fun loadPage(activity: Activity) {
        if (finished) return

        // With no endpoint there is nothing to check the token against, so the overlay is taken
        // down on the main thread instead.
        if (endpoint.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                removeLayout()
            }
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            // A null token launches a coroutine that does nothing; showUI is passed as true, so an
            // unauthorized reply removes the layout through a child launch.
            token?.let { verifyToken(activity, it.toString(), true) }
        }
    }

    fun postMessage(message: String) {
        getActivity()?.runOnUiThread {
            // JSONObject quotes and escapes the text, so a message containing a double quote still
            // becomes a valid object literal in the script.
            val payload = JSONObject().put("message", message)
            webView?.evaluateJavascript("webSDK.postMessage($payload, \"*\")", null)
        }
    }

    suspend fun verifyToken(activity: Activity, token: String, showUI: Boolean) {
        runCatching {
            val response: ApiClient =
                ApiClient.getService().checkToken("Bearer $token", endpoint, retryCount)
            when (response.raw.code) {
                HttpURLConnection.HTTP_OK -> {
                    handled = true
                    // only an empty body is accepted here
                    if (response.body != null) throw ClassCastException()

                    // A non-null body lands in onFailure below, which posts the exception's
                    // message, an empty string here, to the page.
                    withContext(Dispatchers.Main) {
                        isVisible = true
                    }
                }

                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    handled = true
                    // Both branches remove the layout on the main thread and wait for it, since
                    // coroutineScope suspends until its launched child completes; only the scope
                    // used differs.
                    if (showUI) {
                        coroutineScope {
                            launch(Dispatchers.Main) {
                                removeLayout()
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            removeLayout()
                        }
                    }
                }

                else -> {
                    // Any other status, such as 500, is posted to the page as its text, here
                    // "500".
                    handled = true
                    withContext(Dispatchers.Main) {
                        postMessage(response.raw.code.toString())
                    }
                }
            }
        }.onFailure { error ->
            handled = true
            withContext(Dispatchers.Main) {
                postMessage(error.message.orEmpty())
            }
        }
    }
}
