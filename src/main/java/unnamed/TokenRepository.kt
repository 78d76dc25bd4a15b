package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Every lateinit field used by a call must be set first; requestWithToken reads url and
 * showMessage reads context.
 */
class TokenRepository {
    lateinit var context: Context
    lateinit var session: ActivityLifecycleHandler
    lateinit var settings: TaskHolder
    lateinit var user: ActionInvoker
    lateinit var repository: RemoteRepository
    @JvmField
    var loggedIn: Boolean = false
    lateinit var url: String

    suspend fun showMessage(message: String) = withContext(Dispatchers.Main) {
        // Shows the message on the main thread
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    suspend fun requestWithToken(
        context: Context,
        token: String,
        reloginIfFailure: Boolean
    ) {
        // Any exception from the request or its handling ends in a toast with its message, or an
        // empty one when the message is null.
        val result = runCatching {
            val response = ApiProvider.service()
                .fetchWithAuth("Bearer $token", url)
            when (response.raw.code) {
                200 -> {
                    // A 200 response whose body is null is reported rather than ignored.
                    val body = response.body as Unit?
                    if (body == null) {
                        showMessage("Response null")
                    }
                }

                401 -> {
                    // Relogin uses the passed context; the toast still uses the context field.
                    if (reloginIfFailure) {
                        coroutineScope {
                            relogin(
                                context
                            )
                        }
                    } else showMessage("Login failure")
                }

                else -> {
                    val error = response.errorBody?.string() ?: ""
                    // For example, "Error code: 500, " followed by the error body, or nothing if
                    // there is none.
                    showMessage("Error code: ${response.raw.code}, $error")
                }
            }
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            showMessage(failure.message ?: "")
        }
    }
}
