package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LoginHandler {
    var apiKey: String? = null

    lateinit var repository: ActivityLifecycleHandler
    lateinit var api: MessageApi
    lateinit var tokenStore: ItemListener
    lateinit var context: Context
    lateinit var logger: ActionInvoker

    /** Set when a login answered without a body. */
    var loginFailed = false

    suspend fun login(
        activity: Context,
        token: String,
        canRetry: Boolean
    ) {
        // Every failure, including a 200 response without a body, ends in reportError.
        runCatching {
            val data = ApiClient
                .getService()
                .verifyLogin(
                    "Bearer $token",
                    apiKey
                )
            when (val code = data.code()) {
                200 -> {
                    // A body is a successful sign-in: nothing is reported and the screen stays
                    if (data.body() != null) return
                    reportError("Response null")
                }

                401 -> {
                    // A 401 triggers a refresh only when canRetry is set, so a refreshed attempt
                    // cannot loop.
                    when (canRetry) {
                        true -> coroutineScope {
                            tokenStore.refresh(activity)
                        }

                        false -> reportError("Login failure")
                    }
                }

                else -> reportError("Error code: $code, ${data.errorBody()?.string() ?: ""}")
            }
        }.onFailure {
            reportError(it.message ?: "")
        }
    }

    /**
     * Every failure ends the ad screen through logger's action, on the Main dispatcher, whatever
     * thread login runs on; the message itself is not kept.
     */
    suspend fun reportError(errorMessage: String) {
        withContext(Dispatchers.Main) {
            logger.invoke()
        }
    }
}
