/*
 * Shows a full-screen app-open ad in one of two modes, chosen by the EXTRA_IS_ONLINE extra. Online
 * mode shows a WebView that renders HTML from an AdResponse passed as JSON. Offline mode shows a
 * local layout with a loading spinner. Both modes then fill the header with the app's own icon and
 * label, tint it from optional hex extras, and wire the open-app button. A sticky EventBus event
 * supplies the LoginHandler kept in appOpenEvent, and a skip countdown runs through loadContent
 * and runCountdown, stopping on pause and starting over on resume.
 */
package com.obrinex.ads.appopen

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obrinex.compress.video.reduce.size.R
import com.google.gson.Gson
import model.AdResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import np.NPFog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionInvoker
import unnamed.Activity2
import unnamed.ActivityLauncher
import unnamed.BackPressCallback
import unnamed.CoroutineErrors
import unnamed.JsBridge
import unnamed.Log2
import unnamed.LoginHandler
import unnamed.TypefaceCreator
import unnamed.WebClient

class EcoAppOpenAdActivity : Activity2<ViewDataBinding>() {

    companion object {
        @JvmField
        val initialFlag = 0
    }

    lateinit var webview: WebView
    var appOpenEvent: LoginHandler? = null
    /**
     * Seconds left on the skip countdown; loadContent sets it to 5 and runCountdown counts it down
     * to 0.
     */
    var secondsLeft: Int = 0
    var webViewProgress: ProgressBar? = null
    var progressBar: ProgressBar? = null
    var countdownText: TextView? = null
    var skipImage: ImageView? = null
    /**
     * Holds the loadContent coroutine started in onResume, so onPause and onDestroy can cancel it.
     */
    var countdownJob: Job? = null
    /**
     * Set only in onPause, so onResume restarts the countdown only after a real pause and not on
     * the first resume after onCreate.
     */
    var wasPaused: Boolean = false
    var onlineLayout: ConstraintLayout? = null
    /**
     * The wait loop in loadContent only advances while this is true.
     */
    var check = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_open_main)


        // Pads the root view by the system bar insets so content stays clear of the status and
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Registering here lets an already-posted sticky LoginHandler reach onAppOpenAdsEvent at
        // once; onDestroy unregisters.
        EventBus.getDefault().register(this)

        onlineLayout = findViewById(R.id.onlineLayout)
        webview = findViewById(R.id.webview)

        val isOnline = this.intent.getBooleanExtra("EXTRA_IS_ONLINE", false)

        val onlineLayout = onlineLayout

        if (isOnline) {

            onlineLayout?.let {
                ActivityLauncher.hide(it)
            }
            with(webview) {
                ActivityLauncher.show(this)
            }

            // If Gson returns null for the data_res JSON, for example on an empty string,
            // CoroutineErrors.fail() is called and onCreate returns before the header and button
            // are set up.
            val iapConfigString = intent.getStringExtra("data_res")
            var iapConfig: AdResponse? = null

            if (iapConfigString != null) {
                val gson = Gson()
                iapConfig = gson.fromJson(iapConfigString, AdResponse::class.java)
                if (iapConfig == null) {
                    CoroutineErrors.fail()
                    return
                }
            }

            with(webview) {
                settings.javaScriptEnabled = true
                settings.allowContentAccess = true
                settings.allowFileAccess = true
                // appOpenEvent is read at this moment, so the bridge gets the handler from a
                // sticky event delivered during register, or null if none was posted.
                addJavascriptInterface(JsBridge(this@EcoAppOpenAdActivity, appOpenEvent), "android")
                webViewClient = WebClient(this@EcoAppOpenAdActivity, 0)
                // The ad page comes with the server's answer
                iapConfig?.let { loadDataWithBaseURL(null, it.html, "text/html", "utf-8", null) }
            }
        } else {
            onlineLayout?.let {
                ActivityLauncher.show(it)
            }

            with(webview) {
                ActivityLauncher.hide(this)
            }
            ActivityLauncher.show(findViewById<View>(R.id.pdLoading))

            val iapConfigString = intent.getStringExtra("data_offline")

            if (iapConfigString != null) {
                val gson = Gson()
                Log2.record(gson.fromJson(iapConfigString, TypefaceCreator::class.java))
                val offlineImage: ImageView = findViewById(NPFog.d(2101548789))
                throw NullPointerException()
            }
            // Runs on a new Main scope that is not kept in countdownJob, so onPause does not
            // cancel this first wait.
            CoroutineScope(Dispatchers.Main).launch {
                loadContent(this@EcoAppOpenAdActivity)
            }

            // Offline mode hides the WebView spinner and the skip icon; runCountdown shows the
            // icon later.
            with(findViewById<ProgressBar>(R.id.pdLoadingWV)) { ActivityLauncher.hide(this) }
            with(findViewById<ImageView>(R.id.ivSkip)) { ActivityLauncher.hide(this) }
        }

        val ivIconApp = findViewById<ImageView>(R.id.ivIconApp)
        val tvClickHere = findViewById<TextView>(R.id.tvClickHere)
        val iconApp = findViewById<CardView>(R.id.iconApp)
        val tvOpenApp = findViewById<ConstraintLayout>(R.id.btOpenApp)
        val tvNameApp = findViewById<TextView>(R.id.tvNameApp)

        progressBar = findViewById(R.id.pdLoading)
        webViewProgress = findViewById(R.id.pdLoadingWV)
        countdownText = findViewById(R.id.tvCountdown)
        skipImage = findViewById(R.id.ivSkip)

        val cardSkip = findViewById<CardView>(R.id.imgSkip)

        // If the package lookup fails, the icon card is hidden instead of showing the app's icon
        // and label.
        try {
            val packageManager = packageManager
            val name = packageManager.getApplicationInfo(packageName, 0)
            val icon = packageManager.getApplicationIcon(packageName)
            // The later diskCacheStrategy(ALL) call replaces the NONE set through apply, because
            // the last setting on the builder wins.
            Glide.with(this).load(icon)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivIconApp)
            tvNameApp.text = packageManager.getApplicationLabel(name).toString()

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ActivityLauncher.hide(iconApp!!)
        }

        val colorButtonOpenApp = intent.getStringExtra("HEX_BG_BUTTON_SKIP_OPEN_APP")
        if (colorButtonOpenApp != null) {
            val background = tvOpenApp.background
            // Adds a leading # when it is missing, so FF5722 becomes #FF5722 for Color.parseColor.
            // The same color tints the button with SRC_IN and fills the icon card.
            val formattedHex = if (colorButtonOpenApp.startsWith("#")) colorButtonOpenApp else "#$colorButtonOpenApp"
            background.colorFilter = PorterDuffColorFilter(Color.parseColor(formattedHex), PorterDuff.Mode.SRC_IN)

            iconApp.setBackgroundColor(Color.parseColor(formattedHex))
        }

        val colorName = intent.getStringExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP")
        if (colorName != null) {
            // This value is passed as given, so it must already start with #; otherwise parseColor
            // throws IllegalArgumentException.
            tvNameApp.setTextColor(Color.parseColor(colorName))
        }

        val colorTextSkip = intent.getStringExtra("HEX_BG_TV_SKIP_OPEN_APP")
        if (colorTextSkip != null) {
            tvClickHere.setTextColor(Color.parseColor(colorTextSkip))
        }

        // Closes the ad through the repository, drops the handler, then finishes this activity and
        // every activity below it in the task.
        tvOpenApp.setOnClickListener {
            this@EcoAppOpenAdActivity.appOpenEvent?.repository?.closeAppOpenAds(true , true)
            this@EcoAppOpenAdActivity.appOpenEvent = null
            this@EcoAppOpenAdActivity.finishAffinity()
        }

        onBackPressedDispatcher.addCallback(this, BackPressCallback(0, true))
    }

    /**
     * Waits in 40 ms steps while check stays true, up to 101 steps (about four seconds). Only when
     * the count reaches 100 or more does it set 5 seconds and run the countdown. If check is false
     * on entry, the count stays 0 and no countdown starts.
     */
    private suspend fun loadContent(activity: EcoAppOpenAdActivity) {
        var skipProgress = 0

        while (skipProgress < 101 && activity.check) {
            delay(40)
            skipProgress++
        }

        if (skipProgress >= 100) {
            with(activity) {
                secondsLeft = 5
                runCountdown()
            }
        }
    }

    /**
     * Cancels the countdown and clears the handler so neither touches this activity after it is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel(null)
        appOpenEvent = null
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        countdownJob?.cancel(null)
        countdownJob = null
        wasPaused = true
    }

    /**
     * Sticky delivery lets an event posted before registration still arrive. The handler gets an
     * ActionInvoker logger bound to this activity, its repository is told markResumed, and the
     * sticky event is removed so it is handled only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onAppOpenAdsEvent(cg: LoginHandler) {
        cg.logger = ActionInvoker(cg, 1, this@EcoAppOpenAdActivity)
        appOpenEvent = cg
        appOpenEvent?.repository?.markResumed()
        EventBus.getDefault().removeStickyEvent(cg)
    }

    override fun onResume() {
        super.onResume()
        // Cancels any leftover job and runs the whole wait and countdown again from the start; an
        // interrupted countdown does not continue from where it stopped.
        if (wasPaused) {
            wasPaused = false
            countdownJob?.cancel(null)
            countdownJob = lifecycleScope.launch {
                loadContent(this@EcoAppOpenAdActivity)
            }
        }

        // Runs on every resume, including the first one after onCreate.
        appOpenEvent?.repository?.runPendingPurchase()

    }

    /**
     * With secondsLeft = 5, it waits 1 s and then shows the label with 5, 4, 3, 2 and 1 one second
     * apart. At 0 it waits one more second and swaps the text for the skip icon. If secondsLeft
     * starts at 0, only that last step runs.
     */
    suspend fun runCountdown() {
        if (secondsLeft > 0) {
            delay(1000L)
            while (true) {
                countdownText?.text = "${getString(R.string.skip_ad)} $secondsLeft"
                countdownText?.run(ActivityLauncher::show)
                secondsLeft -= 1
                if (secondsLeft <= 0) break
                delay(1000L)
            }
        }

        if (secondsLeft == 0) {
            delay(1000L)
            skipImage?.run(ActivityLauncher::show)
            countdownText?.run(ActivityLauncher::hide)
        }
    }
}
