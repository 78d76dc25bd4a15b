/*
 * Packs a case number, a target and a payload into one Runnable so that many small deferred
 * actions can share one class. run() switches on the number and casts both objects to the types
 * that case expects. The cases cover task-queue chaining, ad display, media player and renderer
 * events, WorkManager constraint results, settling futures, thread setup, view layout changes and
 * calls into CrashlyticsCore. The caller must pair each number with matching object types, or the
 * casts in run() throw ClassCastException. Two locals set at the top of run() hold starting values
 * that the player update case and the default seek-map case rely on.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.Timeline;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.activity.OnBackPressedDispatcher;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.utils.futures.SettableFuture;

import com.obrinex.compressvideo.ads.AppOpenManager;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs one of several deferred actions, chosen by kind, on a target and a payload. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch taken in run(): values 0 to 28 have their own case, and any other value
     * falls to the default seek-map case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The argument order differs from the fields: the target comes first and the kind second.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Fixes the kind at 13, the case that removes the operation from the list and applies its
     * final state to the fragment's view.
     */
    public TaskRunnable(ArrayList arrayList, OperationInfo operation, OperationRecord record) {
        this.kind = 13;
        this.target = arrayList;
        this.payload = operation;
    }

    /**
     * Holds the registry lock for the whole loop, so code that also takes that lock cannot change
     * the listener list mid-iteration; each listener gets the update with false as its second
     * argument.
     */
    private final void dispatch() {
        ListenerRegistry registry = (ListenerRegistry) this.target;
        StateUpdate update = (StateUpdate) this.payload;
        synchronized (registry.lock) {
            for (UpdateListener listener : (ArrayList<UpdateListener>) registry.listeners) {
                listener.onUpdate(update, false);
            }
        }
    }

    @Override
    public final void run() {
        // Starts at Long.MIN_VALUE + 1, the media library's unset-time marker. The player case may
        // overwrite it, and the default case compares durations against it as still unset.
        long positionUs = -9223372036854775807L;
        boolean isUnset = false;
        // Starts at 1. The player case uses it as a discontinuity flag, and the default case uses
        // it as the data type, switched to 7 when the source is treated as live.
        int changed = 1;
        switch (this.kind) {
            case 0:
                SerialTaskQueue queue = (SerialTaskQueue) this.target;
                Runnable runnable = (Runnable) this.payload;
                // The finally block advances the queue even when the task throws, so one failing
                // task cannot stall the tasks queued behind it.
                try {
                    runnable.run();
                    return;
                } finally {
                    queue.scheduleNext();
                }
            case 1:
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                Activity activity = (Activity) this.payload;
                // Nothing is shown while the app is in the background; otherwise the last-shown
                // time is stamped even when no ad is loaded.
                if (!appOpenManager.isInBackground) {
                    OpenAd openAd = appOpenManager.appOpenAd;
                    if (openAd != null) {
                        openAd.show(activity);
                    }
                    appOpenManager.application.lastAdShownTime = System.currentTimeMillis();
                    return;
                }
                return;
            case 2:
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                // The empty block only waits for any current holder of this lock to release it
                // before the event is sent.
                synchronized ((MonitorLock) this.payload) {
                }
                ComponentListener componentListener = (ComponentListener) dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                EventCollector collector = componentListener.player.eventCollector;
                collector.sendEvent(collector.eventTimeFor((PeriodKey) collector.periodTracker.readingPeriod), 1013, new PlayerEvent(25));
                return;
            case 3:
                HostActivity hostActivity = (HostActivity) this.target;
                OnBackPressedDispatcher callback = (OnBackPressedDispatcher) this.payload;
                int flags = HostActivity.flags;
                hostActivity.lifecycle.addObserver(new BackDispatcherObserver(callback, hostActivity));
                return;
            case 4:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueProvider provider = (ValueProvider) this.payload;
                // A second call finds the delegate already replaced and reports an illegal state
                // instead of swapping again.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    CoroutineErrors.illegalState("provide() can be called only once.");
                    return;
                }
                ProviderHandler providerHandler;
                // The handler is read and cleared under the lock and then invoked outside it, so
                // it runs without the provider's monitor held.
                synchronized (deferredProvider) {
                    providerHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }
                providerHandler.handle(provider);
                return;
            case 5:
                LazySetProvider lazySetProvider = (LazySetProvider) this.target;
                ValueProvider pending = (ValueProvider) this.payload;
                synchronized (lazySetProvider) {
                    // Until the set is resolved, providers are queued; afterwards each new
                    // provider is read at once and its value added.
                    if (lazySetProvider.resolved == null) {
                        lazySetProvider.pendingProviders.add(pending);
                    } else {
                        lazySetProvider.resolved.add(pending.get());
                    }
                }
                return;
            case 6:
                List<SessionEvent> list = (List) this.target;
                ConstraintTracker constraintTracker = (ConstraintTracker) this.payload;
                for (SessionEvent sessionEvent : list) {
                    Object currentValue = constraintTracker.currentValue;
                    ConstraintController constraintController = sessionEvent.controller;
                    // A controller that finds the tracker's current value constraining yields a
                    // not-met state carrying its reason; otherwise the shared met instance is
                    // sent.
                    ConstraintsState sessionChanged = constraintController.isConstrained(currentValue) ? new ConstraintsState.ConstraintsNotMet(constraintController.reason()) : ConstraintsState.ConstraintsMet.INSTANCE;
                    SessionEvent.Sink eventSink = sessionEvent.scope;
                    eventSink.getClass();
                    eventSink.send(sessionChanged);
                }
                return;
            case 7:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                ListenableFuture pendingResult = (ListenableFuture) this.payload;
                synchronized (constraintTrackingWorker.lock) {
                    boolean unmet = constraintTrackingWorker.areConstraintsUnmet;
                    ResultFuture future = constraintTrackingWorker.future;
                    // If the constraints became unmet, the worker's future completes with retry;
                    // otherwise it mirrors the delegate's pending result.
                    if (unmet) {
                        future.getClass();
                        String tag = WorkerLog.TAG;
                        future.set(ListenableWorker.Result.retry());
                    } else {
                        future.setFuture(pendingResult);
                    }
                }
                return;
            case 8:
                CrashlyticsCore.h((CrashlyticsCore) this.target, (Map) this.payload);
                return;
            case 9:
                CrashlyticsCore.c((CrashlyticsCore) this.target, (Throwable) this.payload);
                return;
            case 10:
                CrashlyticsCore.d((CrashlyticsCore) this.target, (String) this.payload);
                return;
            case 11:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable runnable2 = (Runnable) this.payload;
                // The priority and StrictMode policy apply to whichever thread runs this, so the
                // wrapped task runs under them; a null policy leaves the thread's current policy
                // in place.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 12:
                AudioListener audioListener = (AudioListener) this.target;
                // The released track's config, passed on to the renderer's event dispatcher.
                Object trackConfig = this.payload;
                EventDispatcher eventDispatcher = ((AudioRenderer) audioListener.renderer).eventDispatcher;
                Handler handler = (Handler) eventDispatcher.handler;
                // With no handler, the event is dropped rather than delivered on the calling
                // thread.
                if (handler != null) {
                    handler.post(new EventTask((Object) eventDispatcher, trackConfig, 2));
                    return;
                }
                return;
            case 13:
                ArrayList arrayList = (ArrayList) this.target;
                OperationInfo operationInfo = (OperationInfo) this.payload;
                // The membership check makes the action run at most once per operation: removal
                // comes first, so a later run finds the operation gone and does nothing.
                if (arrayList.contains(operationInfo)) {
                    arrayList.remove(operationInfo);
                    View view = operationInfo.fragment.view;
                    int finalState = operationInfo.finalState;
                    view.getClass();
                    OperationInfo.applyState(view, finalState);
                    return;
                }
                return;
            case 14:
                Callable callable = (Callable) this.target;
                SettableFuture resultFuture = (SettableFuture) ((WorkManagerImpl) this.payload).future;
                // The callable's value, or any Exception it throws, settles the future, so waiters
                // are not left pending by a thrown Exception.
                try {
                    resultFuture.set(callable.call());
                    return;
                } catch (Exception e) {
                    resultFuture.setException(e);
                    return;
                }
            case 15:
                RewardedAdCallback rewardedCallback = (RewardedAdCallback) this.target;
                String message = (String) this.payload;
                LoginHandler rewardedAdListener = rewardedCallback.listener;
                if (rewardedAdListener != null) {
                    ActivityLifecycleHandler lifecycleHandler = rewardedAdListener.repository;
                }
                MessageUtils.showMessage(rewardedCallback.context, message);
                return;
            case 16:
                InterstitialAdCallback interstitialCallback = (InterstitialAdCallback) this.target;
                String message2 = (String) this.payload;
                TokenRepository repository = interstitialCallback.listener;
                if (repository != null) {
                    ActivityLifecycleHandler mainViewModel = repository.session;
                }
                MessageUtils.showMessage(interstitialCallback.context, message2);
                return;
            case 17:
                WebOverlayController webOverlayController = (WebOverlayController) this.target;
                String error = (String) this.payload;
                AdConfig3 adConfig = AdConfig3.INSTANCE;
                // When the ad config is enabled, an overlay ad is shown if the controller still
                // has an activity; otherwise the failure text is shown.
                if (AdConfig3.isEnabled()) {
                    Activity requireActivity = webOverlayController.getActivity();
                    if (requireActivity != null) {
                        AdConfig3.show(requireActivity, new OverlayAdCallback(requireActivity, webOverlayController));
                        return;
                    }
                    return;
                }
                AppCompatTextView appCompatTextView = webOverlayController.textView;
                if (appCompatTextView != null) {
                    ActivityLauncher.makeVisible(appCompatTextView);
                }
                TextView textView = webOverlayController.textView;
                if (textView != null) {
                    // For example, an error of timeout shows "Load failed: timeout".
                    textView.setText("Load failed: " + error);
                }
                if (webOverlayController.listener != null) {
                    error.getClass();
                    return;
                }
                return;
            case 18:
                PlayerImpl audioPlayer = (PlayerImpl) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.payload;
                // Each update acknowledges some operations, and it is applied only when the
                // pending count reaches zero. For example, 3 pending and an update acknowledging 2
                // leaves 1, and the method returns after storing the reasons.
                int pendingAcks = audioPlayer.pendingOperationAcks - update.operationAcks;
                audioPlayer.pendingOperationAcks = pendingAcks;
                if (update.hasDiscontinuity) {
                    // The discontinuity and play-when-ready reasons are kept across skipped
                    // updates, so the update finally applied still reports them.
                    audioPlayer.pendingDiscontinuityReason = update.discontinuityReason;
                    audioPlayer.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyReason) {
                    audioPlayer.pendingPlayWhenReadyReason = update.playWhenReadyReason;
                }
                if (pendingAcks == 0) {
                    Timeline timeline = ((PlaybackSnapshot) update.snapshot).timeline;
                    // Moving from a non-empty to an empty timeline drops the masked window index
                    // and position.
                    if (!audioPlayer.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        audioPlayer.maskingWindowIndex = -1;
                        audioPlayer.maskingPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline is read as a concatenation with one child per source
                        // holder. The state check fails if the counts differ, and each holder then
                        // takes its child timeline by index.
                        List asList = Arrays.asList(((ConcatTimeline) timeline).timelines);
                        Preconditions.checkState(asList.size() == audioPlayer.sourceHolders.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((SourceHolder) audioPlayer.sourceHolders.get(index)).timeline = (Timeline) asList.get(index);
                        }
                    }
                    if (audioPlayer.pendingDiscontinuity) {
                        // The same period and the same requested position mean nothing visibly
                        // jumped, so the discontinuity flag is cleared.
                        if (((PlaybackSnapshot) update.snapshot).periodKey.equals(audioPlayer.playbackInfo.periodKey) && ((PlaybackSnapshot) update.snapshot).requestedPositionUs == audioPlayer.playbackInfo.positionUs) {
                            changed = 0;
                        }
                        if (changed != 0) {
                            // For a content period the position is made window-relative: the
                            // requested position plus the period's offset in its window. For
                            // example, 2,000,000 us plus 500,000 us gives 2,500,000 us. Empty
                            // timelines and ad periods use the requested position as is.
                            if (!timeline.isEmpty() && !((PlaybackSnapshot) update.snapshot).periodKey.isAd()) {
                                PlaybackSnapshot snapshot = (PlaybackSnapshot) update.snapshot;
                                PeriodKey periodKey = snapshot.periodKey;
                                long requestedPositionUs = snapshot.requestedPositionUs;
                                Object uid = periodKey.uid;
                                Timeline.Period period = audioPlayer.period;
                                timeline.getPeriodByUid(uid, period);
                                positionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                positionUs = ((PlaybackSnapshot) update.snapshot).requestedPositionUs;
                            }
                        }
                    } else {
                        // Without a pending discontinuity, the position stays unset and no
                        // discontinuity is reported.
                        positionUs = -9223372036854775807L;
                        changed = 0;
                    }
                    // Cleared before the update is applied, so the next batch starts fresh.
                    audioPlayer.pendingDiscontinuity = false;
                    audioPlayer.updatePlaybackInfo((PlaybackSnapshot) update.snapshot, 1, audioPlayer.pendingPlayWhenReadyReason, changed != 0, audioPlayer.pendingDiscontinuityReason, positionUs, -1, false);
                    return;
                }
                return;
            case 19:
                VideoViewBinding videoViewBinding = (VideoViewBinding) this.target;
                FastVideoActivity fastVideoActivity = (FastVideoActivity) this.payload;
                int zero = FastVideoActivity.DEFAULT_ZERO;
                ConstraintSet layoutConstraints = new ConstraintSet();
                ConstraintLayout constraintLayout = videoViewBinding.rootLayout;
                layoutConstraints.clone(constraintLayout);
                View view2 = videoViewBinding.layoutOptionSize;
                // In ConstraintSet, side 4 is bottom and side 3 is top, so the size options lose
                // their bottom anchor and are placed below the music player.
                layoutConstraints.clear(view2.getId(), 4);
                layoutConstraints.connect(view2.getId(), 3, videoViewBinding.layoutMusicPlayer.getId(), 4);
                layoutConstraints.applyTo(constraintLayout);
                // The screen callback runs 200 ms later, after the new constraints have been
                // applied.
                BaseActivity.runDelayed(200, new ScreenCallback(fastVideoActivity, 0));
                return;
            case 20:
                ValueSupplier supplier = (ValueSupplier) this.target;
                WebViewKey webViewKey = (WebViewKey) this.payload;
                try {
                    webViewKey.complete(supplier.get());
                    return;
                } catch (Exception e2) {
                    webViewKey.source.setException(e2);
                    return;
                }
            case 21:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int jobServiceValue = JobInfoSchedulerService.w;
                // Passing false tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 22:
                NativeAdViewHolder holder = (NativeAdViewHolder) this.target;
                MyVideosAdapter myVideosAdapter = (MyVideosAdapter) this.payload;
                int width = holder.binding.adContainer.getWidth();
                // Runs only once the ad container has been laid out; before layout its width is
                // zero.
                if (width > 0) {
                    MyVideosActivity activity2 = myVideosAdapter.activity;
                    // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392 dp.
                    int widthDp = (int) (width / activity2.getResources().getDisplayMetrics().density);
                    BannerSize standardSize = BannerSize.STANDARD;
                    AdHelper adHelper = AdsClient.helper;
                    Resources resources = (activity2.getApplicationContext() != null ? activity2.getApplicationContext() : activity2)
                            .getResources();
                    int heightDp;
                    DisplayMetrics displayMetrics;
                    // The ad height is the full screen height in dp, rounded: 2400 px at density
                    // 2.75 gives 873 dp. Missing resources, metrics or configuration give -1 and
                    // so an invalid size.
                    if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                            && resources.getConfiguration() != null) {
                        heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    } else {
                        heightDp = -1;
                    }
                    BannerSize adSize;
                    if (heightDp == -1) {
                        adSize = BannerSize.INVALID;
                    } else {
                        adSize = new BannerSize(widthDp, 0);
                        adSize.heightDp = heightDp;
                        adSize.adaptive = true;
                    }
                    adSize.getClass();
                    BannerView bannerView = new BannerView(activity2);
                    bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    bannerView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    bannerView.setAdSize(adSize);
                    bannerView.setAdListener(new BannerAdListener(bannerView, 1, holder));
                    // The banner is added to the adapter's selectedVideos list before its load
                    // starts.
                    myVideosAdapter.selectedVideos.add(bannerView);
                    TypedWrapper builder = new TypedWrapper(1);
                    bannerView.loadAd(new RequestConfig(builder));
                    return;
                }
                return;
            case 23:
                MediationError mediationError = (MediationError) this.target;
                ((androidx.core.util.Consumer) this.payload).accept(mediationError.toParcel());
                return;
            case 24:
                PaywallActivity paywallActivity = (PaywallActivity) this.target;
                ActivityBinding activityBinding = (ActivityBinding) this.payload;
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                int height = ((FrameLayout) ((ActivityBinding) paywallActivity.getViewBinding()).header).getHeight();
                // The scroll target places the anchor just below the header: an anchor top of 900
                // px and a 120 px header give 780. A zero or negative target means no scroll.
                int top = ((View) activityBinding.anchor).getTop() - height;
                if (top > 0) {
                    NestedScrollView nestedScrollView = (NestedScrollView) activityBinding.scroller;
                    // The smooth scroll lasts 250 ms.
                    nestedScrollView.smoothScrollTo(0, top, 250);
                    return;
                }
                return;
            case 25:
                PaywallTimelineBinding paywallTimelineBinding = (PaywallTimelineBinding) this.target;
                PaywallActivity paywallActivity2 = (PaywallActivity) this.payload;
                int defaultValue2 = PaywallActivity.DEFAULT_VALUE;
                ProgressBar progress = paywallTimelineBinding.progressBar;
                BundleUtils.hide(progress);
                // The int color -1 is opaque white.
                progress.setIndeterminateTintList(ColorStateList.valueOf(-1));
                View restoreButton = paywallTimelineBinding.btnContinue;
                // The continue button becomes visible and clickable and gets a paywall click
                // handler built with argument 4.
                BundleUtils.show(restoreButton);
                restoreButton.setClickable(true);
                BundleUtils.setOnClick(restoreButton, new PaywallClickHandler(paywallActivity2, 4));
                return;
            case 26:
                ProgressDialogBinding progressDialogBinding = (ProgressDialogBinding) this.target;
                PaywallActivity paywallActivity3 = (PaywallActivity) this.payload;
                int defaultValue3 = PaywallActivity.DEFAULT_VALUE;
                ProgressBar progress2 = progressDialogBinding.progressBar;
                BundleUtils.hide(progress2);
                progress2.setIndeterminateTintList(ColorStateList.valueOf(-1));
                View restoreButton2 = progressDialogBinding.titleText;
                // The same reveal as the previous case, applied to the dialog's title view with
                // handler argument 3.
                BundleUtils.show(restoreButton2);
                restoreButton2.setClickable(true);
                BundleUtils.setOnClick(restoreButton2, new PaywallClickHandler(paywallActivity3, 3));
                return;
            case 27:
                // Delegates to dispatch(), which notifies the listener registry under its lock.
                dispatch();
                return;
            case 28:
                ((ProfileInstallerInitializer) this.target).create((Context) this.payload);
                return;
            default:
                ProgressivePeriod progressivePeriod = (ProgressivePeriod) this.target;
                SeekMap positionMap = (SeekMap) this.payload;
                // With metadata headers present, the given map is replaced by an unseekable one of
                // unset duration.
                if (progressivePeriod.metadataHeaders == null) {
                    progressivePeriod.seekMap = positionMap;
                } else {
                    progressivePeriod.seekMap = new SeekMap.Unseekable(positionUs);
                }
                // If the map has no duration but the period already knows one, the map is wrapped
                // so that it reports the period's duration.
                if (positionMap.getDurationUs() == positionUs && progressivePeriod.durationUs != positionUs) {
                    progressivePeriod.seekMap = new DurationProvider(progressivePeriod, progressivePeriod.seekMap);
                }
                progressivePeriod.durationUs = progressivePeriod.seekMap.getDurationUs();
                // An unknown length together with an unset duration marks the source as live,
                // which switches the data type from 1 to 7.
                if (!progressivePeriod.lengthKnown && positionMap.getDurationUs() == positionUs) {
                    isUnset = true;
                }
                progressivePeriod.isLive = isUnset;
                if (isUnset) {
                    changed = 7;
                }
                progressivePeriod.dataType = changed;
                progressivePeriod.listener.onSourceInfoRefreshed(progressivePeriod.durationUs, positionMap.isSeekable(), progressivePeriod.isLive);
                // The listener is told on each refresh, but preparation is finished only while the
                // period is not yet prepared.
                if (!progressivePeriod.prepared) {
                    progressivePeriod.maybeFinishPrepare();
                    return;
                }
                return;
        }
    }
}
