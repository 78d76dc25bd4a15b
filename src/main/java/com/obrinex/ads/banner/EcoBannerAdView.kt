/*
 * Fetches an HTML banner ad from the server with a bearer token, shows it in a WebView and reloads
 * it after a refresh time set by the server. If loading fails and InfoAds is enabled, a native
 * fallback ad is shown in the same inflated layout instead. Builder inflates that layout,
 * configures the WebView and ties the jobs to the activity lifecycle. Then load() runs loadAds on
 * an IO coroutine, guarded by the shared isReady flag, and loadAds hands failures to
 * reportLoadError. After a successful load, plusCount ticks once a second on the main thread and
 * calls load() again when the elapsed seconds reach the refresh time.
 */
package com.obrinex.ads.banner

import api.ApiClient
import auth.TokenRefresher
import infoads.InfoAds
import infoads.InfoAdsCallback
import lazyads.LazyAdResult
import lazyads.LazyHolder
import listener.AdListener
import model.AdResponse
import util.ImageLoader
import util.ViewUtils
import web.AdWebChromeClient
import com.obrinex.compress.video.reduce.size.R
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

/**
 * Instances are meant to come from Builder, which sets webView, view, isReady and the lifecycle
 * observer. Without it, isReady stays false, so load() returns without loading anything.
 */
@SuppressLint("SetJavaScriptEnabled")
class EcoBannerAdView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    companion object {
        /**
         * Initial value of the elapsed-seconds counter
         */
        private const val INITIAL_INDEX = 0
    }

    /**
     * WebView to render ad content
     */
    private lateinit var webView: WebView

    /**
     * The ad response from server
     */
    private var adResponse: AdResponse? = null

    /**
     * The ad ID
     */
    private var adId = ""

    /**
     * The callback for ad events
     */
    private var listener: AdListener? = null

    /**
     * Receives the click events from the native fallback ad's buttons. It is also passed to the
     * JavaScript bridge on each successful load.
     */
    private var infoAdsCallback: InfoAdsCallback? = null

    fun setInfoAdsCallback(infoAdsCallback: InfoAdsCallback) {
        this.infoAdsCallback = infoAdsCallback
    }

    /**
     * The parent view group
     */
    private var container: ViewGroup? = null

    /**
     * The main view
     */
    var view: View? = null

    /**
     * The coroutine job for loading ad
     */
    private var loadJob: Job? = null

    /**
     * The coroutine job for counting time
     */
    private var countJob: Job? = null

    /**
     * Seconds to show the current ad before reloading
     */
    private var count = 0

    /**
     * Seconds elapsed since the current ad was shown
     */
    private var index = INITIAL_INDEX

    /**
     * Indicates whether a new load may start
     */
    private var isReady = false

    /**
     * Load the ad
     * @param container the parent view group
     */
    fun load(container: ViewGroup) {
        this.container = container
        // A missing ad ID is reported on the main thread before the isReady gate. The gate is not
        // consumed, so a later call with an ID can still load.
        if (this.adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                reportLoadError("adId is empty")
            }
            return
        }
        // Only one load may be in flight. The flag is cleared here and set again inside loadAds
        // once a response or an exception arrives.
        if (!this.isReady) return
        this.isReady = false
        val activity = this.context ?: return
        // For an activity context the load runs in its lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        if (activity is AppCompatActivity) {
            loadJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                val adsToken = InfoAds.getToken()
                if (!adsToken.isNullOrEmpty()) {
                    loadAds(adsToken, container, true)
                } else {
                    TokenRefresher.refresh { token ->
                        loadAds(token, container, false)
                    }
                }
            }
        } else {
            // With a non-activity context the job is not bound to a lifecycle. Only the onDestroy
            // handler in Builder cancels it through loadJob.
            loadJob = CoroutineScope(Dispatchers.IO).launch {
                val adsToken = InfoAds.getToken()
                if (!adsToken.isNullOrEmpty()) {
                    loadAds(adsToken, container, true)
                } else {
                    // With no cached token, a fresh one is fetched and loadAds gets false, because
                    // retrying with a brand-new token would not help.
                    TokenRefresher.refresh { token ->
                        loadAds(token, container, false)
                    }
                }
            }
        }
    }

    /**
     * Load the ad
     * @param token the server token
     * @param container the parent view group
     * @param needRegeneration indicates whether the credential is needed regeneration. Needs refresh only once
     */
    private suspend fun loadAds(token: String, container: ViewGroup, needRegeneration: Boolean) {
        try {
            val response = ApiClient.create("").getAds("Bearer $token", this.adId)
            // The gate reopens as soon as any response arrives, before the status is checked. This
            // lets the refresh timer or a caller start the next load whatever the outcome.
            if (!isReady) {
                isReady = true
            }
            val responseCode = response.code()
            if (responseCode == 200) {
                withContext(Dispatchers.Main) {
                    val body = response.body()
                    if (body == null) {
                        reportLoadError("Response null")
                        return@withContext
                    }
                    this@EcoBannerAdView.adResponse = body
                    // The WebView height is copied from the container's height at this moment, so
                    // the banner fills the slot it is placed in.
                    val layoutParams = this@EcoBannerAdView.webView.layoutParams
                    layoutParams.height = container.height
                    this@EcoBannerAdView.webView.layoutParams = layoutParams
                    // The bridge is registered before loadDataWithBaseURL, so the page's script
                    // can reach it as window.android. A new bridge is built on every successful
                    // load.
                    this@EcoBannerAdView.webView.addJavascriptInterface(
                        AdJsBridge(this@EcoBannerAdView.context, this@EcoBannerAdView.infoAdsCallback, this@EcoBannerAdView.listener),
                        "android"
                    )
                    if (this@EcoBannerAdView.adResponse != null) {
                        webView.webChromeClient = AdWebChromeClient()
                    }
                    this@EcoBannerAdView.adResponse?.run {
                        // A null html throws here. The exception leaves withContext and is caught
                        // at the end of loadAds, where it becomes a reportLoadError call.
                        webView.loadDataWithBaseURL(null, html!!, "text/html", "utf-8", null)
                    }
                    // The native fallback layout and the WebView share the inflated view, so one
                    // is hidden whenever the other is shown.
                    val vHide = view!!.findViewById<View>(R.id.banner_layout)
                    ViewUtils.hide(vHide)
                    ViewUtils.show(webView)
                    // The container is cleared first, so this view is its only child even if it
                    // was already attached from an earlier load.
                    container.removeAllViews()
                    container.addView(this@EcoBannerAdView)
                    listener?.onAdLoaded()
                    // Resetting the counter and cancelling the old ticker keeps a single timer
                    // running per shown ad.
                    this@EcoBannerAdView.count = body.refreshTime
                    this@EcoBannerAdView.index = INITIAL_INDEX
                    this@EcoBannerAdView.countJob?.cancel()
                    this@EcoBannerAdView.plusCount(container)
                }
            } else if (responseCode == 401) {
                // A 401 on a cached token triggers one refresh and a retry with false. A second
                // 401 then ends as "Login failure" instead of looping.
                if (needRegeneration) {
                    TokenRefresher.refresh { newToken ->
                        loadAds(newToken, container, false)
                    }
                } else {
                    reportLoadError("Login failure")
                }
            } else {
                // Any status other than 200 or 401 is reported with its code and the error body's
                // text. An empty string is used when there is no body.
                val message = response.errorBody()?.string() ?: ""
                reportLoadError("Error code: $responseCode, $message")
            }
        } catch (e: Throwable) {
            // The gate must also reopen on failure, otherwise no later load could ever start.
            if (!isReady) isReady = true
            reportLoadError(e.message ?: "")
        }
    }

    /**
     * Report load error
     * @param message the error message
     */
    private suspend fun reportLoadError(message: String) {
        // This runs on the main thread because it touches views and the listener, while loadAds
        // calls it from IO.
        withContext(Dispatchers.Main) {
            val context = this@EcoBannerAdView.context
            // When InfoAds is enabled, the given message is not passed on. The listener only hears
            // the fallback's own error or its success.
            if (InfoAds.isEnabled()) {
                if (context == null) return@withContext
                InfoAds.load(context, object : LazyHolder() {
                    override fun onError(error: String) {
                        this@EcoBannerAdView.listener?.onAdFailedToLoad(error)
                    }

                    override fun onLoaded(result: LazyAdResult) {
                        with(this@EcoBannerAdView) {
                            val lazyModel = result.ad

                            val title = lazyModel.title
                            val des = lazyModel.description
                            val img = lazyModel.imageUrl
                            val gp = lazyModel.googlePlayLink

                            // The WebView is hidden and the native layout filled with the fallback
                            // ad's title, description, image and store link.
                            ViewUtils.hide(webView)

                            val vInfoAds = view!!.findViewById<View>(R.id.banner_layout)
                            ViewUtils.show(vInfoAds)
                            view!!.findViewById<RelativeLayout>(R.id.banner_layout).setOnClickListener {
                                infoAdsCallback?.onAdClick("lazy_banner")
                            }

                            ImageLoader.load(view!!.findViewById<ImageView>(R.id.img), img, null)
                            view!!.findViewById<AppCompatTextView>(R.id.txt_title).text =
                                title
                            view!!.findViewById<AppCompatTextView>(R.id.txt_gp).text = gp
                            view!!.findViewById<AppCompatTextView>(R.id.txt_des).text = des

                            // This view is moved into the same container that load() recorded,
                            // replacing whatever was shown there.
                            container?.removeAllViews()
                            container?.addView(this@with)
                            listener?.onAdLoaded()

                            InfoAds.onShown()

                            // Each click handler catches and prints exceptions from the callback,
                            // so a failing callback cannot crash the click dispatch.
                            view!!.findViewById<AppCompatImageView>(R.id.ic_info)
                                .setOnClickListener {
                                    try {
                                        infoAdsCallback?.onInfoClick()
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            view!!.findViewById<AppCompatImageView>(R.id.ic_close)
                                .setOnClickListener {
                                    try {
                                        infoAdsCallback?.onCloseClick()
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            view!!.findViewById<AppCompatTextView>(R.id.btn_install)
                                .setOnClickListener {
                                    try {
                                        infoAdsCallback?.onInstallClick()
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            view!!.findViewById<AppCompatTextView>(R.id.ic_removeads)
                                .setOnClickListener {
                                    try {
                                        infoAdsCallback?.onAdClick("lazy_banner_delete")
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                        }
                    }
                })
                return@withContext
            } else {
                listener?.onAdFailedToLoad(message)
            }
        }
    }

    /**
     * Handle counting time
     * @param container the parent view group
     */
    private fun plusCount(container: ViewGroup) {
        // Each tick launches a new coroutine and stores it in countJob, so cancelling countJob
        // always stops the latest tick. The scope is not lifecycle-bound, so the lifecycle
        // observer cancels it instead.
        countJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1.seconds)
            // This check passes when the job is active or has no Job in its context. Cancellation
            // during the delay already throws and skips the body.
            if (coroutineContext[Job]?.isActive != false) {
                // Example with refreshTime 3: index goes 0→1→2→3 on the first three ticks, and on
                // the fourth tick it equals count, so the reload starts about four seconds after
                // the ad appeared.
                if (count == index) {
                    index = INITIAL_INDEX
                    // If load() returns early because a load is in flight or the ID is empty, no
                    // new ticker starts. Counting then stays stopped until the next successful
                    // load or onResume.
                    load(container)
                } else {
                    index++
                    plusCount(container)
                }
            }
        }
    }

    /**
     * Builder class for constructing EcoBannerAdView instances
     * @property activity The activity to which the ad view will be attached
     */
    @Suppress("EqualsOrHashCode")
    data class Builder(private val activity: AppCompatActivity) {
        /**
         * An ID left unset stays empty, which makes load() report "adId is empty".
         */
        private var adId: String = ""
        private var callback: AdListener? = null

        /**
         * Set the ad ID for the ad
         * @param adId The unique identifier for the ad
         */
        fun setAdId(adId: String) = apply { this.adId = adId }

        /**
         * Set the callback for ad load and show states
         * @param callback An instance of AdListener to handle ad events
         */
        fun setCallback(callback: AdListener) = apply { this.callback = callback }

        /**
         * Build the EcoBannerAdView instance
         * @returns An instance of EcoBannerAdView
         */
        fun build(): EcoBannerAdView {
            val ecoBannerAdView =
                EcoBannerAdView(activity, null).apply {
                    view =
                        View.inflate(activity, R.layout.infoads, null)
                    // Opening the gate here allows the first load() call to proceed.
                    isReady = true
                    webView = view!!.findViewById(R.id.web_view)
                    // JavaScript and DOM storage are enabled for the ad HTML, while file and
                    // content access stay off.
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                    webView.settings.allowContentAccess = false
                    webView.settings.allowFileAccess = false

                    addView(view)
                    this.adId = this@Builder.adId
                    listener = this@Builder.callback
                    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            // count is above zero only after a successful load with a positive
                            // refresh time. Because onPause cancels the ticker without resetting
                            // index, counting resumes from where it stopped.
                            if (count > 0) {
                                container?.let {
                                    plusCount(it)
                                }
                            }
                        }

                        override fun onPause(owner: LifecycleOwner) {
                            countJob?.cancel()
                        }

                        override fun onDestroy(owner: LifecycleOwner) {
                            // Destroying the WebView and cancelling both jobs stops ticks and
                            // loads from touching a dead view after the activity ends.
                            webView.destroy()
                            countJob?.cancel()
                            loadJob?.cancel()
                        }
                    })
                }

            return ecoBannerAdView
        }
    }

    /**
     * Exposed to the ad page's JavaScript as "android". Its methods run off the main thread, so UI
     * work is posted to the main looper.
     */
    internal class AdJsBridge(
        private val context: Context,
        private val infoAdsCallback: InfoAdsCallback?,
        private val listener: AdListener?
    ) {
        @JavascriptInterface
        fun removeAds() {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
            }
        }

        @JavascriptInterface
        fun onCloseButtonClick() { /* Do nothing */
        }

        @JavascriptInterface
        fun onInfoButtonClick() { /* Do nothing */
        }

        /**
         * This opens InforActivity with the context passed at construction. Any exception from
         * startActivity is printed and not rethrown.
         */
        @JavascriptInterface
        fun aboutAds() {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                try {
                    val intent = Intent(context, InforActivity::class.java)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("EcoBanner", "onInstallButtonClick: ")
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                listener?.onAdLoaded()
                try {
                    // substringAfter returns the whole string when "id=" is absent, so the
                    // developer-page URL is used only for an empty link or one ending in "id=".
                    // For example, "com.example.app" opens details?id=com.example.app.
                    val urlLazy = if (googlePlayLink.substringAfter("id=").isEmpty()) "https://play.google.com/store/apps/dev?id=$googlePlayLink" else "https://play.google.com/store/apps/details?id=$googlePlayLink"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlLazy)).apply {
                        // Setting the package restricts the intent to the Play Store app. If that
                        // app is missing, startActivity throws, and the catch below prints it.
                        `package` = "com.android.vending"
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
