/*
 * A FrameLayout that puts itself into a parent ViewGroup only after a server call made with its
 * token answers 200. attach records the parent, hides the view when the token is empty, and
 * otherwise starts login on the IO dispatcher only while pendingLoad is true, clearing it first.
 * login sets pendingLoad back to true on every outcome, so a later attach can try again, and it
 * switches to the main dispatcher to add the view and show toasts.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import infoads.InfoAdsCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthFrameLayout(context: Context?, attr: AttributeSet?) : FrameLayout(context!!, attr) {

    private var job: Job? = null
    private var token = ""
    /**
     * Gate that attach reads and clears, so one attach call starts at most one load; each branch
     * of login sets it again.
     */
    private var pendingLoad = false
    var view: View? = null
    private var webView: WebView? = null
    private var parentGroup: ViewGroup? = null
    private var scope: CoroutineScope? = null

    fun setInfoAdsCallback(infoAdsCallback: InfoAdsCallback) {
    }

    fun attach(parent: ViewGroup) {

        parentGroup = parent

        // An empty token never reaches the network: the view is hidden on the main thread and no
        // load starts, though the parent is still recorded.
        if (token.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                visibility = GONE
            }
            return
        }

        if (pendingLoad) {
            pendingLoad = false
            val load: suspend () -> Unit = { login(token, parent, true) }
            val context = context
            if (context != null) {
                // Activities get a lifecycle-bound scope, anything else a standalone IO scope
                job = if (context is LifecycleOwner) {
                    (context as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                        load()
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        load()
                    }
                }
            }
        }
    }

    private suspend fun login(tok: String, parent: ViewGroup, freeAds: Boolean) {
        try {
            val response = ApiClient.create().frequentlyAsk("Bearer $tok", token)

            when (val code = response.code()) {
                200 -> {
                    pendingLoad = true
                    withContext(Dispatchers.Main) {
                        // Skipped when the layout already has a parent, since addView throws for a
                        // child attached elsewhere.
                        if (this@AuthFrameLayout.parent == null) {
                            parent.addView(this@AuthFrameLayout)
                        }
                    }
                }
                401 -> {
                    pendingLoad = true
                    if (freeAds) {
                        // The retry passes freeAds false, so a load makes at most two requests and
                        // a second 401 ends in the Login failure toast.
                        coroutineScope {
                            login(token, parent, false)
                        }
                    } else {
                        showError("Login failure")
                    }
                }
                else -> {
                    pendingLoad = true
                    // A missing error body leaves the text empty, e.g. a 500 with no body shows
                    // "Error code: 500, ".
                    showError("Error code: $code, ${response.errorBody()?.string() ?: ""}")
                }
            }
        } catch (t: Throwable) {
            pendingLoad = true
            showError(t.message ?: "")
        }
    }

    private suspend fun showError(msg: String) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val NONE = 0
    }
}
