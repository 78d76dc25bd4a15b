/*
 * Builds the result screen for a finished media job from the launching intent's extras.
 * onSetupData reads those extras and, once per view model, works out the result type, mime type
 * and share targets, writes them into the view model's state, logs analytics and queues events for
 * ads, audio playback and suggestions through ResultViewModel.sendEvent. Content renders the
 * screen from the view model's uiState inside AppTheme. The lifecycle overrides drive the banner
 * ads and, on resume, a premium check that can refresh the view model. The view model holds the
 * shared state, so all setup work goes through getViewModel.
 */
package com.obrinex.compressvideo.screen.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.remote_config.ShareAppConfig;
import com.obrinex.compressvideo.screen.result.data.datasource.ResultLocalDataSource$parseShareAppConfig$listType$1;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityProducer;
import unnamed.ActivityResultHandlers;
import unnamed.AdOverlay;
import unnamed.AdsLoader;
import unnamed.AnalyticsHolder;
import unnamed.AppThemeKt;
import unnamed.BannerAdsManager;
import unnamed.BaseActivity;
import unnamed.BundleUtils;
import unnamed.FileUtils;
import unnamed.HistoryStore;
import unnamed.HistoryUseCase;
import unnamed.LazyFactory;
import unnamed.InterstitialEvent;
import unnamed.LaunchedEffectBlocks;
import unnamed.NativeAdEvent;
import unnamed.PlayAudioEvent;
import unnamed.PrefsUtils;
import unnamed.PremiumEvent;
import unnamed.RecomposeBlock;
import unnamed.ResultActivityActions;
import unnamed.ResultActivityCallbacks;
import unnamed.ResultConfig;
import unnamed.ResultConfigRepository;
import unnamed.ResultLocalSource;
import unnamed.ResultScreenContent;
import unnamed.ResultType;
import unnamed.ResultUiState;
import unnamed.ResultViewModel;
import unnamed.ResultViewModelJobs;
import unnamed.ScreenReadyEvent;
import unnamed.ShareApp;
import unnamed.SlideAdEvent;
import unnamed.StateHolder;
import unnamed.StorageUseCase;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelJobs;
import unnamed.ViewUtils;
import unnamed.ag0;
import unnamed.b10;
import unnamed.bd2;
import unnamed.c63;
import unnamed.cc1;
import unnamed.cx4;
import unnamed.g05;
import unnamed.i5;
import unnamed.js1;
import unnamed.jx4;
import unnamed.k72;
import unnamed.ke8;
import unnamed.mx2;
import unnamed.n5;
import unnamed.os1;
import unnamed.oz3;
import unnamed.qb0;
import unnamed.rb0;
import unnamed.rj8;
import unnamed.sv4;
import unnamed.vf0;
import unnamed.vj1;
import unnamed.wi0;
import unnamed.ws5;
import unnamed.xd8;

public final class ResultActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public Handler handler;
    public AdOverlay adHolder;
    public FirebaseAnalytics analytics;
    public AdsLoader adLoader;
    public LinearLayoutCompat bannerContainer;
    /**
     * Read only through getViewModel, which casts its getValue result to ResultViewModel; every
     * method below that needs the view model goes through it.
     */
    public final bd2 viewModelLazy;
    public final g05 stateLazy;
    public final g05 presenterLazy;
    public final n5 videoLauncher;
    public final n5 settingsLauncher;
    public final n5 permissionLauncher;
    public boolean isResumed;

    /**
     * Wires the view model, state holder and presenter holders, and passes three callback/contract
     * pairs to l, all during construction before any lifecycle method runs.
     */
    public ResultActivity() {
        ActivityProducer ownerProducer = new ActivityProducer(7, this);
        viewModelLazy = b10.s(new ViewModelInitializer(this, 2, ownerProducer));
        LazyFactory stateFactory = new LazyFactory(27);
        stateLazy = new g05(stateFactory);
        ResultActivityActions presenterFactory = new ResultActivityActions(this, 0);
        presenterLazy = new g05(presenterFactory);
        i5 videoContract = new i5(1);
        ResultActivityCallbacks videoCallback = new ResultActivityCallbacks(this, 0);
        // The callbacks are told apart by the int passed with this (0 and 1), while the permission
        // callback uses ActivityResultHandlers with 25 and has no reference to the activity.
        videoLauncher = l(videoCallback, videoContract);
        i5 settingsContract = new i5(1);
        ResultActivityCallbacks settingsCallback = new ResultActivityCallbacks(this, 1);
        settingsLauncher = l(settingsCallback, settingsContract);
        i5 permissionContract = new i5(1);
        ActivityResultHandlers permissionCallback = new ActivityResultHandlers(25);
        permissionLauncher = l(permissionCallback, permissionContract);
    }

    public final ResultViewModel getViewModel() {
        return (ResultViewModel) viewModelLazy.getValue();
    }

    public final StateHolder getStateHolder() {
        return (StateHolder) stateLazy.getValue();
    }

    @Override
    public final void onSetupView() {
        // The ResultActivityActions built with action 1 runs after a 300 ms delay instead of
        // straight away.
        BaseActivity.runDelayed(300L, new ResultActivityActions(this, 1));
    }

    @Override
    public final void onSetupListeners() {
        // Banners are requested only while shouldReloadAds is set and the purchase pref is false.
        // Clearing the flag first means later calls skip loading until something sets it again.
        if (shouldReloadAds && !PrefsUtils.getBoolean(this, "PREFS_PURCHASED")) {
            shouldReloadAds = false;
            BannerAdsManager.loadBanner(this);
            BannerAdsManager.loadCollapsibleBanner(this);
        }
    }

    @Override
    public final void onSetupObservers() {
        LinearLayoutCompat bannerContainer = this.bannerContainer;
        if (bannerContainer != null) {
            // A null container is skipped, so this does nothing before bannerContainer has been
            // assigned.
            ViewUtils.hide(bannerContainer);
        }
    }

    @Override
    public final void Content(int i, ag0 composer) {
        composer.Y(1761675705);
        // The bit test combines composer.h(this) (4 or 2) with i. Only when the masked result is 2
        // and composer.D() is true does composer.R() run and the whole body get skipped.
        if ((((composer.h(this) ? 4 : 2) | i) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            c63 uiState = rj8.e(getViewModel().uiState, composer);
            float topPadding = n5.v(composer);
            boolean changed = composer.h(this);
            // The back handler stored in composer.M() is reused, and a new ResultActivityActions
            // with action 2 is stored through g0 only when composer.h(this) reports a change or
            // the slot still holds vf0.a.
            Object onBack = composer.M();
            if (changed || onBack == vf0.a) {
                onBack = new ResultActivityActions(this, 2);
                composer.g0(onBack);
            }
            ws5.a(false, (js1) onBack, composer, 0, 1);
            ResultViewModel viewModel = getViewModel();
            boolean changedAgain = composer.h(this);
            // The effect block follows the same reuse rule as onBack and is passed to ke8.i along
            // with the view model.
            Object effect = composer.M();
            if (changedAgain || effect == vf0.a) {
                effect = new LaunchedEffectBlocks(this, null, 4);
                composer.g0(effect);
            }
            ke8.i(composer, (os1) effect, viewModel);
            AppThemeKt.AppTheme(mx2.v(2108499862, new ResultScreenContent(topPadding, this, uiState, 2), composer), composer, 6);
        }
        // When composer.u() returns a scope, a RecomposeBlock that captures this activity and i is
        // stored in its d field.
        oz3 scope = composer.u();
        if (scope != null) {
            scope.d = new RecomposeBlock(this, i, 15);
        }
    }

    @Override
    public final void onSetupData() {
        // Every extra is read through a null check on getIntent(). A missing intent or extra falls
        // back to the defaults written here: duration 0, flags false, index -1, width 360, height
        // 640 and empty size strings.
        String videoOutput = null;
        Intent intent = getIntent();
        if (intent != null) {
            videoOutput = intent.getStringExtra("EXTRA_VIDEO_OUTPUT");
        }
        String outputPath = videoOutput;
        Intent intent2 = getIntent();
        int duration = intent2 != null ? intent2.getIntExtra("EXTRA_VIDEO_DURATION", 0) : 0;
        Intent intent3 = getIntent();
        boolean isFromMyVideo = intent3 != null ? intent3.getBooleanExtra("EXTRA_IS_FROM_MY_VIDEO", false) : false;
        Intent intent4 = getIntent();
        boolean isImageCompress = intent4 != null ? intent4.getBooleanExtra("EXTRA_IS_IMAGE_COMPRESS", false) : false;
        Intent intent5 = getIntent();
        // String.valueOf on a null String gives the text "null", so a missing EXTRA_FROM_SCREEN
        // reaches the app_feature analytics parameter as "null" and never as null.
        String fromScreen = String.valueOf(intent5 != null ? intent5.getStringExtra("EXTRA_FROM_SCREEN") : null);
        Intent intent6 = getIntent();
        boolean isFromOutside = intent6 != null ? intent6.getBooleanExtra("EXTRA_FROM_OUTSIDE", false) : false;
        Intent intent7 = getIntent();
        ArrayList<String> compressedPathsExtra = intent7 != null ? intent7.getStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED") : null;
        // A missing path list becomes an empty list, so every later isEmpty check treats the
        // launch as a single-file result.
        if (compressedPathsExtra == null) {
            compressedPathsExtra = new ArrayList<>();
        }
        ArrayList<String> compressedPaths = compressedPathsExtra;
        Intent intent8 = getIntent();
        int editValue = intent8 != null ? intent8.getIntExtra("EXTRA_VALUE_EDIT", 0) : 0;
        Intent intent9 = getIntent();
        boolean isFromCompress = intent9 != null ? intent9.getBooleanExtra("EXTRA_IS_FROM_COMPRESS", false) : false;
        Intent intent10 = getIntent();
        boolean showSize = intent10 != null ? intent10.getBooleanExtra("EXTRA_SHOW_SIZE", false) : false;
        Intent intent11 = getIntent();
        String sizeOrigin = (intent11 == null || (sizeOrigin = intent11.getStringExtra("EXTRA_SIZE_ORIGIN")) == null) ? "" : sizeOrigin;
        Intent intent12 = getIntent();
        String sizeReduce = (intent12 == null || (sizeReduce = intent12.getStringExtra("EXTRA_SIZE_REDUCE")) == null) ? "" : sizeReduce;
        Intent intent13 = getIntent();
        boolean canShowSlideAds = intent13 != null ? intent13.getBooleanExtra("EXTRA_CAN_SHOW_SLIDE_ADS", false) : false;
        Intent intent14 = getIntent();
        boolean autoPlayVideo = intent14 != null ? intent14.getBooleanExtra("EXTRA_AUTO_PLAY_VIDEO", false) : false;
        Intent intent15 = getIntent();
        ArrayList<String> videoList = intent15 != null ? intent15.getStringArrayListExtra("EXTRA_VIDEO_LIST") : null;
        Intent intent16 = getIntent();
        int currentIndex = intent16 != null ? intent16.getIntExtra("EXTRA_CURRENT_INDEX", -1) : -1;
        Intent intent17 = getIntent();
        int videoWidth = intent17 != null ? intent17.getIntExtra("EXTRA_VIDEO_WIDTH", 360) : 360;
        Intent intent18 = getIntent();
        int videoHeight = intent18 != null ? intent18.getIntExtra("EXTRA_VIDEO_HEIGHT", 640) : 640;
        ResultViewModel viewModel = getViewModel();
        boolean isPurchased = PrefsUtils.getBoolean(this, "PREFS_PURCHASED");
        StorageUseCase storageUseCase = viewModel.storageUseCase;
        HistoryUseCase historyUseCase = viewModel.historyUseCase;
        // Setting the flag before any other work means a second onSetupData call on the same view
        // model skips everything below, including state building, history writes and every
        // analytics event.
        if (!viewModel.isInitialized) {
            viewModel.isInitialized = true;
            viewModel.videoWidth = videoWidth;
            viewModel.videoHeight = videoHeight;
            ResultConfigRepository configRepository = viewModel.configUseCase.repository;
            ResultConfig config = configRepository.localSource.getConfig(isPurchased);
            boolean isFirstTimeSlide = config.isFirstTimeSlide;
            boolean isPremium = config.isPremium;
            // The loaded config is stored in the repository's configState through j, and the local
            // isPremium and isFirstTimeSlide keep this snapshot for the rest of the method.
            configRepository.configState.j(null, config);
            String extension = "";
            if (outputPath != null) {
                String rawExtension = vj1.U(new File(outputPath));
                // Locale.US keeps the lowercasing from depending on the device locale, so the
                // extension compares against the fixed ASCII lists below.
                Locale locale = Locale.US;
                extension = rawExtension.toLowerCase(locale);
            }
            // isImage is true either because the caller said so or because the lowercased
            // extension is one of the five image extensions. It is the second path that lets an
            // image be recognised without the image-compress extra.
            boolean isImage = isImageCompress || xd8.C(new String[]{"jpg", "jpeg", "png", "webp", "heic"}).contains(extension);
            boolean isEdited = ResultViewModel.isEditedMedia(editValue, outputPath, isFromMyVideo, isImage);
            // The suggestion is shown only for results that are not edited, when the config allows
            // it and the user is not premium.
            boolean showSuggestion = !isEdited && config.showSuggestion && !isPremium;
            boolean isEmpty = compressedPaths.isEmpty();
            ResultType singleAudio = ResultType.SINGLE_AUDIO;
            // A non-empty compressed list always gives BATCH. Otherwise SINGLE_AUDIO is chosen
            // only when outputPath is non-null and jx4.b0 accepts it against ".mp3". Anything else
            // is SINGLE_IMAGE when isImage is true, or SINGLE_VIDEO.
            ResultType resultType = !isEmpty ? ResultType.BATCH : (outputPath == null || !jx4.b0(outputPath, ".mp3", true)) ? isImage ? ResultType.SINGLE_IMAGE : ResultType.SINGLE_VIDEO : singleAudio;
            // The mime type is based on one path only: for a batch, the element qb0.d0 picks from
            // compressedPaths, otherwise outputPath. A mixed batch is therefore typed by that one
            // file.
            String firstPath = !compressedPaths.isEmpty() ? (String) qb0.d0(compressedPaths) : outputPath;
            String firstExtension = "";
            if (firstPath != null) {
                String rawFirstExtension = vj1.U(new File(firstPath));
                Locale locale = Locale.US;
                firstExtension = rawFirstExtension.toLowerCase(locale);
            }
            String mimeType;
            switch (firstExtension) {
                case "aac":
                case "m4a":
                case "mp3":
                case "ogg":
                case "wav":
                    mimeType = "audio/*";
                    break;
                case "heic":
                case "jpeg":
                case "jpg":
                case "png":
                case "webp":
                    mimeType = "image/*";
                    break;
                default:
                    mimeType = "video/*";
                    break;
            }
            boolean isAudio = jx4.h0(mimeType, "audio", false);
            boolean isImageMime = jx4.h0(mimeType, "image", false);
            // imageFlag can be 1 while the mime type is video. An image-compress launch whose
            // first path ends in "mp4" applies both the image and the video exclusion lists in the
            // filter below.
            int imageFlag = isImageMime || isImage ? 1 : 0;
            boolean isVideo = jx4.h0(mimeType, "video", false);
            ResultLocalSource localSource = viewModel.shareAppUseCase.repository.localSource;
            // The remote list is read from prefs with "" as the default. When cx4.s0 accepts that
            // value, the parsing below is skipped and the defaults are used.
            String remoteShareApps = PrefsUtils.getString(localSource.context, "remote_share_app_list", "");
            List shareConfigs = cc1.y;
            // The remote value is either a JSON array of configs or a comma-separated list of ids
            if (!cx4.s0(remoteShareApps)) {
                try {
                    String trimmed = cx4.G0(remoteShareApps).toString();
                    try {
                        if (jx4.h0(trimmed, "[", false)) {
                            Type type = new ResultLocalDataSource$parseShareAppConfig$listType$1().getType();
                            // Gson parses the untrimmed string, while the "[" test uses the
                            // trimmed copy. A null parse result falls back to cc1.y.
                            shareConfigs = (List) new Gson().fromJson(remoteShareApps, type);
                            if (shareConfigs == null) {
                                shareConfigs = cc1.y;
                            }
                        } else {
                            // Entries are split on commas. Any piece for which jx4.i0 returns null
                            // is dropped, and the surviving ids become ShareAppConfig objects with
                            // false as their second argument.
                            Iterable parts = (Iterable) cx4.B0(remoteShareApps, new String[]{","});
                            ArrayList ids = new ArrayList();
                            Iterator partIterator = parts.iterator();
                            while (partIterator.hasNext()) {
                                Integer id = jx4.i0(cx4.G0((String) partIterator.next()).toString());
                                if (id != null) {
                                    ids.add(id);
                                }
                            }
                            ArrayList parsedConfigs = new ArrayList(rb0.U(ids));
                            Iterator idIterator = ids.iterator();
                            while (idIterator.hasNext()) {
                                parsedConfigs.add(new ShareAppConfig(((Number) idIterator.next()).intValue(), false));
                            }
                            shareConfigs = parsedConfigs;
                        }
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
            }
            // An empty result from any source, whether parsed or left from cc1.y, is replaced by
            // localSource.defaultAppIds, each wrapped with false as its second argument.
            if (shareConfigs.isEmpty()) {
                Iterable defaultIds = (Iterable) localSource.defaultAppIds;
                ArrayList defaultConfigs = new ArrayList(rb0.U(defaultIds));
                Iterator defaultIterator = defaultIds.iterator();
                while (defaultIterator.hasNext()) {
                    defaultConfigs.add(new ShareAppConfig(((Number) defaultIterator.next()).intValue(), false));
                }
                shareConfigs = defaultConfigs;
            }
            // The catalog holds 24 entries with ids 1 to 24, which is why only config ids in that
            // range are accepted below. The entry with id 14 is the only one that passes an
            // alternate package list.
            Iterable<ShareApp> allApps = xd8.C(new ShareApp[]{new ShareApp(1, "Chat", "com.google.android.apps.dynamite", R.drawable.ic_gg_chat, "google_chat", null, 224), new ShareApp(2, "Gmail", "com.google.android.gm", R.drawable.ic_gmail, "gmail", null, 224), new ShareApp(3, "Instagram", "com.instagram.android", R.drawable.ic_ig, "instagram", null, 224), new ShareApp(4, "Instagram Story", "com.instagram.android", R.drawable.ic_ig_story, "instagram_story", null, 192), new ShareApp(5, "Kakao Talk", "com.kakao.talk", R.drawable.ic_kakao_talk, "kakao_talk", null, 224), new ShareApp(6, "Line", "jp.naver.line.android", R.drawable.ic_line, "line", null, 224), new ShareApp(7, "Messenger", "com.facebook.orca", R.drawable.ic_messenger, "facebook_messenger", null, 224), new ShareApp(8, "Teams", "com.microsoft.teams", R.drawable.ic_ms_teams, "microsoft_teams", null, 224), new ShareApp(9, "Snapchat", "com.snapchat.android", R.drawable.ic_snap_chat, "snapchat", null, 224), new ShareApp(10, "Telegram", "org.telegram.messenger", R.drawable.ic_telegram, "telegram", null, 224), new ShareApp(11, "WhatsApp", "com.whatsapp", R.drawable.ic_whatsapp, "whatsapp", null, 224), new ShareApp(12, "X", "com.twitter.android", R.drawable.ic_x, "x_twitter", null, 224), new ShareApp(13, "Zalo", "com.zing.zalo", R.drawable.ic_zalo, "zalo", null, 224), new ShareApp(14, "TikTok", "com.zhiliaoapp.musically", R.drawable.ic_tiktok, "tiktok", xd8.B("com.ss.android.ugc.trill"), 160), new ShareApp(15, "Discord", "com.discord", R.drawable.ic_discord, "discord", null, 224), new ShareApp(16, "Reddit", "com.reddit.frontpage", R.drawable.ic_reddit, "reddit", null, 224), new ShareApp(17, "Threads", "com.instagram.barcelona", R.drawable.ic_threads, "threads", null, 224), new ShareApp(18, "Lark", "com.larksuite.suite", R.drawable.ic_lark, "lark", null, 224), new ShareApp(19, "Slack", "com.Slack", R.drawable.ic_slack, "slack", null, 224), new ShareApp(20, "Facebook", "com.facebook.katana", R.drawable.ic_facebook, "facebook", null, 224), new ShareApp(21, "Youtube", "com.google.android.youtube", R.drawable.ic_youtube, "youtube", null, 224), new ShareApp(22, "LinkedIn", "com.linkedin.android", R.drawable.ic_linkedin, "linkedin", null, 224), new ShareApp(23, "Signal", "org.thoughtcrime.securesms", R.drawable.ic_signal, "signal", null, 224), new ShareApp(24, "Bluesky", "xyz.blueskyweb.app", R.drawable.ic_bluesky, "bluesky", null, 224)});
            ArrayList availableApps = new ArrayList();
            for (Object item : allApps) {
                ShareApp app = (ShareApp) item;
                // An app is kept unless its package is on the exclusion list for a media kind that
                // applies: audio when isAudio, image when imageFlag is 1, video when isVideo. More
                // than one list can apply at once.
                if ((!isAudio || !localSource.audioExcludedPackages.contains(app.packageName)) && ((imageFlag == 0 || !localSource.imageExcludedPackages.contains(app.packageName)) && (!isVideo || !localSource.videoExcludedPackages.contains(app.packageName)))) {
                    availableApps.add(item);
                }
            }
            Iterable configIterable = shareConfigs;
            ArrayList shareApps = new ArrayList();
            try {
                Iterator configIterator = configIterable.iterator();
                // The output follows the order of the config list, not the catalog. Ids outside
                // 1..24, null entries and apps removed by the filter are skipped. A repeated
                // config id adds the same app twice, because nothing removes duplicates.
                while (configIterator.hasNext()) {
                    ShareAppConfig shareAppConfig = (ShareAppConfig) configIterator.next();
                    if (shareAppConfig != null && 1 <= shareAppConfig.getId() && shareAppConfig.getId() < 25) {
                        ShareApp matchedApp = null;
                        Iterator appIterator = availableApps.iterator();
                        while (appIterator.hasNext()) {
                            Object next = appIterator.next();
                            if (((ShareApp) next).id == shareAppConfig.getId()) {
                                matchedApp = (ShareApp) next;
                                break;
                            }
                        }
                        if (matchedApp != null) {
                            boolean isLock = shareAppConfig.isLock();
                            int id = matchedApp.id;
                            String name = matchedApp.name;
                            String packageName = matchedApp.packageName;
                            int iconRes = matchedApp.iconRes;
                            String eventName = matchedApp.eventName;
                            boolean isHighlighted = matchedApp.isStory;
                            List alternativePackages = matchedApp.alternatePackages;
                            // A fresh ShareApp is built from the catalog entry's fields plus the
                            // config's isLock value, so the catalog objects are not changed.
                            ShareApp lockedApp = new ShareApp(id, name, packageName, iconRes, eventName, isHighlighted, alternativePackages, isLock);
                            shareApps.add(lockedApp);
                        }
                    }
                }
            } catch (Exception e) {
                // A failure partway through matching is reported to Crashlytics, and shareApps
                // keeps whatever entries were added before it.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            sv4 stateFlow = viewModel.state;
            Object currentState;
            ResultUiState newState;
            // The new state is rebuilt from the value just read, and the loop repeats while
            // stateFlow.i(currentState, newState) returns false. Each retry copies from the latest
            // state, so fields not passed to copy come from whatever value was current.
            do {
                currentState = stateFlow.getValue();
                ResultUiState oldState = (ResultUiState) currentState;
                List paths = qb0.p0(compressedPaths);
                boolean premium = config.isPremium;
                boolean showNativeAd = config.showNativeAd;
                // The audio auto-play argument is true only when the autoPlay extra is set and the
                // result type is SINGLE_AUDIO. The remaining trailing arguments are passed as
                // literal values.
                newState = ResultUiState.copy(oldState, outputPath, paths, duration, isFromMyVideo, isImage, fromScreen, isFromOutside, editValue, isFromCompress, showSize, sizeOrigin, sizeReduce, canShowSlideAds, autoPlayVideo, videoList, currentIndex, premium, showNativeAd, showSuggestion, resultType, null, shareApps, mimeType, autoPlayVideo && resultType == singleAudio, false, 0L, false, false, 252706816);
            } while (!stateFlow.i(currentState, newState));
            Bundle showBundle = BundleUtils.bundleOf("app_feature", fromScreen);
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // If the shared analytics instance was never set, k72.D is called with the field name
            // and the method then throws. Null on the next line raises a NullPointerException, so
            // none of the later setup runs.
            if (firebaseAnalytics == null) {
                k72.D("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent("ResultScr_Show", showBundle);
            if (!compressedPaths.isEmpty()) {
                Bundle bundle = new Bundle();
                FirebaseAnalytics batchAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (batchAnalytics == null) {
                    k72.D("firebaseAnalytics");
                    throw null;
                }
                batchAnalytics.logEvent("ResultScr_Batch_Show", bundle);
            }
            // History and the follow-up job apply only to single results with a non-empty output
            // path. A batch never adds its paths to history here.
            if (compressedPaths.isEmpty() && outputPath != null && outputPath.length() != 0) {
                ResultLocalSource historySource = historyUseCase.repository.localSource;
                // The path is added to the history store only when FileUtils.isInHistory returns
                // false for it, so a path is not added a second time.
                if (outputPath.length() != 0 && !FileUtils.isInHistory(historySource.context, outputPath)) {
                    ((HistoryStore) historySource.historyStore.getValue()).add(outputPath);
                }
                // The ViewModelJobs block is started with rj8.k on wi0.k(viewModel) and receives
                // the output path.
                rj8.k(wi0.k(viewModel), null, new ViewModelJobs(viewModel, outputPath, null, 23), 3);
                if (resultType == singleAudio) {
                    // PlayAudioEvent carries the duration extra, the path and the auto-play flag,
                    // and it is sent only for SINGLE_AUDIO results.
                    viewModel.sendEvent(new PlayAudioEvent(duration, outputPath, autoPlayVideo));
                }
            }
            if (!isFromMyVideo) {
                String usedPercent;
                try {
                    Object[] formatArgs = new Object[1];
                    StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
                    long totalBytes = statFs.getTotalBytes();
                    // The value is the share of used space: (total - available) / total * 100.
                    // With 64 GB total and 16 GB available it logs "75.00". A total of 0 gives
                    // 0.0/0.0, which is NaN and formats as "NaN".
                    float percent = (float) ((double) (totalBytes - statFs.getAvailableBytes()) / totalBytes * 100.0);
                    Locale locale = Locale.US;
                    formatArgs[0] = percent;
                    usedPercent = String.format(locale, "%.2f", Arrays.copyOf(formatArgs, 1));
                } catch (Exception e) {
                    // Any exception from StatFs or the formatting is logged as "0.00" instead of
                    // stopping setup.
                    usedPercent = "0.00";
                }
                Bundle storageBundle = BundleUtils.bundleOf("storage_free_pct", usedPercent);
                FirebaseAnalytics storageAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (storageAnalytics == null) {
                    k72.D("firebaseAnalytics");
                    throw null;
                }
                storageAnalytics.logEvent("ResultScr_Storage_Free_Percent", storageBundle);
            }
            // The && chain stops early, so historyUseCase.shouldShowSuggestion is called only for
            // unedited results. When the suggestion job is not started, the native ad event goes
            // out only for launches that are not from my video.
            if ((!isEdited && historyUseCase.shouldShowSuggestion(outputPath, compressedPaths)) && !isPremium) {
                rj8.k(wi0.k(viewModel), null, new ResultViewModelJobs(viewModel, null, 1), 3);
            } else if (!isFromMyVideo) {
                viewModel.sendEvent(new NativeAdEvent(config.showNativeAd));
            }
            boolean showSlide;
            // Slides can appear only in slide mode 2. In that mode, a first-time snapshot sets the
            // pref to false even when canShowSlideAds is false, so this launch shows no slide
            // while the pref is still cleared.
            if (config.slideMode == 2) {
                if (isFirstTimeSlide) {
                    PrefsUtils.putValue(storageUseCase.repository.localSource.context, "PREF_IS_FIRST_TIME_SHOW_SLIDE", Boolean.FALSE);
                }
                showSlide = canShowSlideAds && isFirstTimeSlide;
            } else {
                showSlide = false;
            }
            // The slide event is always sent before ScreenReadyEvent, and the interstitial event
            // comes last, only for launches that are not from my video and users who are not
            // premium.
            viewModel.sendEvent(new SlideAdEvent(showSlide));
            viewModel.sendEvent(ScreenReadyEvent.INSTANCE);
            if (!isFromMyVideo && !isPremium) {
                viewModel.sendEvent(InterstitialEvent.INSTANCE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        ViewGroup viewGroup;
        // The banner is destroyed and the overlay's ad view is taken out of its host activity's
        // content root before super.onDestroy. A missing holder, host activity or content view
        // skips the removal.
        BannerAdsManager.destroyBanner(this);
        AdOverlay adHolder = this.adHolder;
        if (adHolder != null) {
            Activity activity = adHolder.getHostActivity();
            if (activity != null && (viewGroup = (ViewGroup) activity.findViewById(android.R.id.content)) != null) {
                viewGroup.removeView(adHolder.adView);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass pause handling runs.
        BannerAdsManager.pauseBanner(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ResultViewModel viewModel = getViewModel();
        boolean isPurchased = PrefsUtils.getBoolean(this, "PREFS_PURCHASED");
        // Unlike onSetupData, which reads config through configUseCase.repository, this checks
        // through viewModel.configSource. When it reports premium, PremiumEvent is sent before
        // refresh is called.
        if (viewModel.configSource.getConfig(isPurchased).isPremium) {
            viewModel.sendEvent(PremiumEvent.INSTANCE);
            viewModel.refresh();
        }
    }
}
