/*
 * Packs many unrelated deferred tasks into one Runnable: a constructor stores a target object and
 * an integer kind, and run switches on kind, casts the target to the type that branch expects and
 * does that branch's work on the calling thread. Simple kinds act directly on views, activities,
 * coroutine jobs, player objects or lifecycle state. Kinds 12, 18, 19 and 22 hand off to private
 * methods for WorkManager constraint tracking, media3 player message delivery, EmojiCompat font
 * loading and Lottie listener notification. Both fields are final, so any shared state lives in
 * the target.
 */
package unnamed;

import androidx.work.ListenableWorker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SynchronousExecutor;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.google.common.util.concurrent.ListenableFuture;

import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlinx.coroutines.Job;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Object the chosen kind works on; run casts it to the type that kind expects, so a kind
     * paired with a target of another type fails with ClassCastException at that cast.
     */
    public final Object target;

    /**
     * Selects the branch of run: 0 to 28 each have a case, and any other value reaches the default
     * branch.
     */
    public final int kind;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 18, so run delivers the stored message through deliverExternalMessage.
     */
    public MultiTaskRunnable(PlayerCore playerCore, PlayerMessage message) {
        this.kind = 18;
        this.target = message;
    }

    /**
     * markProcessed(true) sits in a finally so the message is marked even when handleMessage
     * throws. Only ExoPlaybackException is caught, logged and reported; any other exception still
     * propagates after marking.
     */
    private final void deliverExternalMessage() {
        PlayerMessage message = (PlayerMessage) this.target;
        try {
            synchronized (message) {
            }
            try {
                message.getTarget().handleMessage(message.getType(), message.getPayload());
            } finally {
                message.markAsProcessed(true);
            }
        } catch (ExoPlaybackException e) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            ErrorReporter.report(e);
        }
    }

    /**
     * Fetches the emoji font, builds a Typeface and a MetadataRepo from it, and reports to the
     * loader's callback: onLoaded on success, and onFailed with the thrown error for any failure
     * along the way, including a non-zero fetch result. cleanUp runs after either outcome.
     */
    private final void loadEmojiFont() {
        EmojiFontLoader loader = (EmojiFontLoader) this.target;
        synchronized (loader.lock) {
            // A null callback means nothing is waiting for the result, so the fetch is skipped
            // entirely.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo result = loader.fetchFont();
            int resultCode = result.getResultCode();
            Object lock = loader.lock;
            if (resultCode == 2) {
                synchronized (lock) {
                }
            }
            // Any result code other than 0 counts as failure; the exception thrown here is caught
            // below and passed to onFailed with the code in its message.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadataRepo;
            try {
                int traceLevel = TraceState.level;
                // Two trace sections are opened, this outer one and an inner one around
                // MetadataRepo.create; each catch ends one section before rethrowing, so every
                // path closes as many as it opened. E.g. a null buffer throws before the inner
                // begin, and only the outer catch ends a section.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontsContractCompat.FontInfo[] results = {result};
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, results, 0);
                ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, result.getUri());
                // MetadataRepo.create needs both the Typeface and the memory-mapped font bytes; if
                // either is null the failure path reports "Unable to open file."
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = MetadataRepo.create(typeface, buffer);
                } catch (Throwable th) {
                    int innerTraceLevel = TraceState.level;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th2) {
                int outerTraceLevel = TraceState.level;
                Trace.endSection();
                throw th2;
            }
            Trace.endSection();
            // The callback is read again under the lock because it can change while the font
            // loads; a callback cleared in the meantime is not called.
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // cleanUp follows delivery here just as it does on the failure path below.
            loader.cleanUp();
        } catch (Throwable th3) {
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback failureCallback = loader.callback;
                if (failureCallback != null) {
                    failureCallback.onFailed(th3);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Delivers the task's stored result: a non-null value goes to every success listener,
     * otherwise the result's exception goes to every failure listener. Nothing happens when no
     * result has been set yet.
     */
    private final void notifyLottieListeners() {
        LottieTask lottieTask = (LottieTask) this.target;
        LottieResult taskResult = lottieTask.result;
        if (taskResult == null) {
            return;
        }
        Object value = taskResult.getValue();
        if (value != null) {
            synchronized (lottieTask) {
                // Iterates a copy of the listener list, so a listener that adds or removes
                // listeners inside onResult does not disturb this loop.
                Iterator it = new ArrayList(lottieTask.successListeners).iterator();
                while (it.hasNext()) {
                    ((LottieListener) it.next()).onResult(value);
                }
            }
        } else {
            Throwable exception = taskResult.getException();
            synchronized (lottieTask) {
                ArrayList listeners = new ArrayList(lottieTask.failureListeners);
                // With no failure listener the error would go unseen, so it is logged as a warning
                // instead.
                if (!listeners.isEmpty()) {
                    Iterator failureIterator = listeners.iterator();
                    while (failureIterator.hasNext()) {
                        ((LottieListener) failureIterator.next()).onResult(exception);
                    }
                } else {
                    com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                }
            }
        }
    }

    /**
     * Returns early if future already holds a cancellation. A missing class name, delegate or work
     * spec sets a failure result, and unmet constraints set a retry. Otherwise the delegate's
     * startWork is called.
     */
    private final void runConstraintTrackingWork() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        if (constraintTrackingWorker.future.value instanceof FutureCancellation) {
            return;
        }
        // The delegate worker's class name is read from the input data under this key; null or
        // empty fails the work at once.
        String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        Logger2 logger = Logger2.get();
        String tag = WorkerLog.TAG;
        if (className == null || className.length() == 0) {
            logger.error(tag, "No worker to delegate to.");
            Completer completer = constraintTrackingWorker.future;
            // getClass() here only forces a NullPointerException if future is null; the same
            // pattern recurs on later completers and values.
            completer.getClass();
            completer.set(ListenableWorker.Result.failure());
            return;
        }
        // The worker factory builds the delegate from the class name, using this worker's
        // application context and parameters.
        ListenableWorker delegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters);
        // delegate is assigned before the null check, so it can stay null after a failure result.
        constraintTrackingWorker.delegate = delegate;
        if (delegate == null) {
            logger.debug(tag, "No worker to delegate to.");
            Completer completer2 = constraintTrackingWorker.future;
            completer2.getClass();
            completer2.set(ListenableWorker.Result.failure());
            return;
        }
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
        String uuid = constraintTrackingWorker.getId().toString();
        uuid.getClass();
        // The work spec is looked up by this worker's id; without it no constraints can be
        // checked, so the result is failure.
        WorkSpec workSpec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(uuid);
        if (workSpec == null) {
            Completer completer3 = constraintTrackingWorker.future;
            completer3.getClass();
            completer3.set(ListenableWorker.Result.failure());
            return;
        }
        workManager.getTrackers().getClass();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(workManager.getTrackers());
        // listen starts a job on the task coroutine dispatcher that reports constraint changes for
        // this work spec to this worker.
        Job job = WorkConstraintsTrackerKt.listen(tracker, workSpec, workManager.getWorkTaskExecutor().getTaskCoroutineDispatcher(), constraintTrackingWorker);
        // When future completes for any reason, kind 13 cancels the constraint-listening job so it
        // does not outlive this work.
        constraintTrackingWorker.future.addListener(new MultiTaskRunnable(job, 13), new SynchronousExecutor());
        // Constraints are checked once here; if they are unmet at this moment the result is retry
        // rather than failure, so the work can be run again later.
        if (!tracker.areAllConstraintsMet(workSpec)) {
            logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
            Completer completer4 = constraintTrackingWorker.future;
            completer4.getClass();
            completer4.set(ListenableWorker.Result.retry());
            return;
        }
        logger.debug(tag, "Constraints met for delegate " + className);
        try {
            ListenableWorker workerDelegate = constraintTrackingWorker.delegate;
            workerDelegate.getClass();
            // The delegate's startWork future completes asynchronously; when it does, a
            // TaskRunnable of kind 7 runs on this worker's background executor.
            ListenableFuture startWork = workerDelegate.startWork();
            startWork.getClass();
            startWork.addListener(new TaskRunnable(constraintTrackingWorker, 7, startWork), constraintTrackingWorker.getBackgroundExecutor());
        } catch (Throwable th) {
            String message = StringHashing.concat("Delegated worker ", className, " threw exception in startWork.");
            // The stack trace is written only when the logger level is 3 or lower.
            if (logger.level <= 3) {
                Log.d(tag, message, th);
            }
            // Read under lock: if areConstraintsUnmet is set, the exception yields a retry, otherwise
            // a failure.
            synchronized (constraintTrackingWorker.lock) {
                if (constraintTrackingWorker.areConstraintsUnmet) {
                    logger.debug(tag, "Constraints were unmet, Retrying.");
                    Completer completer5 = constraintTrackingWorker.future;
                    completer5.getClass();
                    completer5.set(ListenableWorker.Result.retry());
                } else {
                    Completer completer6 = constraintTrackingWorker.future;
                    completer6.getClass();
                    completer6.set(ListenableWorker.Result.failure());
                }
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target to its own expected type; one instance only ever runs the branch
        // picked by its kind.
        int kind = this.kind;
        Object subject = this.target;
        switch (kind) {
            case 0:
                // Kind 0 recreates the activity unless it is already finishing. From SDK 28 a
                // plain recreate is used; below that a reflective path is tried when a stop method
                // was found, and on SDK 26 and 27 only if the relaunch method was also found.
                Activity activity = (Activity) subject;
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRecreationHelper.mainHandler;
                Method method = ActivityRecreationHelper.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                if ((sdkInt != 26 && sdkInt != 27 || method != null)
                        && (ActivityRecreationHelper.performStopMethod != null || ActivityRecreationHelper.legacyPerformStopMethod != null)) {
                    try {
                        // The activity's token and main-thread objects are read through
                        // reflection; if either is null, execution drops to the plain recreate at
                        // the end.
                        Object token = ActivityRecreationHelper.tokenField.get(activity);
                        if (token != null) {
                            Object mainThread = ActivityRecreationHelper.mainThreadField.get(activity);
                            if (mainThread != null) {
                                Application application = activity.getApplication();
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                // Callbacks are registered and a BoundRunnable carrying the token
                                // is posted before recreation; the ApplicationTaskRunnable is
                                // posted in finally, so it is queued even when relaunch or
                                // recreate throws.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new BoundRunnable(callbacks, 1, token));
                                // useRelaunch stays 1 only on SDK 26 and 27: e.g. SDK 26 invokes
                                // the relaunch method with the token and fixed arguments, while
                                // SDK 25 calls recreate.
                                int useRelaunch = 1;
                                if (sdkInt != 26 && sdkInt != 27) {
                                    useRelaunch = 0;
                                }
                                try {
                                    if (useRelaunch != 0) {
                                        method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new ApplicationTaskRunnable(application, 1, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                        // Falls back to a plain recreate below.
                    }
                }
                activity.recreate();
                return;
            case 1:
                // Kind 1 counts down one pending step under the counter's lock and does nothing
                // once the counter is closed. Example: remaining 1 becomes 0 and finish is called;
                // remaining 0 becomes -1 and an IllegalStateException is stored as failure;
                // remaining 3 becomes 2 and nothing else happens.
                PendingCounter counter = (PendingCounter) subject;
                synchronized (counter.lock) {
                    if (counter.closed) {
                        return;
                    }
                    long remaining = counter.remaining - 1;
                    counter.remaining = remaining;
                    if (remaining <= 0) {
                        // Inside the remaining <= 0 branch, this test passes only for exactly 0.
                        if (remaining >= 0) {
                            counter.finish();
                            return;
                        }
                        IllegalStateException failure = new IllegalStateException();
                        synchronized (counter.lock) {
                            counter.failure = failure;
                        }
                        return;
                    }
                    return;
                }
            case 2:
                // Skipped when the rated flag is set or there is no network.
                Context context = (BaseActivity) subject;
                // The ContextCallback of kind 14 is built first and is handed to the completion
                // listener at the end, whichever path produces the task.
                ContextCallback contextCallback = new ContextCallback(context, 14);
                if (IntentLauncher.getFlag(context, "PREFS_RATED") || !new PermissionChecker(context).isNetworkConnected()) {
                    return;
                }
                // The review service is built on the application context when there is one,
                // falling back to the activity itself.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                ReviewManagerWrapper reviewManager = new ReviewManagerWrapper(new ReviewService(applicationContext));
                ReviewService reviewService = (ReviewService) reviewManager.service;
                PlayCoreLogger reviewLogger = ReviewService.LOGGER;
                reviewLogger.info("requestInAppReview (%s)", new Object[]{reviewService.packageName});
                PendingTask reviewTask;
                // With no service connection the request fails at once: a Status with code -1 and
                // formatted error text is wrapped in ReviewApiException and returned as an already
                // failed task.
                if (reviewService.connection == null) {
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(reviewLogger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
                    }
                    Integer errorCode = -1;
                    HashMap errorMessages = ReviewErrorCodes.MESSAGES;
                    // The text gets a description and a reference link built from NAMES only when
                    // MESSAGES has an entry for the code; otherwise the part after the colon is
                    // empty.
                    String errorText = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                            !errorMessages.containsKey(errorCode) ? ""
                            : (String) errorMessages.get(errorCode)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String) ReviewErrorCodes.NAMES.get(errorCode) + ")");
                    Status status = new Status(-1, errorText, null, null);
                    reviewTask = TaskFactory.forException(new ReviewApiException(status));
                } else {
                    WebViewKey taskSource = new WebViewKey();
                    PlayServiceConnection connection = reviewService.connection;
                    ServiceRequestRunnable reviewRequest = new ServiceRequestRunnable(reviewService, taskSource, taskSource, 0);
                    // The pending source is registered and given its completion listener under the
                    // connection lock before the request is posted, so the connection is already
                    // tracking the task when the request can run.
                    synchronized (connection.lock) {
                        connection.pendingSources.add(taskSource);
                        taskSource.task.addOnCompleteListener(new PlayTaskRunnable(connection, taskSource, 24, false));
                    }
                    synchronized (connection.lock) {
                        // getAndIncrement returns the count from before the increment, so a value
                        // above 0 means an earlier request already holds the connection; only a
                        // debug log follows.
                        if (connection.connectionCount.getAndIncrement() > 0) {
                            PlayCoreLogger connectionLogger = connection.logger;
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", new Object[0]));
                            }
                        }
                    }
                    // The request runs on the connection's handler, wrapped in a
                    // ServiceRequestRunnable of kind 1; the caller gets taskSource's task, which
                    // completes later.
                    connection.getHandler().post(new ServiceRequestRunnable(connection, taskSource, reviewRequest, 1));
                    reviewTask = taskSource.task;
                }
                reviewTask.getClass();
                // Both paths end here: the listener of kind 19 receives the task's outcome
                // together with the review manager and the callback built above.
                reviewTask.addOnCompleteListener(new MultiTaskHandler(reviewManager, 19, contextCallback));
                return;
            case 3:
                // onScreenReady runs only while the activity reports its screen active; otherwise
                // this posting does nothing.
                ReadyAwareActivity readyActivity = (ReadyAwareActivity) subject;
                if (readyActivity.isScreenActive()) {
                    readyActivity.onScreenReady();
                    return;
                }
                return;
            case 4:
                ((DeferredAction) subject).invoke();
                return;
            case 5:
                // The current state is applied before refresh, so refresh works from the reapplied
                // state.
                StatefulView statefulView = (StatefulView) subject;
                statefulView.applyState(statefulView.currentState());
                statefulView.refresh();
                return;
            case 6:
                ActivityBoundFragment boundFragment = (ActivityBoundFragment) subject;
                int fragmentFlags = ActivityBoundFragment.STABILITY_FLAGS;
                // Skipped when the host activity is missing, finishing or destroyed, and also when
                // the fragment is no longer attached.
                Activity hostActivity = boundFragment.getHostActivity();
                if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                    return;
                }
                if (boundFragment.isAttached()) {
                    boundFragment.onHostReady();
                    return;
                }
                return;
            case 7:
                ((KeylineHost) subject).refreshKeylineState();
                return;
            case 8:
                // The pending runnable runs at most once per posting, since it is cleared right
                // after it returns; if run throws, the field stays set.
                RunnableHolder runnableHolder = (RunnableHolder) subject;
                Runnable runnable = runnableHolder.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pendingRunnable = null;
                    return;
                }
                return;
            case 9:
                DeferredUpdater.flush((DeferredUpdater) subject);
                return;
            case 10:
                // getClass() on the view fails fast with NullPointerException when the binding has
                // no loading view; kind 11 does the same for the price binding.
                View view = ((PaywallDialogBinding) subject).loadingView;
                view.getClass();
                ViewUtils.hide(view);
                return;
            case 11:
                View view2 = ((PaywallPriceBinding) subject).loadingView;
                view2.getClass();
                ViewUtils.hide(view2);
                return;
            case 12:
                runConstraintTrackingWork();
                return;
            // Passing null as the cause makes the job use its default cancellation exception.
            case 13:
                ((Job) subject).cancel(null);
                return;
            case 14:
                CoroutineWorker coroutineWorker = (CoroutineWorker) subject;
                // When future holds a cancellation, job is cancelled too; otherwise nothing happens.
                if (coroutineWorker.future.value instanceof FutureCancellation) {
                    coroutineWorker.job.cancel(null);
                    return;
                }
                return;
            case 15:
                // Event 1028 is sent with the current event time before the listener set is
                // released, so listeners still receive this final event.
                PlayerEventCollector eventCollector = (PlayerEventCollector) subject;
                eventCollector.sendEvent(eventCollector.currentEventTime(), 1028, new PlayerEvent(25));
                eventCollector.listeners.release();
                return;
            case 16:
                PlaybackTimer playbackTimer = (PlaybackTimer) subject;
                // Once elapsedSinceReset reaches 300000 the player is flagged for a reset and the
                // counter restarts at 0; e.g. 299999 changes nothing, while 300000 triggers both
                // steps.
                if (playbackTimer.elapsedSinceReset >= 300000) {
                    ((PlayerState) playbackTimer.playerHolder.player).resetRequested = true;
                    playbackTimer.elapsedSinceReset = 0L;
                    return;
                }
                return;
            case 17:
                ScrubbingBar defaultTimeBar = (ScrubbingBar) subject;
                defaultTimeBar.stopScrubbing(false);
                return;
            case 18:
                deliverExternalMessage();
                return;
            case 19:
                loadEmojiFont();
                return;
            case 20:
                StateFragment stateFragment = (StateFragment) subject;
                // The saved bundle is restored into the child manager's state registry, then
                // pendingState is cleared so the same bundle is not restored twice.
                ChildManager childManager = stateFragment.childManager;
                Bundle bundle = stateFragment.pendingState;
                childManager.stateRegistry.restore(bundle);
                stateFragment.pendingState = null;
                return;
            case 21:
                ((ImageView) subject).requestLayout();
                return;
            case 22:
                notifyLottieListeners();
                return;
            case 23:
                // When the purchase flag is set, all three ad layouts are hidden and no banner is
                // requested; otherwise the container is shown, a banner is requested into
                // layoutAds with the container's current height, and layoutAds is shown after the
                // request.
                MainActivity mainActivity = (MainActivity) subject;
                int mainFlags = MainActivity.DEFAULT_VALUE;
                if (IntentLauncher.getFlag(mainActivity, "PREFS_PURCHASED")) {
                    ViewUtils.hide(((MainScreenBinding) mainActivity.getBinding()).layoutContainAllAds);
                    ViewUtils.hide(((MainScreenBinding) mainActivity.getBinding()).layoutAds);
                    ViewUtils.hide(((MainScreenBinding) mainActivity.getBinding()).layoutAdsCross);
                    return;
                }
                ViewUtils.show(((MainScreenBinding) mainActivity.getBinding()).layoutContainAllAds);
                ((AdLoader) mainActivity.stateHolder.get()).loadBanner("YOUR_MAIN_BANNER_AD_UNIT_ID", "214", ((MainScreenBinding) mainActivity.getBinding()).layoutAds, ((MainScreenBinding) mainActivity.getBinding()).layoutContainAllAds.getHeight(), ((MainScreenBinding) mainActivity.getBinding()).layoutAdsCross);
                ViewUtils.show(((MainScreenBinding) mainActivity.getBinding()).layoutAds);
                return;
            case 24:
                MergeVideoActivity mergeVideoActivity = (MergeVideoActivity) subject;
                // The height passed is the ad layout's height at the moment this runs, which View
                // reports as 0 before the layout has been measured.
                LinearLayoutCompat mergeBanner = ((VideoCompressBinding) mergeVideoActivity.getBinding()).layoutAds;
                mergeBanner.getClass();
                AdLoader.loadBannerWithDefaults((AdLoader) mergeVideoActivity.activityResultHelper.getValue(), "YOUR_MERGE_BANNER_AD_UNIT_ID", "220", mergeBanner, ((VideoCompressBinding) mergeVideoActivity.getBinding()).layoutAds.getHeight(), false, 48);
                return;
            case 25:
                MyVideosActivity myVideosActivity = (MyVideosActivity) subject;
                AdLoader myVideosAdLoader = (AdLoader) myVideosActivity.lazyLauncher.get();
                LinearLayoutCompat myVideosBanner = ((MyVideosBinding) myVideosActivity.getBinding()).upgradeBanner;
                myVideosBanner.getClass();
                // Same banner request for the my-videos screen; the boolean argument comes from
                // the is_enable_collapse_myvideo preference, false when absent.
                AdLoader.loadBannerWithDefaults(myVideosAdLoader, "YOUR_MY_VIDEOS_BANNER_AD_UNIT_ID", "218", myVideosBanner, ((MyVideosBinding) myVideosActivity.getBinding()).upgradeBanner.getHeight(), IntentLauncher.getPreferences(myVideosActivity).getBoolean("is_enable_collapse_myvideo", false), 32);
                return;
            case 26:
                ActivityBinding activityBinding = (ActivityBinding) subject;
                int paywallFlags = PaywallActivity.DEFAULT_VALUE;
                // The close image's layout params must be FrameLayout.LayoutParams or the cast
                // throws; they are set again after the gravity change so the view lays out with
                // the new value.
                AppCompatImageView appCompatImageView = (AppCompatImageView) activityBinding.imgClose;
                ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
                layoutParams.getClass();
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                layoutParams2.gravity = 8388613;
                appCompatImageView.setLayoutParams(layoutParams2);
                return;
            case 27:
                PaywallActivity paywallActivity = (PaywallActivity) subject;
                // Only while the paywall activity is active: a PaywallDialog is shown with a kind
                // 0 callback handler, then the loading overlay is hidden.
                if (paywallActivity.isActive()) {
                    PaywallCallbackHandler paywallAction = new PaywallCallbackHandler(paywallActivity, 0);
                    new PaywallDialog(paywallActivity, paywallAction).show();
                    ViewUtils.hide((FrameLayout) ((ActivityBinding) paywallActivity.getViewBinding()).layoutLoading);
                    return;
                }
                return;
            case 28:
                ((ContentController) subject).notifyChanged();
                return;
            default:
                // Any kind outside 0 to 28 lands here. ON_PAUSE is dispatched when resumedCounter
                // is 0, and ON_STOP only when startedCounter is 0 and a pause has been sent, now
                // or in an earlier run, so stop never precedes pause.
                ProcessLifecycleTracker lifecycleTracker = (ProcessLifecycleTracker) subject;
                LifecycleRegistry registry = lifecycleTracker.registry;
                if (lifecycleTracker.resumedCounter == 0) {
                    lifecycleTracker.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleTracker.startedCounter == 0 && lifecycleTracker.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    return;
                }
                return;
        }
    }
}
