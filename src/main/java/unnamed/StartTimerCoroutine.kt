/*
 * Holds the start screen's wait before it moves on, either polling once a second for a ready flag
 * or a tick limit, or stepping a loading bar to 100 and then animating it out. Both paths read and
 * write fields of the StartActivity passed in (lastState, pendingStep, isPaused,
 * needsRemoteConfig), so the activity keeps the timer's state between ticks. On kind 1, the
 * ProgressCompleteTask step starts only after runProgress has returned.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obrinex.compressvideo.CompressVideoApplication
import com.obrinex.compressvideo.R
import com.obrinex.compressvideo.screen.start.StartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The splash timer, launched by ImageTarget as a coroutine block: kind 0 waits for the remote
 * values (handleCountTime), kind 1 runs the second-open ad wait (runProgress) and then its time-out
 * step (ProgressCompleteTask 9: the paywall in place of the interstitial).
 */
class StartTimerCoroutine(
    private val activity: StartActivity,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            handleCountTime()
        } else {
            runProgress()
            withContext(Dispatchers.Main) {
                ProgressCompleteTask(activity, null, 9).invoke(this, null)
            }
        }
    }

    // Ticks once per second; navigates once the limit is reached or the app is ready,
    // and schedules the next tick while below the limit.
    suspend fun handleCountTime() {
        activity.apply {
            delay(1000L)
            // lastState is incremented before it is logged and tested, so the first tick sees 1;
            // with a MAX_RETRY of 5, the fifth tick takes the limit branch.
            Log2.logValue("handleCountTime: ", ++lastState, "StartTimer")
            // At the limit no further tick is launched, so the chain ends here; when paused,
            // needsRemoteConfig records that navigation is still owed instead of navigating.
            if (lastState >= MAX_RETRY) {
                if (isActive()) {
                    if (isPaused) {
                        needsRemoteConfig = true
                    } else {
                        StartActivity.scheduleNavigation(this)
                    }
                }
            } else {
                // Below the limit, navigation only happens when the application is a
                // CompressVideoApplication with isRemoteDone set; otherwise this tick only
                // schedules the next one.
                applicationContext?.let { ctx ->
                    if (ctx is CompressVideoApplication) {
                        if (ctx.isRemoteDone) {
                            if (isPaused.not()) {
                                StartActivity.scheduleNavigation(this)
                            } else {
                                needsRemoteConfig = true
                            }
                        }
                    }
                }
                // The next tick runs in the activity's lifecycleScope, so it is cancelled with the
                // activity; it is launched even after navigation was scheduled, so
                // scheduleNavigation can be reached again on later ticks.
                lifecycleScope.launch {
                    StartTimerCoroutine(this@apply, null, 0).handleCountTime()
                }
            }
        }
    }

    suspend fun runProgress() {
        // When pendingStep is already 100 or more the loop is skipped and only the closing
        // animation below runs.
        if (activity.pendingStep < 100) {
            delay(90L)
            while (true) {
                // While paused the step stays put but the UI is still redrawn every 90 ms, so the
                // loop holds until isPaused clears.
                if (activity.isPaused.not()) {
                    ++activity.pendingStep
                }
                withContext(Dispatchers.Main) {
                    activity.runOnUiThread {
                        activity.binding.pbLoading.progress = activity.pendingStep
                        // Above 25 the app name fades in; above 65 the ad percentage and bar show,
                        // so at step 70 the text shows 70 through text_percent, and at 65 or below
                        // they are hidden.
                        if (activity.pendingStep > 25) {
                            activity.binding.tvAppName.fadeInStart()
                        }
                        if (activity.pendingStep > 65) {
                            activity.binding.tvPercentLoadAds.visibility = View.VISIBLE
                            activity.binding.tvPercentLoadAds.fadeInStart()
                            activity.binding.tvPercentLoadAds.text =
                                activity.getString(R.string.text_percent, activity.pendingStep)
                            activity.binding.pbLoadAds.fadeInStart()
                            activity.binding.pbLoadAds.visibility = View.VISIBLE
                        } else {
                            activity.binding.tvPercentLoadAds.fadeOut()
                            activity.binding.tvPercentLoadAds.visibility = View.GONE
                            activity.binding.pbLoadAds.fadeOut()
                            activity.binding.pbLoadAds.visibility = View.GONE
                        }
                    }
                }
                // The break comes after the redraw so the bar is drawn at 100 before leaving; from
                // 0, unpaused, this takes about 100 steps of 90 ms, roughly nine seconds.
                if (activity.pendingStep >= 100) break
                delay(90L)
            }
        }
        withContext(Dispatchers.Main) {
            activity.runOnUiThread {
                activity.binding.pbLoading.progress = activity.pendingStep
                activity.binding.lottieAnimation.playAnimation()
                activity.binding.clMain.transitionToEnd()
            }
            activity.binding.tvPercentLoadAds.zeroAlphaAndStartFillAfter(
                { activity.binding.tvPercentLoadAds.visibility = View.GONE },
                duration = 500
            )
            // pbLoadAds fades out over 500 ms only when the interstitial manager is not loading;
            // while loading, it is hidden at once.
            if (!activity.getInterstitialManager().isLoading()) {
                activity.binding.pbLoadAds.zeroAlphaAndStartFillAfter(
                    { activity.binding.pbLoadAds.visibility = View.GONE },
                    duration = 500
                )
            } else {
                activity.binding.pbLoadAds.visibility = View.GONE
            }
        }
    }
}
