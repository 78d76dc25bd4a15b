/*
 * Builds the result screen shown after a media file has been compressed, edited or extracted, or
 * opened from the saved-files list. onSetupData reads the intent extras and probes the output's
 * dimensions. It then chooses between the locked and unlocked layout, fills the share-app row,
 * checks for locked videos and starts the ad work. onSetupExtras then uses the outputPath,
 * videoPaths and editValue fields filled there to set up audio playback, titles, click handlers
 * and file details. Premium state is checked again in onResume, which calls refreshPaths to swap
 * locked paths for unlocked ones. Leaving goes through onBackPressed, finishWithAd and goToMain,
 * and the isScopeReady flag is shared between the ad loaders and onSetupListeners.
 */
package com.obrinex.compressvideo.screen.preview;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ads.slidebanner.CustomHeader;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.remote_config.ShareAppConfig;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.preview.adapter.ShareAppUtil$parseConfig$listType$1;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import np.NPFog;

import unnamed.ActivityLauncher;
import unnamed.AnalyticsHolder;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AudioPlayer;
import unnamed.BaseActivity;
import unnamed.BaseListAdapter;
import unnamed.CollectionUtils;
import unnamed.CompressedVideoAdapter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.DialogClickListener;
import unnamed.LazyFactory;
import unnamed.ErrorReportBlock;
import unnamed.FileUtils;
import unnamed.FloatHolder;
import unnamed.ImageLoader;
import unnamed.InterstitialAdManager;
import unnamed.ItemListener;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.LazyHolder;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.Lists;
import unnamed.MainDispatcherHolder;
import unnamed.MediaFileHelper;
import unnamed.MediaItemFactory;
import unnamed.SuspendBlock;
import unnamed.ParcelWriter;
import unnamed.PlayerBuilder;
import unnamed.PlayerEventListener;
import unnamed.PreviewActionHandler;
import unnamed.PreviewClickListener;
import unnamed.PreviewResultCallback;
import unnamed.PreviewRunnable;
import unnamed.ResultContract;
import unnamed.ResultDialog;
import unnamed.ReviewAdapter;
import unnamed.ScreenAction;
import unnamed.CoroutineScopeProvider;
import unnamed.SeekListener;
import kotlin.collections.SetsKt;
import unnamed.ShareApp;
import unnamed.ShareUtils;
import unnamed.SideSheetClickListener;
import unnamed.SideSheetStateCallback;
import unnamed.SideSheetTouchListener;
import unnamed.SlideBannerListener;
import unnamed.StringUtils;
import unnamed.SwipeAction;
import unnamed.TimeFormatUtil;
import unnamed.VideoCompressBinding2;
import unnamed.ViewUtils;
import unnamed.WebOverlayController;

/**
 * Result screen over VideoCompressBinding2. Most of its click, result and runnable behaviour is
 * handed to helper objects built from this activity and an integer selector (PreviewClickListener,
 * PreviewActionHandler, PreviewRunnable, PreviewResultCallback), so what each selector does is
 * defined in those classes, not here.
 */
public final class PreviewActivity2 extends BaseActivity<VideoCompressBinding2> {

    public static final int NO_FLAG = 0;

    public boolean isAutoSaveLocked;
    /**
     * Main-looper handler created only when the output ends in ".mp3". Its pending callbacks are
     * removed before it is replaced and again in onDestroy.
     */
    public Handler handler;
    /**
     * Copied from PREFS_RENDER_SUCCESS_COUNT in onSetupData. showSlideBanner can open the side
     * banner expanded only when this equals exactly 2.
     */
    public int renderSuccessCount;
    /**
     * True when the intent flags an image compression or the output extension is one of the listed
     * image types. isAudioOrImage and the share-app filter both read it.
     */
    public boolean isImageFile;
    /**
     * Path of the single result file, or null when the intent did not supply one. refreshPaths may
     * replace it with the path returned by AppHelper.unlockSingleVideo.
     */
    public String outputPath;
    /**
     * Created only for ".mp3" output in onSetupExtras, so every use checks for null. It is
     * released on back press and in onDestroy.
     */
    public AudioPlayer player;
    /**
     * Non-null only in batch mode, meaning videoPaths was not empty in onSetupData.
     */
    public CompressedVideoAdapter batchAdapter;
    public ReviewAdapter shareAdapter;
    public WebOverlayController slideBanner;
    public boolean isFromOutside;
    public boolean isWatermarkEnabled;
    public ResultDialog resultDialog;
    /**
     * Read from EXTRA_VIDEO_DURATION and used as milliseconds: it is the seek bar maximum and is
     * divided by 1000 before formatting as seconds.
     */
    public int videoDuration;
    public boolean isFromMyVideo;
    public int videoWidth;
    public int videoHeight;
    public ShareApp pendingShareApp;
    public boolean adPending;
    public String fromScreen = "";
    /**
     * Compressed file paths for batch mode. An empty list means single-file mode driven by
     * outputPath.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * The default of 2 is overwritten in onSetupData by EXTRA_VALUE_EDIT, whose own default is 0.
     * A missing extra therefore lands in the default branch of the title switch, which behaves
     * like case 5.
     */
    public int editValue = 2;

    /**
     * Launches the paywall. Its result goes to PreviewResultCallback selector 0.
     */
    public final ActivityResultLauncher paywallLauncher = registerForResult(new PreviewResultCallback(this, 0), new ResultContract(1));

    /**
     * Builds the interstitial ad manager lazily on the first getInterstitialAd call, so no ad
     * object exists until one is needed.
     */
    public final LazyHolder interstitialHolder = new LazyHolder(new LazyFactory(26));

    /**
     * Second result launcher, routed to PreviewResultCallback selector 1.
     */
    public final ActivityResultLauncher resultLauncher = registerForResult(new PreviewResultCallback(this, 1), new ResultContract(1));

    /**
     * Third result launcher, routed to PreviewResultCallback selector 2.
     */
    public final ActivityResultLauncher shareResultLauncher = registerForResult(new PreviewResultCallback(this, 2), new ResultContract(1));

    public final LazyHolder lazyLauncher = new LazyHolder(new PreviewClickListener(this, 5));

    /**
     * Bit 2 of i picks the paywall position, and no share app is attached. For example, i = 2 or 3
     * gives PREFS_TYPE_PAYWALL_INAPP, while i = 0 or 1 gives PREFS_TYPE_PAYWALL_ONBOARD.
     */
    public static void startPaywall(PreviewActivity2 activity, String source, int i) {
        activity.openPaywall(source, (i & 2) != 0 ? "PREFS_TYPE_PAYWALL_INAPP" : "PREFS_TYPE_PAYWALL_ONBOARD", null);
    }

    @Override
    public final void onSetupView() {
        // Defers PreviewClickListener selector 6 by 300 ms through the base class's delay helper
        // instead of running it during view setup.
        BaseActivity.runDelayed(300L, new PreviewClickListener(this, 6));
    }

    @Override
    public final void onSetupData() {
        // Any Throwable raised below, checked or not, is rethrown unchanged through rethrow.
        try {
            // Pushes the root layout below the status bar, which getLayoutId made transparent.
            marginTopViewHeightStatusBar(this.getBinding().rootLayout);
            this.outputPath = this.getIntent().getStringExtra("EXTRA_VIDEO_OUTPUT");
            this.videoDuration = this.getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
            this.isFromMyVideo = this.getIntent().getBooleanExtra("EXTRA_IS_FROM_MY_VIDEO", false);
            String extension;
            if (this.outputPath != null) {
                // The extension is lower-cased with Locale.ROOT, so "PHOTO.JPG" becomes "jpg" and
                // matches the list below on any device locale. A null path gives an empty
                // extension, which matches nothing.
                extension = FileUtils.getExtension(new File(this.outputPath)).toLowerCase(Locale.ROOT);
            } else {
                extension = "";
            }

            // The image flag is set either by the explicit intent extra or by the file extension,
            // so an image reached without the extra is still treated as one.
            this.isImageFile = this.getIntent().getBooleanExtra("EXTRA_IS_IMAGE_COMPRESS", false)
                    || Lists.asList(new String[]{"jpg", "jpeg", "png", "webp", "heic"}).contains(extension);
            // String.valueOf turns a missing extra into the four-character text "null", so
            // fromScreen is never null. That text is what gets logged as app_feature.
            this.fromScreen = String.valueOf(this.getIntent().getStringExtra("EXTRA_FROM_SCREEN"));
            this.isFromOutside = this.getIntent().getBooleanExtra("EXTRA_FROM_OUTSIDE", false);
            Intent intent = this.getIntent();
            ArrayList<String> compressedPaths;
            // Both a missing intent and a missing extra fall back to an empty list, which selects
            // single-file mode.
            if (intent == null
                    || (compressedPaths = intent.getStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED")) == null) {
                compressedPaths = new ArrayList<>();
            }

            this.videoPaths = compressedPaths;
            // The watermark defaults to enabled when the preference has never been written.
            this.isWatermarkEnabled = AppHelper.getPrefs(this).getBoolean("is_enable_watermark", true);
            this.editValue = this.getIntent().getIntExtra("EXTRA_VALUE_EDIT", 0);
            String path = this.outputPath;
            if (path != null) {
                // Probes the real output file for its dimensions. The intent's width and height
                // extras are only a fallback.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    // The result is discarded, but Integer.parseInt throws on a null or
                    // non-numeric rotation. That sends control to the catch and the intent
                    // fallback even when width and height were readable.
                    Integer.parseInt(rotation);
                    Integer parsedWidth;
                    if (width != null) {
                        parsedWidth = Integer.parseInt(width);
                    } else {
                        parsedWidth = null;
                    }

                    // Assigning a null Integer to the int field throws NullPointerException on
                    // unboxing. A missing width therefore also ends in the catch-block fallback.
                    this.videoWidth = parsedWidth;
                    Integer parsedHeight;
                    if (height != null) {
                        parsedHeight = Integer.parseInt(height);
                    } else {
                        parsedHeight = null;
                    }

                    this.videoHeight = parsedHeight;
                    retriever.release();
                } catch (Exception e) {
                    // Fallback size is taken from the intent, defaulting to 360x640. The retriever
                    // is released on both the success and failure paths. When outputPath is null
                    // nothing runs and both sizes stay 0.
                    this.videoWidth = this.getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 360);
                    this.videoHeight = this.getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 640);
                    retriever.release();
                }
            }

            Bundle showBundle = new Bundle();
            showBundle.putString("app_feature", this.fromScreen);
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            // Logs a screen-show event with the originating feature as its app_feature parameter.
            analytics.logEvent("ResultScr_Show", showBundle);
            boolean isFromCompress = this.getIntent().getBooleanExtra("EXTRA_IS_FROM_COMPRESS", false);
            boolean showSize = this.getIntent().getBooleanExtra("EXTRA_SHOW_SIZE", false);
            boolean shouldShowLock;
            // The lock UI appears only for video output, when the auto-save lock preference is on
            // and the user has not purchased premium. showResultDialog checks the same three
            // conditions.
            if (!this.isAudioOrImage()
                    && AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false)
                    && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
                shouldShowLock = true;
            } else {
                shouldShowLock = false;
            }

            VideoCompressBinding2 binding = this.getBinding();
            RecyclerView rvAppShare = binding.rvAppShare;
            RecyclerView rclVideoCompress = binding.rclVideoCompress;
            AppCompatTextView tvReduceLocked = binding.tvReduceLocked;
            LinearLayoutCompat layoutLockAction = binding.layoutLockAction;
            LinearLayoutCompat btnNewEdit = binding.btnNewEdit;
            AppCompatTextView tvReduce = binding.tvReduce;
            // The two branches mirror each other. The locked branch shows the lock action and uses
            // tvReduceLocked, while the unlocked branch shows the new-edit button and uses
            // tvReduce. The size text appears only when the result came from compression and the
            // caller asked for sizes.
            if (shouldShowLock) {
                ViewUtils.hide(tvReduce);
                ViewUtils.hide(btnNewEdit);
                ViewUtils.show(layoutLockAction);
                if (isFromCompress && showSize) {
                    ViewUtils.show(tvReduceLocked);
                    // Fills the two %s slots of reduced_from_s_to_s with the original and reduced
                    // sizes from the intent, then renders the result as HTML with flag 0, which is
                    // HtmlCompat's legacy mode.
                    tvReduceLocked.setText(HtmlCompat.fromHtml(String.format(tvReduceLocked.getResources()
                            .getText(R.string.reduced_from_s_to_s).toString(),
                            Arrays.copyOf(new Object[]{this.getIntent().getStringExtra("EXTRA_SIZE_ORIGIN"),
                                    this.getIntent().getStringExtra("EXTRA_SIZE_REDUCE")}, 2)), 0));
                } else {
                    ViewUtils.hide(tvReduceLocked);
                }
            } else {
                ViewUtils.hide(layoutLockAction);
                ViewUtils.show(btnNewEdit);
                if (isFromCompress && showSize) {
                    ViewUtils.show(tvReduce);
                    tvReduce.setText(HtmlCompat.fromHtml(String.format(tvReduce.getResources()
                            .getText(R.string.reduced_from_s_to_s).toString(),
                            Arrays.copyOf(new Object[]{this.getIntent().getStringExtra("EXTRA_SIZE_ORIGIN"),
                                    this.getIntent().getStringExtra("EXTRA_SIZE_REDUCE")}, 2)), 0));
                } else {
                    ViewUtils.hide(tvReduce);
                }
            }

            // In batch mode the single-file detail, player and music sections are hidden and the
            // vertical list shows each compressed path instead.
            if (this.videoPaths.isEmpty()) {
                ViewUtils.hide(this.getBinding().layoutListVideoCompress);
            } else {
                Bundle batchBundle = new Bundle();
                FirebaseAnalytics batchAnalytics = AnalyticsHolder.firebaseAnalytics;
                batchAnalytics.logEvent("ResultScr_Batch_Show", batchBundle);
                ViewUtils.show(binding.layoutListVideoCompress);
                ViewUtils.hide(binding.layoutDetail);
                ViewUtils.hide(binding.layoutVideoPlayer);
                ViewUtils.hide(binding.layoutFeatureMusic);
                this.batchAdapter = new CompressedVideoAdapter(this, this.videoPaths);
                // Orientation 1 is vertical and the list is not reversed.
                rclVideoCompress.setLayoutManager(new LinearLayoutManager(this, 1, false));
                rclVideoCompress.setAdapter(this.batchAdapter);
                BaseListAdapter adapter = this.batchAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // In batch mode the share label switches to a different string resource.
                binding.tvShare.setText(this.getString(NPFog.d(2103055717)));
            }

            ImageLoader.loadImage(binding.imgWaterMark, R.drawable.img_water_mark);
            ImageLoader.loadImage(binding.imgBg, R.drawable.img_bg_result_2);

            // The adapter receives the lock flag, so share rows can show as locked when the
            // auto-save lock applies.
            this.shareAdapter = new ReviewAdapter(Boolean.valueOf(shouldShowLock));
            // Orientation 0 gives a horizontal row of share targets.
            rvAppShare.setLayoutManager(new LinearLayoutManager(this, 0, false));
            rvAppShare.setAdapter(this.shareAdapter);

            String mimeType = ShareUtils.resolveMimeType(this);
            boolean isAudio = mimeType.startsWith("audio");
            // An image is recognised from the resolved MIME type or from isImageFile. A MIME type
            // that is neither audio, image nor video matches none of the three flags, so no
            // exclusions apply to it.
            boolean isImage = mimeType.startsWith("image") || this.isImageFile;
            boolean isVideo = mimeType.startsWith("video");

            ReviewAdapter appAdapter = this.shareAdapter;
            // Builds the share-app row. The candidates come from a fixed catalogue, filtered by
            // media type and ordered and locked by a remote-config list or, failing that, by
            // defaultIds.
            if (appAdapter != null) {
                // Apps that cannot receive the shared media type
                Set audioExcluded = SetsKt.setOf(new String[]{"com.instagram.android", "com.snapchat.android", "com.twitter.android",
                        "com.zhiliaoapp.musically", "com.reddit.frontpage", "com.instagram.barcelona",
                        "com.facebook.katana", "com.google.android.youtube", "com.linkedin.android",
                        "xyz.blueskyweb.app"});
                Set imageExcluded = SetsKt.setOf(new String[]{"com.google.android.youtube", "com.facebook.orca"});
                Set videoExcluded = Collections.singleton("com.reddit.frontpage");
                // Default catalogue ids, in display order, used when the remote list is missing,
                // blank, malformed or empty.
                List defaultIds = Lists.asList(new Integer[]{11, 2, 21, 15, 14, 10, 7});
                // Catalogue with ids 1 through 24. Each entry carries an id, a label, a package
                // name, an icon, an analytics event name, an optional list of alternate packages
                // and a trailing int. Configs refer to apps only by id.
                List allApps = Lists.asList(new ShareApp[]{new ShareApp(1, "Chat", "com.google.android.apps.dynamite",
                        R.drawable.ic_gg_chat, "google_chat", null, 224),
                        new ShareApp(2, "Gmail", "com.google.android.gm",
                                R.drawable.ic_gmail, "gmail", null, 224),
                        new ShareApp(3, "Instagram", "com.instagram.android",
                                R.drawable.ic_ig, "instagram", null, 224),
                        new ShareApp(4, "Instagram Story", "com.instagram.android",
                                R.drawable.ic_ig_story, "instagram_story", null, 192),
                        new ShareApp(5, "Kakao Talk", "com.kakao.talk",
                                R.drawable.ic_kakao_talk, "kakao_talk", null, 224),
                        new ShareApp(6, "Line", "jp.naver.line.android",
                                R.drawable.ic_line, "line", null, 224),
                        new ShareApp(7, "Messenger", "com.facebook.orca",
                                R.drawable.ic_messenger, "facebook_messenger", null, 224),
                        new ShareApp(8, "Teams", "com.microsoft.teams",
                                R.drawable.ic_ms_teams, "microsoft_teams", null, 224),
                        new ShareApp(9, "Snapchat", "com.snapchat.android",
                                R.drawable.ic_snap_chat, "snapchat", null, 224),
                        new ShareApp(10, "Telegram", "org.telegram.messenger",
                                R.drawable.ic_telegram, "telegram", null, 224),
                        new ShareApp(11, "WhatsApp", "com.whatsapp",
                                R.drawable.ic_whatsapp, "whatsapp", null, 224),
                        new ShareApp(12, "X", "com.twitter.android", R.drawable.ic_x,
                                "x_twitter", null, 224),
                        new ShareApp(13, "Zalo", "com.zing.zalo", R.drawable.ic_zalo,
                                "zalo", null, 224),
                        new ShareApp(14, "TikTok", "com.zhiliaoapp.musically",
                                R.drawable.ic_tiktok, "tiktok",
                                ListUtils.listOf("com.ss.android.ugc.trill"), 160),
                        new ShareApp(15, "Discord", "com.discord", R.drawable.ic_discord,
                                "discord", null, 224),
                        new ShareApp(16, "Reddit", "com.reddit.frontpage",
                                R.drawable.ic_reddit, "reddit", null, 224),
                        new ShareApp(17, "Threads", "com.instagram.barcelona",
                                R.drawable.ic_threads, "threads", null, 224),
                        new ShareApp(18, "Lark", "com.larksuite.suite",
                                R.drawable.ic_lark, "lark", null, 224),
                        new ShareApp(19, "Slack", "com.Slack", R.drawable.ic_slack,
                                "slack", null, 224),
                        new ShareApp(20, "Facebook", "com.facebook.katana",
                                R.drawable.ic_facebook, "facebook", null, 224),
                        new ShareApp(21, "Youtube", "com.google.android.youtube",
                                R.drawable.ic_youtube, "youtube", null, 224),
                        new ShareApp(22, "LinkedIn", "com.linkedin.android",
                                R.drawable.ic_linkedin, "linkedin", null, 224),
                        new ShareApp(23, "Signal", "org.thoughtcrime.securesms",
                                R.drawable.ic_signal, "signal", null, 224),
                        new ShareApp(24, "Bluesky", "xyz.blueskyweb.app",
                                R.drawable.ic_bluesky, "bluesky", null, 224)});

                // The raw remote value, read from a stored preference with "" as its default.
                String raw = AppHelper.getStringPref(this, "remote_share_app_list", "");
                Log.d("devtester", "getListApps: raw = ".concat(raw));
                // Remote config is either a JSON array of configs or a comma-separated list of ids
                List configs = CollectionUtils.EMPTY_LIST;
                // A value that starts with "[" after trimming goes to Gson as a list of
                // ShareAppConfig. Any other value is a comma list of ids with no locks. For
                // example, " 11, 2,x,21" gives ids 11, 2 and 21; "x" is dropped because
                // toIntOrNull returns null.
                if (!StringUtils.isBlank(raw)) {
                    try {
                        String trimmed = StringUtils.trim(raw).toString();
                        if (trimmed.startsWith("[")) {
                            Type listType = new ShareAppUtil$parseConfig$listType$1().getType();
                            // Gson parses the untrimmed raw string. Leading whitespace in JSON
                            // does not stop parsing.
                            List parsed = (List) new Gson().fromJson(raw, listType);
                            if (parsed != null) {
                                configs = parsed;
                            }
                        } else {
                            ArrayList<Integer> ids = new ArrayList<>();
                            for (String part : (Iterable<String>) StringUtils.split(raw, new String[]{","})) {
                                Integer id = StringUtils.toIntOrNull(StringUtils.trim(part).toString());
                                if (id != null) {
                                    ids.add(id);
                                }
                            }

                            // Each id from the comma form becomes an unlocked config, with
                            // insertion order kept.
                            ArrayList<ShareAppConfig> parsedConfigs = new ArrayList<>(CollectionUtils.collectionSize(ids));
                            for (Integer id : ids) {
                                parsedConfigs.add(new ShareAppConfig(id, false));
                            }

                            configs = parsedConfigs;
                        }
                    } catch (Exception e) {
                        // Malformed config leaves the list empty so the defaults are used
                    }
                }

                Collection shareConfigs = (Collection) configs;
                // The defaults also apply when parsing succeeded but produced no entries, for
                // example the JSON "[]" or the text ",,,".
                if (shareConfigs.isEmpty()) {
                    ArrayList<ShareAppConfig> defaults = new ArrayList<>(CollectionUtils.collectionSize(defaultIds));
                    shareConfigs = defaults;
                    for (Number number : (Iterable<Number>) defaultIds) {
                        defaults.add(new ShareAppConfig(number.intValue(), false));
                    }
                }

                ArrayList<ShareApp> availableApps = new ArrayList<>();
                // Drops every catalogue app whose package is excluded for the current media type.
                // For audio output, for example, the ten packages in audioExcluded are removed
                // while the rest remain.
                for (Object item : allApps) {
                    ShareApp app = (ShareApp) item;
                    if (isAudio && audioExcluded.contains(app.packageName)
                            || isImage && imageExcluded.contains(app.packageName)
                            || isVideo && videoExcluded.contains(app.packageName)) {
                        continue;
                    }
                    availableApps.add(app);
                }

                ArrayList<ShareApp> shareApps = new ArrayList<>();
                try {
                    // The row follows the config order, not catalogue order. Null configs and ids
                    // outside 1..24 are skipped. An id whose app was filtered out above produces
                    // nothing, and a repeated id produces a repeated row.
                    for (ShareAppConfig config : (Iterable<ShareAppConfig>) shareConfigs) {
                        if (config != null) {
                            int id = config.getId();
                            if (1 <= id && id < 25) {
                                ShareApp match = null;
                                for (ShareApp app : availableApps) {
                                    if (app.id == config.getId()) {
                                        match = app;
                                        break;
                                    }
                                }

                                if (match != null) {
                                    boolean lock = config.isLock();
                                    // Copies the matched catalogue entry but takes the lock flag
                                    // from the config. For example, the config {id 3, lock true}
                                    // gives a locked copy of catalogue entry 3 when it survived
                                    // the filter.
                                    shareApps.add(new ShareApp(match.id, match.name, match.packageName, match.iconRes,
                                            match.eventName, match.isStory, match.alternatePackages, lock));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure partway through is reported to Crashlytics. Apps already collected
                    // are still added below.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                ((ArrayList) appAdapter.items).addAll(shareApps);
            }

            BaseListAdapter shareListAdapter = this.shareAdapter;
            if (shareListAdapter != null) {
                shareListAdapter.notifyDataSetChanged();
            }

            // Stored render count, with 0 when the preference is absent.
            this.renderSuccessCount = AppHelper.getIntPref(0, this, "PREFS_RENDER_SUCCESS_COUNT");
            boolean hasLockedVideo = false;
            // Locked-video detection runs only for video output. It checks outputPath first, then
            // each batch path, and stops at the first locked one.
            if (!this.isAudioOrImage()) {
                hasLockedVideo = AppHelper.isLockedVideo(this, this.outputPath);
                if (!hasLockedVideo) {
                    for (String videoPath : this.videoPaths) {
                        if (AppHelper.isLockedVideo(this, videoPath)) {
                            hasLockedVideo = true;
                            break;
                        }
                    }
                }
            }

            // A locked video on a non-premium install runs PreviewClickListener selector 8 after
            // 400 ms. Otherwise, unless the screen came from the saved-files list, non-premium
            // users get an ad on odd open counts: an open count of 3 shows one, 4 does not.
            if (hasLockedVideo && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
                BaseActivity.runDelayed(400L, new PreviewClickListener(this, 8));
            } else if (!this.isFromMyVideo) {
                if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && this.getOpenAppCount() % 2 == 1) {
                    ParcelWriter.showAd(this, new PreviewActionHandler(this, 8));
                }

                if (this.getApplicationContext() instanceof CompressVideoApplication) {
                    Context applicationContext = this.getApplicationContext();
                    CompressVideoApplication application = (CompressVideoApplication) applicationContext;
                }
            }

            // The banner and the slide banner are requested on every path. Each one checks premium
            // and the ad switch itself.
            this.updateBannerVisibility();
            this.showSlideBanner();
            if (!this.isFromMyVideo && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
                this.loadInterstitialAd();
            }
        } catch (Throwable thrown) {
            // rethrow lets the checked Throwable escape without a throws clause. The throw keyword
            // only satisfies the compiler, because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onSetupListeners() {
        // isScopeReady acts as a one-shot gate. It is cleared here and set again only by
        // updateBannerVisibility or loadInterstitialAd, to the inverse of the view model's premium
        // state.
        if (this.isScopeReady && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            this.isScopeReady = false;
            this.loadInterstitialAd();
            this.updateBannerVisibility();
        }
    }

    @Override
    public final void onSetupObservers() {
        // Hides the ad container as invisible, which is a separate helper from the hide used when
        // ads are off.
        ViewUtils.invisible(this.getBinding().layoutAds);
    }

    @Override
    public final void onSetupExtras() {
        this.getIntent().getStringExtra("SCREEN_SUCCESS");
        VideoCompressBinding2 binding = this.getBinding();
        TextView titleView = binding.tvNewEdit;
        TextView tvTitle = binding.tvTitle;

        // Single-file work only. In batch mode no file info, player or media scan is set up here.
        if (this.videoPaths.isEmpty()) {
            // Locked videos are not handed to the view model's media scan.
            if (!AppHelper.isLockedVideo(this, this.outputPath)) {
                this.getPrimaryViewModel().scanMediaFile(this.outputPath);
            }

            this.showFileInfo();
            // For images, imgFull is hidden and no player is created.
            if (this.isImageFile) {
                ViewUtils.hide(binding.imgFull);
            } else {
                String path = this.outputPath;
                // Builds a media3-based player for ".mp3" output only. The renderer factory
                // prefers extension renderers and falls back to another decoder if the first one
                // fails.
                if (path != null && StringUtils.endsWith(path, ".mp3", false)) {
                    try {
                        MediaCodecSelector codecSelector = MediaCodecSelector.DEFAULT;
                        DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(this).setMediaCodecSelector(codecSelector);
                        rendererFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
                        rendererFactory.setEnableDecoderFallback(true);
                        AudioPlayer playerIns = this.player = new PlayerBuilder(this, () -> rendererFactory,
                                () -> new DefaultMediaSourceFactory(this)).build();
                        playerIns.addListener(new PlayerEventListener());
                        // With auto-play on, the music control shows the pause icon at once.
                        // Otherwise the player is prepared but left paused.
                        boolean autoPlay = this.getIntent().getBooleanExtra("EXTRA_AUTO_PLAY_VIDEO", false);
                        AudioPlayer current = this.player;
                        if (autoPlay) {
                            if (current != null) {
                                current.setPlayWhenReady(true);
                            }

                            String currentPath = this.outputPath;
                            if (currentPath != null && StringUtils.endsWith(currentPath, ".mp3", false)) {
                                this.getBinding().imgControlMusic.setImageResource(R.drawable.ic_pause_music);
                            }
                        } else if (current != null) {
                            current.setPlayWhenReady(false);
                        }

                        // The raw file path is parsed as a Uri and set as the player's single
                        // media item.
                        Uri uri = Uri.parse(this.outputPath);
                        AudioPlayer mediaPlayer = this.player;
                        if (mediaPlayer != null) {
                            mediaPlayer.setMediaItem(MediaItemFactory.fromUri(uri));
                        }

                        AudioPlayer preparedPlayer = this.player;
                        if (preparedPlayer != null) {
                            preparedPlayer.prepare();
                        }
                    } catch (Exception e) {
                        // A failure while building the player is logged only. The layout below
                        // still switches to the music player, and player stays null if building
                        // failed.
                        Log.e("devuser", "Init player error: " + e.getMessage(), e);
                    }

                    VideoCompressBinding2 musicBinding = this.getBinding();
                    ViewUtils.hide(musicBinding.layoutVideoPlayer);
                    ViewUtils.hide(musicBinding.layoutListVideoCompress);
                    ViewUtils.show(musicBinding.layoutMusicPlayer);
                    ViewUtils.show(musicBinding.layoutFeatureMusic);
                    // Seek bar range is 0 to videoDuration in milliseconds. The total-time label
                    // uses whole seconds: for example, 185000 ms is passed as 185.
                    this.getBinding().progressMusicTime.setMax(this.videoDuration);
                    this.getBinding().progressMusicTime.setProgress(0.0F);
                    this.getBinding().tvCurrentTime.setText("00:00");
                    this.getBinding().tvTotalTime.setText(TimeFormatUtil.formatSeconds(this.videoDuration / 1000L));
                }
            }
        }

        // editValue chooses the title and the new-edit label. Cases 1 and 7 are identical. Case 5
        // and the default, which includes the intent default of 0, show a back icon and use the
        // output file name passed through StringUtils.removeExtension as the title, leaving the
        // new-edit label untouched.
        switch (this.editValue) {
            case 1:
                tvTitle.setText(this.getString(NPFog.d(2103056195)));
                titleView.setText(this.getString(R.string.compress_another));
                break;
            case 2:
                tvTitle.setText(this.getString(NPFog.d(2103055774)));
                titleView.setText(this.getString(NPFog.d(2103055776)));
                break;
            case 3:
                tvTitle.setText(this.getString(NPFog.d(2103055958)));
                titleView.setText(this.getString(NPFog.d(2103055959)));
                break;
            case 4:
                tvTitle.setText(this.getString(NPFog.d(2103055692)));
                titleView.setText(this.getString(NPFog.d(2103055694)));
                break;
            case 5:
            default:
                binding.imgHome.setImageResource(R.drawable.ic_back);
                String outputName = this.outputPath;
                File outputFile;
                if (outputName != null) {
                    outputFile = new File(outputName);
                } else {
                    outputFile = null;
                }

                String name;
                String title;
                // A null outputPath leaves the title set to null.
                if (outputFile != null && (name = outputFile.getName()) != null) {
                    title = StringUtils.removeExtension(name);
                } else {
                    title = null;
                }

                tvTitle.setText(title);
                break;
            case 6:
                tvTitle.setText(this.getString(NPFog.d(2103056345)));
                titleView.setText(this.getString(R.string.extract_another));
                break;
            case 7:
                tvTitle.setText(this.getString(NPFog.d(2103056195)));
                titleView.setText(this.getString(R.string.compress_another));
        }

        // For items opened from the saved-files list, the new-edit label is chosen by MIME type.
        // This runs after the switch, so it overrides the label the switch set.
        if (this.isFromMyVideo) {
            if (ShareUtils.resolveMimeType(this).equals("audio/*")) {
                titleView.setText(this.getString(R.string.extract_another));
            } else {
                titleView.setText(this.getString(R.string.compress_another));
            }
        }

        String musicPath = this.outputPath;
        // Any earlier handler's callbacks are removed before a fresh main-looper handler posts
        // PreviewRunnable selector 0. This keeps two handlers from running that work at once, and
        // onDestroy clears it.
        if (musicPath != null && StringUtils.endsWith(musicPath, ".mp3", false)) {
            Handler oldHandler = this.handler;
            if (oldHandler != null) {
                oldHandler.removeCallbacksAndMessages(null);
            }

            (this.handler = new Handler(Looper.getMainLooper())).post(new PreviewRunnable(this, 0));
        }

        // Each control gets its own PreviewActionHandler selector, 0 through 6. The batch adapter
        // uses selector 7 below.
        ViewUtils.setOnClick(this.getBinding().btnRingtone, new PreviewActionHandler(this, 0));

        ViewUtils.setOnClick(this.getBinding().btnFileLocation, new PreviewActionHandler(this, 1));

        this.getBinding().progressMusicTime.setOnSeekChangeListener(new SeekListener(this, 13));

        ViewUtils.setOnClick(this.getBinding().btnControlMusic, new PreviewActionHandler(this, 2));

        ViewUtils.setOnClick(this.getBinding().btnNewEdit, new PreviewActionHandler(this, 3));

        ViewUtils.setOnClick(this.getBinding().btnSaveToDevice, new PreviewActionHandler(this, 4));

        ViewUtils.setOnClick(this.getBinding().layoutVideoPlayer, new PreviewActionHandler(this, 5));

        ViewUtils.setOnClick(this.getBinding().imgHome, new PreviewActionHandler(this, 6));

        CompressedVideoAdapter adapter = this.batchAdapter;
        if (adapter != null) {
            // Only set in batch mode, because batchAdapter is null otherwise.
            adapter.itemListener = new PreviewActionHandler(this, 7);
        }

        if (!this.isFromMyVideo) {
            // Measures the data partition and logs (total - available) / total * 100 with two
            // decimals. For example, 128 GB total and 32 GB available gives "75.00". Locale.US
            // keeps the decimal point, and a zero total gives "NaN".
            StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            long totalBytes = statFs.getTotalBytes();
            float usedPercent = (float) ((double) (totalBytes - statFs.getAvailableBytes()) / totalBytes * 100.0);
            this.logEventWithParam("ResultScr_Storage_Free_Percent", "storage_free_pct",
                    String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{usedPercent}, 1)));
        }

        // Posted to the scroll view so PreviewRunnable selector 2 runs after the views above have
        // been laid out.
        this.getBinding().nestedScrollView.post(new PreviewRunnable(this, 2));
    }

    @Override
    public final int getLayoutId() {
        // Besides returning the layout id, this makes the status bar transparent. The base class
        // calls it before inflating.
        this.setupTransparentStatusBar();
        return R.layout.activity_preview_2;
    }

    /**
     * The first call creates the manager through interstitialHolder, and later calls return the
     * same instance.
     */
    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager) this.interstitialHolder.getValue();
    }

    /**
     * Starts MainActivity in a new task after clearing the old one, marked as coming from the
     * preview. A launch from outside the app also finishes every activity in this task's affinity,
     * not just this one.
     */
    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity starts in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_FROM_PREVIEW", true);
        this.startActivity(intent);
        if (this.isFromOutside) {
            this.finishAffinity();
            return;
        }

        this.finish();
    }

    /**
     * Anything opened from the saved-files list counts as audio or image. Otherwise the extension
     * decides, as do editValue 6 (audio) and 7 (image). For example, "song.M4A" lower-cases to
     * "m4a" and returns true.
     */
    public final boolean isAudioOrImage() {
        if (this.isFromMyVideo) {
            return true;
        }

        String extension;
        if (this.outputPath != null) {
            extension = FileUtils.getExtension(new File(this.outputPath)).toLowerCase(Locale.ROOT);
        } else {
            extension = "";
        }

        boolean isAudio = Lists.asList(new String[]{"mp3", "wav", "aac", "m4a", "ogg"}).contains(extension) || this.editValue == 6;
        boolean isImage = Lists.asList(new String[]{"jpg", "jpeg", "png", "webp", "heic"}).contains(extension) || this.isImageFile || this.editValue == 7;
        return isAudio || isImage;
    }

    /**
     * The container starts invisible. When ads are allowed, isScopeReady is set true only while
     * getViewModelA reports no network, so onSetupListeners can retry later, and PreviewRunnable
     * selector 1 is posted after layout. With premium or ads off, the container is hidden.
     */
    public final void updateBannerVisibility() {
        LinearLayoutCompat layoutAds = this.getBinding().layoutAds;
        ViewUtils.invisible(layoutAds);
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            this.isScopeReady = !this.getViewModelA().isNetworkConnected();
            this.getBinding().layoutAds.post(new PreviewRunnable(this, 1));
            return;
        }

        ViewUtils.hide(this.getBinding().layoutAds);
    }

    /**
     * Sets the manager's unit id and placement on every call. A load starts only when no ad is
     * showing or loading and InterstitialAdManager.wasShownRecently is false. The application is
     * cast to CompressVideoApplication, so any other Application type would throw
     * ClassCastException.
     */
    public final void loadInterstitialAd() {
        if (AppConfig.adsEnabled) {
            this.isScopeReady = !this.getViewModelA().isNetworkConnected();
            InterstitialAdManager adManager = this.getInterstitialAd();
            adManager.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            adManager.adPlacement = "213";
            if (!this.getInterstitialAd().isShowing() && !this.getInterstitialAd().isLoading()) {
                Application application = this.getApplication();
                CompressVideoApplication compressApplication = (CompressVideoApplication) application;
                if (!InterstitialAdManager.wasShownRecently(compressApplication)) {
                    this.getInterstitialAd().loadAd(this);
                }
            }
        }
    }

    /**
     * Builds and attaches the side-sliding web banner for non-premium users while ads are enabled.
     */
    public final void showSlideBanner() {
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            boolean showExpanded;
            // It opens expanded only when renderSuccessCount is 2, the intent allows slide ads and
            // this is the first time. The first-time preference is cleared whenever the count is
            // 2, even if the intent disallowed it, so the next qualifying visit starts collapsed.
            if (this.renderSuccessCount == 2) {
                boolean canShowSlide = this.getIntent().getBooleanExtra("EXTRA_CAN_SHOW_SLIDE_ADS", false);
                boolean isFirstTime = AppHelper.getPrefs(this).getBoolean("PREF_IS_FIRST_TIME_SHOW_SLIDE", true);
                if (isFirstTime) {
                    AppHelper.putPref(this, "PREF_IS_FIRST_TIME_SHOW_SLIDE", Boolean.FALSE);
                }

                showExpanded = canShowSlide && isFirstTime;
            } else {
                showExpanded = false;
            }

            SlideBannerListener bannerListener = new SlideBannerListener();
            new ItemListener(this, 4);
            // The later assignments override the earlier ones: right side, bias 0.1, endpoint
            // "225", timeout 15. Only the expanded flag depends on showExpanded.
            WebOverlayController banner = new WebOverlayController();
            banner.isLeftSide = true;
            banner.bias = 0.5F;
            banner.timeout = 10;
            banner.endpoint = "";
            banner.handled = true;
            banner.activity = new WeakReference<>(this);
            banner.isLeftSide = false;
            banner.bias = 0.1F;
            banner.isPrimary = showExpanded;
            banner.endpoint = "225";
            banner.timeout = 15;
            banner.listener = bannerListener;
            if (!showExpanded) {
                // A collapsed banner is marked finished as soon as it is built.
                banner.finished = true;
            }

            try {
                // Inflated with no parent. It is added to the activity's content view at the end
                // of this block.
                View root = LayoutInflater.from(banner.getActivity())
                        .inflate(R.layout.layout_eco_slide_banner, null);
                ConstraintLayout sheetView = (ConstraintLayout) (banner.layout = (ConstraintLayout) root)
                        .findViewById(NPFog.d(2101548218));
                View closeView = banner.layout.findViewById(NPFog.d(2101548874));
                FrameLayout insideContainer = (FrameLayout) banner.layout.findViewById(NPFog.d(2101548297));
                CustomHeader headerInside = (CustomHeader) banner.layout.findViewById(NPFog.d(2101548731));
                AppCompatImageView arrowInside = (AppCompatImageView) banner.layout.findViewById(NPFog.d(2101548793));
                AppCompatImageView iconInside = (AppCompatImageView) banner.layout.findViewById(NPFog.d(2101548698));
                FrameLayout outsideContainer = (FrameLayout) banner.layout.findViewById(NPFog.d(2101548296));
                CustomHeader headerOutside = (CustomHeader) banner.layout.findViewById(NPFog.d(2101548730));
                AppCompatImageView arrowOutside = (AppCompatImageView) banner.layout.findViewById(NPFog.d(2101548791));
                AppCompatImageView iconOutside = (AppCompatImageView) banner.layout.findViewById(NPFog.d(2101548697));
                banner.webView = (WebView) banner.layout.findViewById(NPFog.d(2101548019));
                ProgressBar progressBar = (ProgressBar) banner.layout.findViewById(NPFog.d(2101548044));
                banner.textView = (AppCompatTextView) banner.layout.findViewById(NPFog.d(2101547806));
                // The sheet's layout params are read before the constraint sets are applied, then
                // used below to set gravity.
                ViewGroup.LayoutParams sheetParams = sheetView.getLayoutParams();
                // Two ConstraintSets are cloned: one for the sheet's children and one for the
                // banner root. Each is edited and applied to its own layout.
                ConstraintSet sheetConstraints = new ConstraintSet();
                sheetConstraints.clone(sheetView);
                ConstraintSet rootConstraints = new ConstraintSet();
                rootConstraints.clone(banner.layout);
                View webView = banner.webView;
                ViewGroup.LayoutParams webParams;
                if (webView != null) {
                    webParams = webView.getLayoutParams();
                } else {
                    webParams = null;
                }

                ViewGroup.MarginLayoutParams webMargins;
                if (webParams instanceof FrameLayout.LayoutParams) {
                    webMargins = (FrameLayout.LayoutParams) webParams;
                } else {
                    webMargins = null;
                }

                int gravity;
                // isLeftSide was set to false above, so the right-side branch runs. It zeroes the
                // web view's start margin, gives it a 12 dp end margin and anchors the main view
                // to the parent's end with a -12 dp end margin.
                if (banner.isLeftSide) {
                    gravity = Gravity.START;
                } else {
                    if (webMargins != null) {
                        webMargins.setMarginStart(0);
                    }

                    if (webMargins != null) {
                        Activity activity = banner.getActivity();
                        int marginEnd;
                        if (activity != null) {
                            marginEnd = AppHelper.dpToPx(12, activity);
                        } else {
                            marginEnd = 0;
                        }

                        webMargins.setMarginEnd(marginEnd);
                    }

                    // Mirror the banner so it slides in from the right edge
                    headerInside.setOrigin(false);
                    headerOutside.setOrigin(false);
                    arrowInside.setImageResource(R.drawable.ic_slide_left);
                    arrowOutside.setImageResource(R.drawable.ic_slide_right);
                    // The main view and the inside header are re-anchored to the end edge.
                    sheetConstraints.clear(R.id.mainView, ConstraintSet.START);
                    sheetConstraints.clear(R.id.mainView, ConstraintSet.END);
                    sheetConstraints.connect(R.id.mainView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    sheetConstraints.clear(R.id.layoutHeaderInside, ConstraintSet.START);
                    sheetConstraints.clear(R.id.layoutHeaderInside, ConstraintSet.END);
                    sheetConstraints.connect(R.id.layoutHeaderInside, ConstraintSet.END, R.id.mainView, ConstraintSet.START);
                    rootConstraints.clear(R.id.backgroundHeaderOutside, ConstraintSet.START);
                    rootConstraints.connect(R.id.backgroundHeaderOutside, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    sheetConstraints.setMargin(R.id.mainView, ConstraintSet.START, 0);
                    Activity activity = banner.getActivity();
                    sheetConstraints.setMargin(R.id.mainView, ConstraintSet.END, activity != null ? AppHelper.dpToPx(-12, activity) : 0);
                    gravity = Gravity.END;
                }

                WebView bannerWebView = banner.webView;
                if (bannerWebView != null) {
                    // webMargins is null when the web view's params are not FrameLayout params, so
                    // null layout params are set in that case.
                    bannerWebView.setLayoutParams(webMargins);
                }

                // The main view and the outside header background both take 70% of the width and
                // use the banner's bias. The same values go to both sets so the two parts line up.
                sheetConstraints.getConstraint(R.id.mainView).layout.widthPercent = 0.7F;
                sheetConstraints.getConstraint(R.id.mainView).layout.horizontalBias = banner.bias;
                sheetConstraints.applyTo(sheetView);
                rootConstraints.getConstraint(R.id.backgroundHeaderOutside).layout.widthPercent = 0.7F;
                rootConstraints.getConstraint(R.id.backgroundHeaderOutside).layout.horizontalBias = banner.bias;
                rootConstraints.applyTo(banner.layout);
                // On the right side, the two arrows and two icons move their 6 dp margin from the
                // end to the start.
                if (!banner.isLeftSide) {
                    Activity activity = banner.getActivity();
                    int marginStart;
                    if (activity != null) {
                        marginStart = AppHelper.dpToPx(6, activity);
                    } else {
                        marginStart = 0;
                    }

                    ViewGroup.MarginLayoutParams arrowInsideParams = (FrameLayout.LayoutParams) arrowInside.getLayoutParams();
                    arrowInsideParams.setMarginEnd(0);
                    arrowInsideParams.setMarginStart(marginStart);
                    arrowInside.setLayoutParams(arrowInsideParams);
                    ViewGroup.MarginLayoutParams arrowOutsideParams = (FrameLayout.LayoutParams) arrowOutside.getLayoutParams();
                    arrowOutsideParams.setMarginEnd(0);
                    arrowOutsideParams.setMarginStart(marginStart);
                    arrowOutside.setLayoutParams(arrowOutsideParams);
                    ViewGroup.MarginLayoutParams iconOutsideParams = (FrameLayout.LayoutParams) iconOutside.getLayoutParams();
                    iconOutsideParams.setMarginEnd(0);
                    iconOutsideParams.setMarginStart(marginStart);
                    iconOutside.setLayoutParams(iconOutsideParams);
                    ViewGroup.MarginLayoutParams iconInsideParams = (FrameLayout.LayoutParams) iconInside.getLayoutParams();
                    iconInsideParams.setMarginEnd(0);
                    iconInsideParams.setMarginStart(marginStart);
                    iconInside.setLayoutParams(iconInsideParams);
                }

                // Gravity only takes effect on a CoordinatorLayout child. It is END here because
                // of the right-side branch.
                if (sheetParams instanceof CoordinatorLayout.LayoutParams) {
                    ((CoordinatorLayout.LayoutParams) sheetParams).gravity = gravity;
                    sheetView.setLayoutParams(sheetParams);
                    sheetView.requestLayout();
                }

                // The layout must be a CoordinatorLayout child with a SideSheetBehavior. Either
                // IllegalArgumentException goes to the catch below, which skips the listeners and
                // attaching.
                ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                    throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                }

                CoordinatorLayout.Behavior<?> coordinatorBehavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                if (!(coordinatorBehavior instanceof SideSheetBehavior)) {
                    throw new IllegalArgumentException("The view is not associated with SideSheetBehavior");
                }

                SideSheetBehavior behavior = (SideSheetBehavior) coordinatorBehavior;
                // Both the opening state and the outside tab follow isPrimary: expanded shows the
                // tab, hidden hides it.
                if (banner.isPrimary) {
                    // The outside tab is shown or hidden to match.
                    behavior.setState(SideSheetBehavior.STATE_EXPANDED);
                    ActivityLauncher.show(outsideContainer);
                } else {
                    behavior.setState(SideSheetBehavior.STATE_HIDDEN);
                    ActivityLauncher.hide(outsideContainer);
                }

                // The state callback gets both containers. The close view uses
                // SideSheetClickListener selector 0 and the inside container uses selector 1.
                SideSheetStateCallback stateCallback = new SideSheetStateCallback(banner, outsideContainer, insideContainer);
                behavior.addCallback(stateCallback);
                closeView.setOnClickListener(new SideSheetClickListener(behavior, 0));
                SwipeAction swipeAction = new SwipeAction(outsideContainer, 4, behavior);
                FloatHolder startX = new FloatHolder();
                FloatHolder startY = new FloatHolder();
                // The two FloatHolders keep the touch start coordinates between touch events, and
                // the swipe action drives the behavior from them.
                outsideContainer.setOnTouchListener(new SideSheetTouchListener(startX, startY, swipeAction, banner));
                insideContainer.setOnClickListener(new SideSheetClickListener(behavior, 1));
                Activity activity = banner.getActivity();
                ViewGroup content;
                if (activity != null) {
                    content = (ViewGroup) activity.findViewById(android.R.id.content);
                } else {
                    content = null;
                }

                // Attached only while the WeakReference still holds the activity.
                if (content != null) {
                    content.addView(banner.layout);
                }
            } catch (Exception e) {
                CoroutineDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
                // Errors during setup are sent to ErrorReportBlock on the main dispatcher. They
                // are not rethrown.
                CoroutineLauncher.launch(CoroutineScopeProvider.create(MainDispatcherHolder.MAIN), null, new ErrorReportBlock(banner, e, null, 10), 3);
            }

            // The banner is stored and loadPage is called even when setup failed, so onResume and
            // onDestroy can still remove it.
            this.slideBanner = banner;
            banner.loadPage(this);
        }
    }

    /**
     * The share app that triggered the paywall is kept in pendingShareApp (startPaywall passes
     * null) before the paywall is launched through paywallLauncher.
     */
    public final void openPaywall(String iapScreen, String paywallPosition, ShareApp item) {
        this.pendingShareApp = item;
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", iapScreen);
        intent.putExtra("EXTRA_PAYWALL_POSITION", paywallPosition);
        this.paywallLauncher.launch(intent);
    }

    /**
     * Opens the viewer marked as coming from the preview. The list and index are forwarded only
     * when this screen received EXTRA_VIDEO_LIST, and the index defaults to -1.
     */
    public final void openViewVideo(String url) {
        Intent intent = new Intent(this, ViewVideoActivity.class);
        intent.putExtra("EXTRA_URL_VIDEO", url);
        intent.putExtra("EXTRA_FROM_PREVIEW", true);
        Intent currentIntent = this.getIntent();
        Integer currentIndex = null;
        ArrayList<String> videoList;
        if (currentIntent != null) {
            videoList = currentIntent.getStringArrayListExtra("EXTRA_VIDEO_LIST");
        } else {
            videoList = null;
        }

        Intent indexIntent = this.getIntent();
        if (indexIntent != null) {
            currentIndex = indexIntent.getIntExtra("EXTRA_CURRENT_INDEX", -1);
        }

        if (videoList != null) {
            intent.putStringArrayListExtra("EXTRA_VIDEO_LIST", videoList);
            intent.putExtra("EXTRA_CURRENT_INDEX", currentIndex);
        }

        this.startActivity(intent);
    }

    /**
     * Pauses without releasing the player, so playback can resume. The play icon is reset even
     * when no player exists, and onPause calls this.
     */
    public final void stopPlayer() {
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            audioPlayer.setPlayWhenReady(false);
        }

        this.getBinding().imgControlMusic.setImageResource(R.drawable.ic_play_music);
    }

    /**
     * Fills the single-file detail card. It does nothing when outputPath is null.
     */
    public final void showFileInfo() {
        String path = this.outputPath;
        if (path != null) {
            File file = new File(path);
            TextView tvFileTitle = this.getBinding().tvFileName;
            String name = file.getName();
            tvFileTitle.setText(name != null ? StringUtils.removeExtension(name) : "Unknown");
            TextView tvFilePath = this.getBinding().tvFilePath;
            String parent = file.getParent();
            tvFilePath.setText(parent == null ? "" : parent);
            MediaFileHelper fileHelper = this.getPrimaryViewModel();
            // Size is whole kilobytes by integer division: 5,000,000 bytes gives 4882. A missing
            // file reports length 0 and a last-modified time of 0.
            int sizeKb = (int) (file.length() / 1024L);
            String size = MediaFileHelper.formatCountDup(sizeKb);
            this.getBinding().tvFileSize.setText(size);
            Date date = new Date(file.lastModified());
            // Date and time use fixed US patterns, so month and day names stay in English whatever
            // the device locale.
            DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            DateFormat timeFormat = new SimpleDateFormat("EEE h:mm a", Locale.US);
            this.getBinding().tvFileDate.setText(dateFormat.format(date));
            this.getBinding().tvFileTime.setText(timeFormat.format(date));
            String filePath = file.getPath();
            // For ".mp4" files, SuspendBlock selector 16 runs on the IO dispatcher. The catch only
            // covers a failure to launch the job, and then falls back to the stored width and
            // height.
            if (StringUtils.endsWith(filePath, ".mp4", false)) {
                try {
                    CoroutineLauncher.launch(LifecycleScopes.of(this), CoroutineDispatchers.IO, new SuspendBlock(this, path, null, 16), 2);
                } catch (Exception e) {
                    this.getBinding().tvFileWidHei.setText(this.videoWidth + "x" + this.videoHeight);
                }
            } else {
                String audioPath = file.getPath();
                // Audio hides the dimension text. Every other extension shows the stored size, for
                // example "360x640" after the metadata fallback.
                if (StringUtils.endsWith(audioPath, ".mp3", false)) {
                    ViewUtils.hide(this.getBinding().tvFileWidHei);
                } else {
                    this.getBinding().tvFileWidHei.setText(this.videoWidth + "x" + this.videoHeight);
                }
            }

            ImageLoader.loadImage(this.getBinding().imgThumbVideo, path);
        }
    }

    /**
     * Shows the result dialog only while the activity is alive and the same lock conditions as
     * shouldShowLock hold. An existing dialog that is still showing is left alone, so only one is
     * open at a time.
     */
    public final void showResultDialog() {
        if (!this.isFinishing() && !this.isDestroyed() && !this.isAudioOrImage()
                && (AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false) ? !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") : false)) {
            Dialog dialog = this.resultDialog;
            if (dialog == null || !dialog.isShowing()) {
                ResultDialog newDialog = new ResultDialog(this, "result");
                newDialog.onItemClick = new PreviewClickListener(this, 1);
                this.resultDialog = newDialog;
                newDialog.show();
            }
        }
    }

    /**
     * Modal error alert whose positive button goes to DialogClickListener selector 1.
     */
    public final void showEditError() {
        new AlertDialog.Builder(this, R.style.AlertDialog)
                .setMessage(R.string.title_dialog_video_edit_error)
                .setPositiveButton(android.R.string.yes, new DialogClickListener(this, 1))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public final void onBackPressed() {
        // With fragments on the back stack this does nothing, not even the default back, so back
        // presses are swallowed there.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (this.videoPaths.isEmpty()) {
                this.logEvent("ResultScr_Back_Clicked");
            } else {
                this.logEvent("ResultScr_Batch_Back_Clicked");
            }

            // The player is released here, and onDestroy releases it again through the same field.
            AudioPlayer audioPlayer = this.player;
            if (audioPlayer != null) {
                audioPlayer.release();
            }

            // Items opened from the saved-files list use normal back navigation. Everything else
            // goes through finishWithAd.
            if (this.isFromMyVideo) {
                super.onBackPressed();
                return;
            }

            this.finishWithAd();
        }
    }

    @Override
    public final void onDestroy() {
        // Cleanup runs before super.onDestroy: the player, the banner's added layout and any
        // pending handler callbacks.
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            audioPlayer.release();
        }

        WebOverlayController banner = this.slideBanner;
        if (banner != null) {
            banner.removeLayout();
        }

        Handler progressHandler = this.handler;
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        this.stopPlayer();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a purchase made on the paywall takes effect when the user
        // returns.
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            // After a purchase, whichever lock element is visible decides what gets hidden.
            if (this.getBinding().tvReduceLocked.getVisibility() == View.VISIBLE) {
                ViewUtils.hide(this.getBinding().btnSaveToDevice);
            } else {
                ViewUtils.hide(this.getBinding().layoutLockAction);
            }

            ViewUtils.show(this.getBinding().btnNewEdit);
            this.refreshPaths();
        }

        View imgWaterMark = this.getBinding().imgWaterMark;
        // Visibility 0 is VISIBLE and 8 is GONE. The watermark shows only when it is enabled and
        // the user is not premium.
        imgWaterMark.setVisibility(this.isWatermarkEnabled && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") ? 0 : 8);
        // Premium or disabled ads hide the ad container and take the slide banner's layout down.
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            ViewUtils.hide(this.getBinding().layoutAds);
            WebOverlayController banner = this.slideBanner;
            if (banner != null) {
                banner.removeLayout();
            }
        }
    }

    /**
     * Leaves through an interstitial only when the manager reports isShowing, the user is not
     * premium and ads are on. Otherwise it goes straight to goToMain.
     */
    public final void finishWithAd() {
        if (this.getInterstitialAd().isShowing() && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            // While the activity is paused, the ad path does nothing at all, so back has no
            // effect.
            if (!this.isPaused) {
                ViewUtils.show(this.getBinding().llLoading);
                ScreenAction action = new ScreenAction(this, 11);
                // ScreenAction selector 11 becomes the ad's activity handler. If the second check
                // fails, the same action runs at once with the message "Ad load error".
                if (this.getInterstitialAd().isShowing()) {
                    this.getInterstitialAd().activityHandler = action;
                    this.getInterstitialAd().showAd(this);
                    return;
                }

                action.runScreenActionWith("Ad load error");
            }
            return;
        }

        this.goToMain();
    }

    /**
     * Swaps each stored path for the one returned by AppHelper.unlockSingleVideo, then redraws the
     * detail card.
     */
    public final void refreshPaths() {
        String path = this.outputPath;
        if (path != null) {
            this.outputPath = AppHelper.unlockSingleVideo(this, path);
        }

        if (!this.videoPaths.isEmpty()) {
            ArrayList<String> unlockedPaths = new ArrayList<>();
            for (String videoPath : this.videoPaths) {
                unlockedPaths.add(AppHelper.unlockSingleVideo(this, videoPath));
            }

            // The same list object is cleared and refilled rather than replaced, so anything
            // holding a reference to videoPaths sees the new entries.
            this.videoPaths.clear();
            this.videoPaths.addAll(unlockedPaths);
            BaseListAdapter adapter = this.batchAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        this.showFileInfo();
        String refreshedPath = this.outputPath;
        if (refreshedPath != null) {
            File file = new File(refreshedPath);
            CharSequence text = this.getBinding().tvTitle.getText();
            // The title is filled from the file name only when it is currently blank. The title
            // set by the editValue switch is kept.
            if (text != null && StringUtils.isEmptyOrBlank(text)) {
                this.getBinding().tvTitle.setText(StringUtils.removeExtension(file.getName()));
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked-exception rule is not
        // applied and the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
