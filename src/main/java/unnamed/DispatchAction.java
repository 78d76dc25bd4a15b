/*
 * Routes a callback to one of many UI and ad actions. A kind code fixed at construction picks the
 * action, with target and argument captured then and a third value supplied per call. Kinds cover
 * list-item clicks forwarded as positions or items, interstitial ad loading and showing, and
 * per-date group selection in a video list. They also cover two paywall price layouts, share
 * tracking and playback-speed changes. Each branch casts target, argument and value to the types
 * it expects, so a mismatched kind fails with a class cast. Most branches return Unit. The two
 * paywall branches wrap their outcome, either Unit or a failure holding the thrown error.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.media3.common.PlaybackParameters;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import np.NPFog;

public final class DispatchAction implements ActionCallback {

    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The constructor's argument order is target, kind, argument, which differs from the field
     * order.
     */
    public DispatchAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object onAction(Object value) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0: {
                CallbackHolder callbackHolder = (CallbackHolder) target;
                VideoFolder videoFolder = (VideoFolder) argument;
                ActionCallback listener = callbackHolder.callback;
                // The folder is passed on only if a callback is registered; without one the tap is
                // dropped.
                if (listener != null) {
                    listener.onAction(videoFolder);
                }
                break;
            }
            case 1: {
                ListAdapter2 tabAdapter = (ListAdapter2) target;
                RecyclerViewHolder positionSource = (ImageFolderHolder) argument;
                ValueCallback callback = (ValueCallback) tabAdapter.host;
                // The host is told the tapped position before the highlight moves, even when the
                // already selected tab is tapped again.
                if (callback != null) {
                    callback.accept(positionSource.getPosition());
                }
                // Both the old and new positions are redrawn so the highlight moves; for example,
                // going from 2 to 5 refreshes rows 2 and 5, while tapping the selected row changes
                // nothing.
                if (tabAdapter.selectedPosition != positionSource.getPosition()) {
                    int previousPosition = tabAdapter.selectedPosition;
                    tabAdapter.selectedPosition = positionSource.getPosition();
                    tabAdapter.notifyItemChanged(previousPosition);
                    tabAdapter.notifyItemChanged(positionSource.getPosition());
                }
                break;
            }
            case 2: {
                // A tapped cell of the image picker's grid: the image goes to the screen's callback.
                MediaAdapter imageAdapter = (MediaAdapter) target;
                ImageItem image = (ImageItem) argument;
                ValueCallback callback = (ValueCallback) imageAdapter.settingsHost;
                // Without a callback the tap is ignored.
                if (callback != null) {
                    callback.accept(image);
                }
                break;
            }
            case 3: {
                // Handles an ad load result. A null ad configures a TokenRepository for the ad
                // placement, with load, failure and session handlers, and launches it. A loaded ad
                // is stored with state 2.
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) target;
                Context context = (Context) argument;
                InterstitialAd interstitialAd = (InterstitialAd) value;
                Log.e("TAG", "loadAds: " + interstitialAd);
                if (interstitialAd == null) {
                    String adPlacement = interstitialAdManager.adPlacement;
                    TokenRepository tokenRepository = new TokenRepository();
                    tokenRepository.context = context;
                    tokenRepository.url = adPlacement;
                    tokenRepository.onLoaded = new TaskHolder(interstitialAdManager, 7, context);
                    tokenRepository.onFailed = new ItemListener(interstitialAdManager, 2);
                    tokenRepository.session = new ActivityLifecycleHandler(context, 1, interstitialAdManager);
                    // An empty placement runs the repository's task on the main dispatcher;
                    // otherwise a suspend block runs on the IO dispatcher with the context. In
                    // both cases the repository is kept as the manager's callback so the show path
                    // can use it.
                    if (adPlacement.length() == 0) {
                        CoroutineDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                        CoroutineLauncher.launch(CoroutineScopeProvider.create(kotlinx.coroutines.Dispatchers.getMain()), null, new BackgroundTaskRunner(tokenRepository, null, 2), 3);
                    } else {
                        CoroutineLauncher.launch(CoroutineScopeProvider.create(AppDispatchers.IO), null, new SuspendBlock(tokenRepository, context, null, 4), 3);
                    }
                    interstitialAdManager.fullScreenCallback = tokenRepository;
                } else {
                    interstitialAdManager.adState = 2;
                    interstitialAdManager.interstitialAd = interstitialAd;
                }
                break;
            }
            case 4: {
                InterstitialAdManager interstitialAdManager2 = (InterstitialAdManager) target;
                Activity2 activity2 = (Activity2) argument;
                CompressVideoApplication compressVideoApplication = (CompressVideoApplication) value;
                // The interval is in seconds, as the app-open ad counts it. For example, with an
                // interval of 35 and the last ad shown 20 s ago, the ad may not show yet.
                int minInterval = AppHelper.getIntPref(35, compressVideoApplication, "time_min_show_ads");
                // Elapsed milliseconds are divided by 1000 with integer truncation and must be
                // strictly above the interval; for example, 35999 ms gives 35, which does not pass
                // an interval of 35.
                if ((System.currentTimeMillis() - compressVideoApplication.lastAdShownTime) / 1000 > minInterval) {
                    InterstitialAd interstitialAd2 = interstitialAdManager2.interstitialAd;
                    if (interstitialAd2 != null) {
                        // A loaded ad gets a lifecycle listener before show, so its callbacks
                        // reach this manager and activity.
                        interstitialAd2.setFullScreenContentCallback(new AdLifecycleListener(activity2, 1, interstitialAdManager2));
                        // On API 35 and later the ad is cast to the native wrapper and its remote
                        // side is marked shown; a RemoteException is only logged and the show
                        // still goes ahead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) interstitialAd2;
                            try {
                                RemoteAdInterface remoteAdInterface = nativeAdWrapper.remote;
                                if (remoteAdInterface != null) {
                                    remoteAdInterface.setShown(true);
                                }
                            } catch (RemoteException e) {
                                LogUtil.logError("#007 Could not call remote method.", e);
                            }
                        }
                        interstitialAd2.show(activity2);
                    } else {
                        // Without an ad, the stored repository is tried. If it is logged in, its
                        // session fails with a message; otherwise the presenter, if any, gets one,
                        // and either outcome ends the branch. With no repository, control falls to
                        // the generic message below.
                        TokenRepository tokenRepository2 = interstitialAdManager2.fullScreenCallback;
                        if (tokenRepository2 != null) {
                            Object handled;
                            if (tokenRepository2.loggedIn) {
                                ActivityLifecycleHandler activityLifecycleHandler = tokenRepository2.session;
                                if (activityLifecycleHandler != null) {
                                    activityLifecycleHandler.failWith("No ads to display");
                                }
                                handled = unit;
                            } else {
                                AdPresenter adPresenter = interstitialAdManager2.activityHandler;
                                if (adPresenter == null) {
                                    handled = null;
                                } else {
                                    adPresenter.runScreenActionWith("Cross ads not loaded");
                                    handled = unit;
                                }
                            }
                            if (handled != null) {
                                break;
                            }
                        }
                        AdPresenter adPresenter2 = interstitialAdManager2.activityHandler;
                        if (adPresenter2 != null) {
                            adPresenter2.runScreenActionWith("EcoInterstitialAd is null");
                        }
                    }
                } else {
                    // Inside the cool-off window the presenter is told the interval, for example
                    // "Cool off time limited by 35".
                    AdPresenter adPresenter3 = interstitialAdManager2.activityHandler;
                    if (adPresenter3 != null) {
                        adPresenter3.runScreenActionWith("Cool off time limited by " + minInterval);
                    }
                }
                break;
            }
            case 5: {
                ItemClickHolder itemClickHolder = (ItemClickHolder) target;
                RecyclerViewHolder positionSource2 = (ItemClickViewHolder) argument;
                ItemPositionCallback listener = itemClickHolder.listener;
                // The holder's listener, if set, receives the adapter position of the tapped row.
                if (listener != null) {
                    listener.invoke(positionSource2.getPosition());
                }
                break;
            }
            case 6: {
                // Select-all for one date group of the video list. The tapped header's group is
                // gathered first. Outside selection mode, the mode starts with the whole group
                // selected. Inside it, the group is toggled and the selected-count label is
                // refreshed.
                MyVideosAdapter myVideosAdapter0 = (MyVideosAdapter) target;
                RecyclerViewHolder positionSource3 = (DateViewHolder) argument;
                List list = myVideosAdapter0.videos;
                VideoPresenter videoPresenter = myVideosAdapter0.presenter;
                MyVideosActivity myVideosActivity = (MyVideosActivity) videoPresenter.activity;
                // The tapped header decides which date group the whole operation applies to.
                MediaItem mediaItem = (MediaItem) list.get(positionSource3.getPosition());
                Iterable iterable = list;
                // Items of the tapped header's date group, without the header placeholders
                ArrayList<MediaItem> folderItems = new ArrayList<>();
                // The group is every row whose dateKey equals the tapped row's, kept in list
                // order.
                for (Object element : iterable) {
                    MediaItem mediaItem2 = (MediaItem) element;
                    if (BindingAdapters.areEqual(mediaItem2.dateKey, mediaItem.dateKey)) {
                        long id = mediaItem2.kind;
                        if (id != -3000L && id != -2000L) {
                            folderItems.add(mediaItem2);
                        }
                    }
                }
                // Entering selection mode selects the group, logs the select-all event and redraws
                // the whole list; the count label is not updated in this branch.
                if (!myVideosAdapter0.selectionMode) {
                    myVideosAdapter0.selectionMode = true;
                    videoPresenter.setSelectAll(true);
                    myVideosActivity.logEvent("CollectionScr_SelectAll_Clicked");
                    // Each group item is looked up again by path. The first row with that path is
                    // selected, and only if its file still exists on disk. With no match the index
                    // becomes -1 and nothing changes.
                    for (MediaItem mediaItem3 : folderItems) {
                        Iterator it = list.iterator();
                        int index = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (!BindingAdapters.areEqual(((MediaItem) it.next()).path, mediaItem3.path)) {
                                    index++;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            if (index >= 0 && new File(((MediaItem) list.get(index)).path).exists()) {
                                ((MediaItem) list.get(index)).selected = true;
                            }
                            break;
                        }
                    }
                    myVideosAdapter0.notifyDataSetChanged();
                } else {
                    int selectedCount;
                    if (folderItems.isEmpty()) {
                        selectedCount = 0;
                    } else {
                        // Counts the selected group items; the overflow check trips only if the
                        // count wraps past Integer.MAX_VALUE.
                        selectedCount = 0;
                        for (MediaItem mediaItem4 : folderItems) {
                            if (mediaItem4.selected) {
                                long id = mediaItem4.kind;
                                if (id != -3000L && id != -2000L && ++selectedCount < 0) {
                                    Lists.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // When the whole group is selected, the list-wide count decides. If this group
                    // holds all selections, selection mode ends and every row is cleared;
                    // otherwise only this group is deselected. For example, a group of 3 with 3
                    // selected overall exits the mode, while 3 of 5 selected overall just clears
                    // those 3.
                    if (selectedCount == folderItems.size()) {
                        int allSelectedCount;
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            allSelectedCount = 0;
                        } else {
                            allSelectedCount = 0;
                            for (Object element : iterable) {
                                MediaItem mediaItem5 = (MediaItem) element;
                                if (mediaItem5.selected) {
                                    long id = mediaItem5.kind;
                                    if (id != -3000L && id != -2000L && ++allSelectedCount < 0) {
                                        Lists.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                        if (selectedCount == allSelectedCount) {
                            myVideosAdapter0.selectionMode = false;
                            videoPresenter.setSelectAll(false);
                            // Clears selected on every row by position, headers included; the
                            // index overflow guard mirrors the count guard.
                            int position = 0;
                            for (Object element : iterable) {
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    Lists.throwIndexOverflow();
                                    throw null;
                                }
                                ((MediaItem) list.get(position)).selected = false;
                                position = nextPosition;
                            }
                            myVideosAdapter0.notifyDataSetChanged();
                        } else {
                            // Deselects each group item's first path match and redraws that row,
                            // then redraws the header.
                            for (MediaItem mediaItem6 : folderItems) {
                                Iterator it4 = list.iterator();
                                int index = 0;
                                while (true) {
                                    if (it4.hasNext()) {
                                        if (!BindingAdapters.areEqual(((MediaItem) it4.next()).path, mediaItem6.path)) {
                                            index++;
                                            continue;
                                        }
                                    } else {
                                        index = -1;
                                    }
                                    if (index >= 0) {
                                        ((MediaItem) list.get(index)).selected = false;
                                        myVideosAdapter0.notifyItemChanged(index);
                                    }
                                    break;
                                }
                            }
                            myVideosAdapter0.notifyItemChanged(positionSource3.getPosition());
                        }
                    } else {
                        // A partly selected group is filled in, again only for items whose file
                        // exists, redrawing each changed row and the header.
                        for (MediaItem mediaItem7 : folderItems) {
                            Iterator it5 = list.iterator();
                            int index = 0;
                            while (true) {
                                if (it5.hasNext()) {
                                    if (!BindingAdapters.areEqual(((MediaItem) it5.next()).path, mediaItem7.path)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    index = -1;
                                }
                                if (index >= 0 && new File(((MediaItem) list.get(index)).path).exists()) {
                                    ((MediaItem) list.get(index)).selected = true;
                                    myVideosAdapter0.notifyItemChanged(index);
                                }
                                break;
                            }
                        }
                        myVideosAdapter0.notifyItemChanged(positionSource3.getPosition());
                    }
                    // The label shows the selected count over the whole list, not just this group,
                    // leaving out rows of kind -3000 and -2000.
                    int totalSelected = 0;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (Object element : iterable) {
                            MediaItem mediaItem8 = (MediaItem) element;
                            if (mediaItem8.selected) {
                                long id = mediaItem8.kind;
                                if (id != -3000L && id != -2000L && ++totalSelected < 0) {
                                    Lists.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    ((MyVideosBinding) myVideosActivity.getBinding()).selectedCountText.setText(String.valueOf(totalSelected));
                }
                break;
            }
            case 7: {
                // Fills the progress-dialog paywall layout for the given price; any exception is
                // caught and returned as a failure result instead of propagating.
                PaywallActivity paywallActivity = (PaywallActivity) target;
                ProgressDialogBinding progressDialogBinding = (ProgressDialogBinding) argument;
                PriceInfo priceInfo = (PriceInfo) value;
                Object result = unit;
                try {
                    // The price is stored on the activity first, so it stays set even if a later
                    // view update throws.
                    paywallActivity.listenerPrimary = priceInfo;
                    TextView titleText2 = progressDialogBinding.titleText;
                    LinearLayoutCompat container2 = progressDialogBinding.container;
                    TextView messageText = progressDialogBinding.messageText;
                    AppCompatTextView appCompatTextView = progressDialogBinding.percentText;
                    // The follow-up action runs 1500 ms after the layout was shown. For example,
                    // shown 400 ms ago gives a 1100 ms delay, and shown 2000 ms ago gives -500,
                    // clamped to 0.
                    long delay = 1500L - (System.currentTimeMillis() - paywallActivity.layout16ShownAt);
                    BaseActivity.runDelayed(delay < 0L ? 0L : delay, new ActionInvoker(progressDialogBinding, 8, paywallActivity));
                    paywallActivity.scheduleDelayedShow();
                    // Trial offers show the trial length, using 3 days when the computed length is
                    // zero or negative; other offers show the price with or without a period,
                    // depending on a pending purchase.
                    if (priceInfo.isFreeTrial()) {
                        int trialDays = PaywallDialog2.getTrialDays(priceInfo);
                        if (trialDays <= 0) {
                            trialDays = 3;
                        }
                        appCompatTextView.setAllCaps(true);
                        String string = paywallActivity.getString(NPFog.d(2103055621), String.valueOf(trialDays));
                        // Upper-casing with Locale.ROOT keeps the result independent of the device
                        // locale.
                        String upperCase = string.toUpperCase(Locale.ROOT);
                        appCompatTextView.setText(upperCase);
                        String currencySymbol = BindingAdapters.formatPeriod(paywallActivity, priceInfo.currency);
                        messageText.setText(paywallActivity.getString(NPFog.d(2103055788), priceInfo.price + "/" + currencySymbol));
                        ViewUtils.show(container2);
                        titleText2.setText(paywallActivity.getString(NPFog.d(2103055766)));
                    } else {
                        appCompatTextView.setAllCaps(false);
                        String upperCase2 = paywallActivity.getString(NPFog.d(2103055784)).toUpperCase(Locale.ROOT);
                        // The non-trial heading is parsed as HTML after upper-casing, with
                        // all-caps off so the view does not transform the spanned text again.
                        appCompatTextView.setText(HtmlCompat.fromHtml(upperCase2, 0));
                        // With a pending purchase only the price is shown and the container is
                        // hidden; otherwise price and period appear and the container is shown.
                        if (paywallActivity.hasPendingPurchase) {
                            messageText.setText(paywallActivity.getString(NPFog.d(2103056092), priceInfo.price));
                            ViewUtils.hide(container2);
                        } else {
                            String currencySymbol = BindingAdapters.formatPeriod(paywallActivity, priceInfo.currency);
                            messageText.setText(paywallActivity.getString(NPFog.d(2103056094), priceInfo.price, currencySymbol));
                            ViewUtils.show(container2);
                        }
                        titleText2.setText(paywallActivity.getString(R.string.continue_root));
                    }
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                return new ResultUtils(result);
            }
            case 8: {
                // The timeline paywall variant keeps the same price storage, delayed action and
                // failure wrapping as the previous case, but measures the delay from this layout's
                // own shown time.
                PaywallActivity paywallActivity2 = (PaywallActivity) target;
                PaywallTimelineBinding paywallTimelineBinding = (PaywallTimelineBinding) argument;
                PriceInfo priceInfo3 = (PriceInfo) value;
                Object result2 = unit;
                try {
                    paywallActivity2.listenerPrimary = priceInfo3;
                    AppCompatTextView ctaView = paywallTimelineBinding.tvNoPaymentNow;
                    TextView monthlyView = paywallTimelineBinding.monthlyView;
                    TextView yearlyView = paywallTimelineBinding.yearlyView;
                    TextView priceView2 = paywallTimelineBinding.priceView2;
                    TextView badgeView = paywallTimelineBinding.badgeView;
                    View priceHolder = paywallTimelineBinding.priceHolder;
                    View card5 = paywallTimelineBinding.card5;
                    View card4 = paywallTimelineBinding.card4;
                    TextView monthlyLabel = paywallTimelineBinding.priceLabel;
                    long delay2 = 1500L - (System.currentTimeMillis() - paywallActivity2.layout17ShownAt);
                    BaseActivity.runDelayed(delay2 < 0L ? 0L : delay2, new ActionInvoker(paywallTimelineBinding, 7, paywallActivity2));
                    paywallActivity2.scheduleDelayedShow();
                    String titleArgument = paywallActivity2.getString(NPFog.d(2103056134));
                    TextView textView3 = paywallTimelineBinding.titleView;
                    textView3.setText(paywallActivity2.getString(NPFog.d(2103055688), titleArgument));
                    paywallTimelineBinding.subtitleView.setText(paywallActivity2.getString(NPFog.d(2103055676), titleArgument));
                    ConstraintLayout mainLayout = paywallTimelineBinding.mainLayout;
                    if (priceInfo3.isFreeTrial()) {
                        ViewUtils.show(mainLayout);
                        ViewUtils.show(paywallTimelineBinding.footerView);
                        int trialDays2 = PaywallDialog2.getTrialDays(priceInfo3);
                        if (trialDays2 <= 0) {
                            trialDays2 = 3;
                        }
                        // The free-day count is one less than the trial length but at least 1: a
                        // 7-day trial gives 6, and 1 or 2 days give 1. A non-positive length is
                        // first replaced by 3, giving 2.
                        int freeDays = trialDays2 > 1 ? trialDays2 - 1 : 1;
                        paywallTimelineBinding.trialText.setText(paywallActivity2.getString(NPFog.d(2103056300), String.valueOf(freeDays)));
                        paywallTimelineBinding.priceSummary.setText(paywallActivity2.getString(NPFog.d(2103056301), String.valueOf(trialDays2)));
                        ViewUtils.show(card4);
                        ViewUtils.show(card5);
                        ViewUtils.show(priceHolder);
                        ViewUtils.show(badgeView);
                        ViewUtils.show(monthlyLabel);
                        String currencySymbol = BindingAdapters.formatPeriod(paywallActivity2, priceInfo3.currency);
                        // The first-period label shows a fixed zero amount followed by the period
                        // text.
                        monthlyLabel.setText("$0.00/".concat(currencySymbol));
                        priceView2.setText(paywallActivity2.getString(NPFog.d(2103055746), BindingAdapters.formatPrice(paywallActivity2, trialDays2)));
                        yearlyView.setText(priceInfo3.price + "/" + currencySymbol);
                        monthlyView.setText(paywallActivity2.getString(NPFog.d(2103055766)));
                        ViewUtils.show(ctaView);
                    } else {
                        // Non-trial offers hide the timeline cards, badge and labels. yearlyView
                        // shows the amount with a period only without a pending purchase, and the
                        // progress bar is hidden only with one.
                        ViewUtils.hide(mainLayout);
                        ViewUtils.hide(card4);
                        ViewUtils.hide(card5);
                        ViewUtils.hide(priceHolder);
                        ViewUtils.hide(badgeView);
                        ViewUtils.hide(monthlyLabel);
                        String str;
                        if (paywallActivity2.hasPendingPurchase) {
                            str = paywallActivity2.getString(NPFog.d(2103055891));
                        } else {
                            str = BindingAdapters.formatPeriod(paywallActivity2, priceInfo3.currency);
                        }
                        priceView2.setText(paywallActivity2.getString(NPFog.d(2103055758)));
                        boolean hasPendingPurchase = paywallActivity2.hasPendingPurchase;
                        String amount = priceInfo3.price;
                        yearlyView.setText(!hasPendingPurchase ? amount + "/" + str : amount);
                        monthlyView.setText(paywallActivity2.getString(NPFog.d(2103056313)));
                        ViewUtils.hide(ctaView);
                        if (paywallActivity2.hasPendingPurchase) {
                            ViewUtils.hide(paywallTimelineBinding.progressBar);
                        }
                    }
                } catch (Throwable th2) {
                    result2 = new FailureResult(th2);
                }
                return new ResultUtils(result2);
            }
            case 9: {
                PreviewActivity2 previewActivity2 = (PreviewActivity2) target;
                ShareApp sharePlatform = (ShareApp) argument;
                // Logs the share tap, using the batch event when the preview holds video paths. It
                // then opens the paywall for a locked platform when the purchased flag is not set,
                // and otherwise shares the files.
                if (previewActivity2 != null) {
                    boolean empty = previewActivity2.videoPaths.isEmpty();
                    String str2 = sharePlatform.eventName;
                    if (empty) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sharing_platform", str2);
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        // A missing analytics instance throws an uninitialized-property error
                        // rather than skipping the log.
                        if (analytics == null) {
                            BindingAdapters.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("Result_Share_Clicked", bundle);
                    } else {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("sharing_platform_batch", str2);
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            BindingAdapters.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("Result_Batch_Share_Clicked", bundle2);
                    }
                    if (sharePlatform.isLock && !AppHelper.isPremiumEnabled(previewActivity2, "PREFS_PURCHASED")) {
                        previewActivity2.openPaywall("Result_Share_Block", "PREFS_TYPE_PAYWALL_ONBOARD", sharePlatform);
                    } else {
                        ShareUtils.shareFiles(previewActivity2, sharePlatform);
                    }
                }
                break;
            }
            case 10: {
                ClickHolder clickHolder = (ClickHolder) target;
                RecyclerViewHolder positionSource4 = (ClickViewHolder) argument;
                ClickPositionCallback listener = clickHolder.listener;
                // Forwards the position only when a listener is set.
                if (listener != null) {
                    listener.invoke(positionSource4.getPosition());
                }
                break;
            }
            case 11: {
                ActionHolder actionHolder = (ActionHolder) target;
                RecyclerViewHolder positionSource5 = (ActionViewHolder) argument;
                ActionPositionCallback listener = actionHolder.listener;
                // As in the other row-click kinds, a missing listener drops the tap.
                if (listener != null) {
                    listener.invoke(positionSource5.getPosition());
                }
                break;
            }
            default: {
                // Any kind above 11 applies a playback speed. The player, if present, gets the new
                // parameters. The speed is saved in the playback state, an event is logged and the
                // popup closes.
                ViewVideoActivity viewVideoActivity = (ViewVideoActivity) target;
                PopupWindow popupWindow = (PopupWindow) argument;
                float fFloatValue = (Float) value;
                AudioPlayer mediaPlayerController = viewVideoActivity.player;
                if (mediaPlayerController != null) {
                    mediaPlayerController.setPlaybackParameters(new PlaybackParameters(fFloatValue));
                }
                viewVideoActivity.getPlaybackState().playbackSpeed = fFloatValue;
                // Known speeds map to fixed labels, with 1.0 as "normal"; any other value is
                // formatted as its float plus "x", for example 3.0 becomes "3.0x".
                String str3 = fFloatValue == 0.25f ? "0.25x" : fFloatValue == 0.5f ? "0.5x" : fFloatValue == 0.75f ? "0.75x" : fFloatValue == 1.0f ? "normal" : fFloatValue == 1.25f ? "1.25x" : fFloatValue == 1.5f ? "1.5x" : fFloatValue == 2.0f ? "2x" : fFloatValue + "x";
                // The event name depends on whether the player was opened from the preview.
                if (viewVideoActivity.isFromPreview) {
                    viewVideoActivity.logEventWithParam("ResultFullScr_PlaybackSpeed_Selected", "play_speed", str3);
                } else {
                    viewVideoActivity.logEventWithParam("MediaPlayer_PlaybackSpeed_Selected", "play_speed", str3);
                }
                popupWindow.dismiss();
                break;
            }
        }
        return unit;
    }
}
