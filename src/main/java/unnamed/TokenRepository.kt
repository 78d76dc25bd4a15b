/*
 * Requests an ad with a bearer token on a background coroutine and reports the outcome through
 * toasts or the failure listener. loadFromConfig starts requestWithToken on the IO dispatcher, and
 * the response code picks between silence, a message or a token refresh. The lateinit fields
 * context, url and onFailed must be set before a request runs. loading is a plain flag that
 * callers set and read themselves.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TokenRepository : AdUnitLoader, AdsPreloader {
    lateinit var context: Context
    lateinit var session: ActivityLifecycleHandler
    lateinit var onLoaded: TaskHolder
    lateinit var user: ActionInvoker
    lateinit var onFailed: ItemListener
    @JvmField
    var loggedIn: Boolean = false
    lateinit var url: String

    private var loading = false

    override fun isLoading(): Boolean = loading

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** With a stored sign-in token (config), asks the ad server for the ad; a 401 may refresh it. */
    override fun loadFromConfig(context: Context, config: String, fromCache: Boolean) {
        // Each call starts a new scope not tied to any lifecycle, so the request keeps running if
        // the screen goes away; fromCache becomes the relogin flag.
        CoroutineScope(Dispatchers.IO).launch {
            requestWithToken(context, config, fromCache)
        }
    }

    /** No ad: the load listener hears why. */
    override fun onLoadFailed(message: String) {
        if (this::onFailed.isInitialized) {
            onFailed.onLoadFailed(message)
        }
    }

    /**
     * Uses the context field, not a method argument, so that field must be set.
     */
    suspend fun showMessage(message: String) = withContext(Dispatchers.Main) {
        // Shows the message on the main thread
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    suspend fun requestWithToken(
        context: Context,
        token: String,
        reloginIfFailure: Boolean
    ) {
        val result = runCatching {
            val response = ApiClient.getService()
                .fetchWithAuth("Bearer $token", url)
            // A 200 with a body does nothing further here; only a null body is reported.
            when (response.raw.code) {
                200 -> {
                    val body = response.body
                    if (body == null) {
                        showMessage("Response null")
                    }
                }

                401 -> {
                    // Only a call with the flag set may refresh; an uninitialized onFailed throws
                    // here, and runCatching turns that into a toast.
                    if (reloginIfFailure) {
                        coroutineScope {
                            onFailed.refresh(
                                context
                            )
                        }
                    } else showMessage("Login failure")
                }

                else -> {
                    // Shows the status code with the error body text, or an empty tail when there
                    // is none.
                    val error = response.errorBody?.string() ?: ""
                    showMessage("Error code: ${response.raw.code}, $error")
                }
            }
        }
        val failure = result.exceptionOrNull()
        // Any thrown exception, including network errors, ends as a toast of its message, blank
        // when it has none.
        if (failure != null) {
            showMessage(failure.message ?: "")
        }
    }
}
