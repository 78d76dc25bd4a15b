/*
 * Runs one of several suspend jobs, chosen by `kind`, on `target`, which each case casts to its
 * own type. Kind 0 completes a worker's future, kinds 1–4 report load failures, kind 5 returns a
 * loader's result, and kinds 6–9 run an onboarding progress ticker. Kind 10 collects state
 * updates, and any other kind notifies session subscribers using `target` as the session id. Only
 * kind 5 returns something other than Unit.
 */
package unnamed

import android.util.Log
import com.obrinex.compressvideo.screen.onboard.Onboard1Activity
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity
import com.obrinex.compressvideo.screen.onboard.OnboardActivity
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BackgroundTaskRunner(@JvmField val target: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {

    /** The form decompiled callers use: the continuation they pass is not kept. */
    constructor(target: Any?, continuation: Continuation<*>?, kind: Int) : this(target, kind)

    /**
     * Delegates to the extension so the scope becomes the receiver of the body.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = scope.invokeSuspend()

    suspend fun CoroutineScope.invokeSuspend(): Any? {
        when (kind) {
            0 -> {
                val worker = target as CoroutineWorker
                // The future must already be set: `!!` throws here, outside the try, so that
                // failure reaches the caller rather than the future.
                val future = worker.future!!
                try {
                    future.set(worker.doWork())
                } catch (e: Throwable) {
                    // Any Throwable from doWork, including cancellation, is handed to the future
                    // instead of being rethrown.
                    future.setException(e)
                }
            }
            1 -> {
                (target as AdSlotLoader).onLoadFailed("adId is empty")
            }
            2 -> {
                (target as AdUnitLoader).onLoadFailed("adId is empty")
            }
            3 -> {
                // Builds a new runner with kind 1 so the failure callback runs on the main thread.
                withContext(Dispatchers.Main, BackgroundTaskRunner(target as AdSlotLoader, null, 1))
            }
            4 -> {
                (target as AdViewLoader).onLoadFailed("adId is empty")
            }
            5 -> {
                return (target as LoaderOwner).loader.load()
            }
            6 -> {
                val target = target as Onboard1Activity

                // Advance the progress every 60 ms until it passes 100, then finish on the main thread
                if (target.progress < 101) {
                    // With progress at 0 and no pause, each 60 ms tick adds 1, so 101 is reached
                    // after 101 ticks (about 6 s). While paused, the value holds but ticks
                    // continue.
                    delay(60L)
                    do {
                        if (!target.isPaused) {
                            target.progress++
                        }
                        // Runs on the main thread every tick, even while paused, so the screen is
                        // refreshed each time.
                        withContext(Dispatchers.Main, StepContinuation(target, null, 16) as suspend CoroutineScope.() -> Unit)
                        // Checked after the main-thread step so the final value 101 is also pushed
                        // before completion.
                        if (target.progress >= 101) break
                        delay(60L)
                    } while (true)
                }
                // Also reached directly when progress already starts at 101 or more, skipping the
                // loop.
                withContext(Dispatchers.Main, ProgressCompleteTask(target, null, 3) as suspend CoroutineScope.() -> Unit)
            }
            7 -> {
                val target = target as Onboard2Activity

                // Same ticker as kind 6 for a different activity, with step kind 17 and completion
                // kind 4.
                if (target.progress < 101) {
                    delay(60L)
                    do {
                        if (!target.isPaused) {
                            target.progress++
                        }
                        withContext(Dispatchers.Main, StepContinuation(target, null, 17) as suspend CoroutineScope.() -> Unit)
                        if (target.progress >= 101) break
                        delay(60L)
                    } while (true)
                }
                withContext(Dispatchers.Main, ProgressCompleteTask(target, null, 4) as suspend CoroutineScope.() -> Unit)
            }
            8 -> {
                val target = target as Onboard3Activity

                // Same ticker again, using step kind 18 and completion kind 5.
                if (target.progress < 101) {
                    delay(60L)
                    do {
                        if (!target.isPaused) {
                            target.progress++
                        }
                        withContext(Dispatchers.Main, StepContinuation(target, null, 18) as suspend CoroutineScope.() -> Unit)
                        if (target.progress >= 101) break
                        delay(60L)
                    } while (true)
                }
                withContext(Dispatchers.Main, ProgressCompleteTask(target, null, 5) as suspend CoroutineScope.() -> Unit)
            }
            9 -> {
                val target = target as OnboardActivity

                // Same ticker again, using step kind 19 and completion kind 6.
                if (target.progress < 101) {
                    delay(60L)
                    do {
                        if (!target.isPaused) {
                            target.progress++
                        }
                        withContext(Dispatchers.Main, StepContinuation(target, null, 19) as suspend CoroutineScope.() -> Unit)
                        if (target.progress >= 101) break
                        delay(60L)
                    } while (true)
                }
                withContext(Dispatchers.Main, ProgressCompleteTask(target, null, 6) as suspend CoroutineScope.() -> Unit)
            }
            10 -> {
                val target = target as StateStore

                // Suspends until the flow completes, passing each value to an UpdateCollector of
                // kind 1.
                target.updates.collect(
                    UpdateCollector(target, 1)
                )
            }

            else -> {
                // With no subscribers nothing happens, and `target` is never cast, so a non-String
                // target only fails when the map is non-empty.
                for (item: CrashlyticsAppQualitySessionsSubscriber in SessionSource.instance.subscribers().values) {
                    item.onSessionChanged(SessionSubscriber.SessionDetails(target as String))
                    Log.d(
                        "SessionLifecycleClient",
                        "Notified " + item.getSessionSubscriberName() + " of new session $target"
                    )
                }

            }
        }
        return Unit
    }
}
