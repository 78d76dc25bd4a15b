package unnamed

import android.content.Context

import com.obrinex.ads.listapp.EcoListAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class TokenRefresher : AdSlotLoader, ListAppLoader {
    @JvmField var clientId: String? = null

    lateinit var config: TokenRepository
    lateinit var preferences: ContextHolder
    lateinit var tokenStore: ItemListener
    lateinit var context: Context
    lateinit var apiClient: MultiPurposeHelper

    @JvmField var clientSecret: String? = null
    @JvmField var appId: String? = null
    @JvmField var packageName: String? = null
    @JvmField var accessToken: String? = null
    @JvmField var deviceId: String? = null
    @JvmField var appVersion: String? = null
    @JvmField var locale: String? = null
    @JvmField var platform: String? = null

    lateinit var logger: ActionInvoker

    /**
     * With a stored sign-in token (config), asks the ad server for the app list of the list
     * screen (context); a 401 may refresh the token.
     */
    override fun loadFromConfig(context: Context, config: String, fromCache: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshToken(context as EcoListAppActivity, config, fromCache)
        }
    }

    /** No app list: the load listener hears why, and the list screen ends through logger's action. */
    override fun onLoadFailed(message: String) {
        if (this::tokenStore.isInitialized) {
            tokenStore.onLoadFailed(message)
        }
        if (this::logger.isInitialized) {
            logger.invoke()
        }
    }

    suspend fun refreshToken(
        activity: EcoListAppActivity,
        token: String,
        canRetry: Boolean
    ) {
        // Any exception from the request, the body cast or a retry ends the screen through
        // logger's action on Main, as the failed answers below do.
        runCatching {
            val response = ApiClient
                .getService()
                .getListApps(
                    "Bearer $token",
                    clientId,
                    accessToken,
                    deviceId,
                    appVersion,
                    locale,
                    platform,
                    10
                )

            when (response.code()) {
                200 -> {
                    // The expected body type is never produced, so any body fails the cast
                    if (response.body() != null) throw ClassCastException()
                    withContext(Dispatchers.Main) {
                        logger.invoke()
                    }
                }

                401 -> {
                    // A 401 triggers a refresh through tokenStore only when the caller allows a
                    // retry; otherwise it ends the screen as a login failure.
                    when (canRetry) {
                        true -> coroutineScope {
                            tokenStore.refresh(activity)
                        }

                        false -> withContext(Dispatchers.Main) {
                            logger.invoke()
                        }
                    }
                }

                else -> withContext(Dispatchers.Main) {
                    logger.invoke()
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                logger.invoke()
            }
        }
    }

    companion object {
        /**
         * Accepts "#AARRGGBB" or "#RRGGBB" and skips the first character unchecked; for example,
         * "#80FF0000" gives "rgba(255, 0, 0, 0.502)".
         */
        fun argbToRgba(
            argbColor: String
        ): String? = when {
            argbColor.length == 9 -> {
                // Alpha is scaled to 0..1 and printed with Locale.US, so the decimal separator
                // stays a dot in every device locale.
                val alpha = argbColor.substring(1, 3).toInt(16) / 255.0
                val red = argbColor.substring(3, 5).toInt(16)
                val green = argbColor.substring(5, 7).toInt(16)
                val blue = argbColor.substring(7, 9).toInt(16)
                "rgba($red, $green, $blue, ${String.format(Locale.US, "%.3f", alpha)})"
            }

            argbColor.length == 7 -> {
                val red = argbColor.substring(1, 3).toInt(16)
                val green = argbColor.substring(3, 5).toInt(16)
                val blue = argbColor.substring(5, 7).toInt(16)
                "rgba($red, $green, $blue, 1.0)"
            }

            else -> {
                Logger.log("argbToRgba: Invalid color format")
                null
            }
        }
    }
}
