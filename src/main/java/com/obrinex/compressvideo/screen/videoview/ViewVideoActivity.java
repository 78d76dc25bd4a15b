/*
 * Plays a list of videos full screen in a ViewPager2 and moves one AudioPlayer between the page
 * holders as pages change. onSetupData takes the paths from a saved PlaybackState snapshot, an
 * intent list, a single URL extra or the intent's data URI, in that order. It then builds the
 * player and calls setupPager, which installs the adapter and plays index 0 directly. playVideoAt
 * detaches the player from the other visible holders, attaches it to the current one, sets the
 * media item, applies any saved position and then starts or defers playback. onPause writes the
 * snapshot, while finish, onBackPressed and onDestroy release the player and null it, and
 * interstitial ads and the lock controls depend on the purchase preference.
 */
package com.obrinex.compressvideo.screen.videoview;

import unnamed.ListUtils;
import com.google.common.base.Preconditions;
import androidx.activity.result.ActivityResultLauncher;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import np.NPFog;

import kotlin.jvm.internal.Ref;

import unnamed.ActionInvoker;
import unnamed.BaseActivity;
import unnamed.ActivityLauncher;
import unnamed.AdHolderFactory;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AudioPlayer;
import unnamed.BundleUtils;
import unnamed.ClickListener;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.DeferredActionRunnable;
import unnamed.DelegatingHandler;
import unnamed.FirstFrameListener;
import unnamed.ImageLoader;
import unnamed.InsetsControllerImpl;
import unnamed.InterstitialAdManager;
import unnamed.LayoutBindingBase;
import unnamed.LazyHolder;
import unnamed.ResultDialog;
import unnamed.MediaItemFactory;
import unnamed.PageCallback;
import unnamed.PlaybackState;
import unnamed.PlayerBuilder;
import unnamed.PlayerStateListener;
import unnamed.RecyclerViewHolder;
import unnamed.ResultContract;
import unnamed.SeekClickListener;
import unnamed.StringUtils;
import unnamed.SuspendBlock;
import unnamed.SystemUiController;
import unnamed.VideoActivityListener;
import unnamed.VideoPreviewAdapter;
import unnamed.VideoPreviewViewHolder;
import unnamed.VideoSeekBarListener;
import unnamed.ViewVideoActionInvoker;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

/**
 * Full-screen player for one or more videos in a swipeable pager. A single player instance moves
 * between page holders. Playback and UI state are saved in PlaybackState on pause and restored in
 * onSetupData.
 */
public final class ViewVideoActivity extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Index last passed to playVideoAt. It starts at -1, so the first call always proceeds, and a
     * repeat of the current index does nothing.
     */
    public int currentVideoIndex;
    public boolean keepCacheFile;
    /**
     * Path or URI strings backing the pager. onSetupData fills them once and onPause copies them
     * into PlaybackState.
     */
    public final ArrayList videoPaths;
    /**
     * Start page, clamped to 0 when the intent index is out of range. findCurrentHolder and
     * attachPlayerIfCurrent use it to choose the holder that receives the player, and onPause
     * saves it.
     */
    public int initialIndex;
    public boolean isFromPreview;
    public final ActivityResultLauncher paywallLauncher;
    /**
     * Lazily builds the PlaybackState returned by getPlaybackState, so every caller in this class
     * shares one instance.
     */
    public final LazyHolder playbackStateHolder;
    public VideoPreviewAdapter pagerAdapter;
    /**
     * Kept so that showLockDialog does not open a second dialog while one is still showing.
     */
    public ResultDialog lockDialog;
    public final LazyHolder interstitialAdHolder;
    /**
     * Set while the first item of an external open waits to start. onSetupView clears it.
     */
    public boolean isAutoPlayPending;
    public AudioPlayer player;
    /**
     * True when the launching intent carries a data URI. Page 0 then plays from videoUri instead
     * of a URI parsed from its path string.
     */
    public boolean isOpenedFromExternal;
    public Uri videoUri;
    /**
     * Set when a snapshot is restored for an external open. loadVideoFromUri clears it.
     */
    public boolean needsUriLoad;
    /**
     * Read from preferences with a default of true. It gates applyVideoSize and is passed to the
     * adapter.
     */
    public boolean isWatermarkEnabled;

    /**
     * Creates the lazy holders and registers the paywall result listener before any lifecycle
     * callback runs. The ad manager and PlaybackState are built only on first get.
     */
    public ViewVideoActivity() {
        ViewVideoActionInvoker playbackStateAction = new ViewVideoActionInvoker(this, 0);
        playbackStateHolder = new LazyHolder(playbackStateAction);
        this.videoPaths = new ArrayList();
        currentVideoIndex = -1;
        AdHolderFactory adFactory = new AdHolderFactory(3);
        interstitialAdHolder = new LazyHolder(adFactory);
        ResultContract contract = new ResultContract(1);
        VideoActivityListener listener = new VideoActivityListener(this, 3);
        ActivityResultLauncher launcher = registerForResult(listener, contract);
        paywallLauncher = launcher;
    }

    /**
     * Tries each pattern in order and returns the first parse that yields a time after the epoch.
     * Null or empty input, or a string no pattern accepts, gives null. Patterns containing a
     * quoted Z are parsed in UTC, and the others use the device's default time zone.
     */
    public static Date parseDate(String dateString) {
        if (dateString == null || dateString.length() == 0) {
            return null;
        }
        String[] formats = new String[]{
                "yyyyMMdd'T'HHmmss.SSS'Z'", "yyyyMMdd'T'HHmmss'Z'", "yyyyMMdd'T'HHmmss",
                "EEE MMM dd HH:mm:ss zzz yyyy", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"
        };
        for (String pattern : formats) {
            try {
                // Locale.US keeps the weekday and month names of the EEE MMM pattern in English
                // whatever the device locale is.
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
                if (StringUtils.contains(pattern, "'Z'", false)) {
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                Date date = sdf.parse(dateString);
                // A result at or before the epoch counts as a miss, and the next pattern is tried.
                if (date != null && date.getTime() > 0L) {
                    return date;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Resumes the existing player and clears both the paused flag and the pending auto-play flag.
     */
    @Override
    public final void onSetupView() {
        isPaused = false;
        isAutoPlayPending = false;
        AudioPlayer it = this.player;
        if (it != null) {
            it.setPlayWhenReady(true);
        }
    }

    /**
     * Chooses the source paths, builds and configures the player, then hands off to setupPager.
     * Any exception from player or pager setup is recorded and closes the activity with an error
     * toast.
     */
    @Override
    public final void onSetupData() {
        // A launch from the set-default flow only records success when this app is now the
        // handler, then closes without playing anything.
        if (getIntent().getBooleanExtra("IS_OPEN_FROM_SET_DEFAULT", false)) {
            Log.d("vvdebug", "onCreate: from set default");
            if (isDefaultHandler()) {
                AppHelper.putPref(this, "IS_SET_DEFAULT_SS", Boolean.TRUE);
                String msg = this.getString(NPFog.d(2103055724));
                showToast(msg);
            }

            // Finishes whether or not the app became the default handler.
            finish();
            return;
        }
        View root = getWindow().getDecorView().getRootView();
        // Content is drawn under the system bars, and those bars are then hidden. The controller
        // variant flag depends on whether the device runs API level 30 (R) or newer.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        DelegatingHandler keyboardHandler = new DelegatingHandler(root);
        SystemUiController controller;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = new InsetsControllerImpl(window, keyboardHandler, 1);
        } else {
            controller = new InsetsControllerImpl(window, keyboardHandler, 0);
        }
        controller.setBehavior(7);
        controller.hideSystemBars();
        // The interstitial is preloaded only when the purchase preference is off and ads are
        // enabled in AppConfig.
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            loadInterstitialAd();
        }

        Intent intent = getIntent();
        this.isOpenedFromExternal = (intent != null ? intent.getData() : null) != null;
        Intent dataIntent = getIntent();
        this.videoUri = dataIntent != null ? dataIntent.getData() : null;
        this.isFromPreview = getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false);
        this.isWatermarkEnabled = AppHelper.getPrefs(this).getBoolean("is_enable_watermark", true);
        this.updateLockButton();

        // A savedOrientation of -1 marks a fresh PlaybackState. The show event is logged only
        // then, and storing the orientation right after keeps later setups on the same state from
        // logging again.
        if (this.getPlaybackState().savedOrientation == -1) {
            if (this.isFromPreview) {
                this.logEvent("ResultFullScr_Show");
            } else if (this.isOpenedFromExternal) {
                this.logEvent("MediaPlayer_OutApp_Show");
            } else {
                this.logEvent("MediaPlayer_Show");
            }
            this.getPlaybackState().savedOrientation = this.getResources().getConfiguration().orientation;
        }

        // A snapshot written by onPause takes precedence over the intent extras. Setting
        // hasSavedState makes playVideoAt seek once to the saved position.
        if (this.getPlaybackState().savedVideoPaths != null) {
            this.videoPaths.clear();
            this.videoPaths.addAll(this.getPlaybackState().savedVideoPaths);
            this.initialIndex = this.getPlaybackState().savedIndex;
            this.getPlaybackState().hasSavedState = true;
            ((LayoutBindingBase) this.getBinding()).layoutContent.setVisibility(this.getPlaybackState().savedControlsVisible ? View.VISIBLE : View.GONE);
            if (this.isOpenedFromExternal) {
                // An external open restored from a snapshot is flagged so that its URI can be
                // reloaded later.
                this.needsUriLoad = true;
            }
        } else {
            ((LayoutBindingBase) this.getBinding()).layoutContent.setVisibility(View.VISIBLE);
            ArrayList<String> videoList = this.getIntent().getStringArrayListExtra("EXTRA_VIDEO_LIST");
            int startIndex = this.getIntent().getIntExtra("EXTRA_CURRENT_INDEX", -1);
            if (videoList != null && !videoList.isEmpty()) {
                this.videoPaths.addAll(videoList);
                // An out-of-range start index falls back to 0. For example, a list of 3 with index
                // 5 or index -1 starts at page 0.
                this.initialIndex = startIndex < 0 || startIndex >= videoList.size() ? 0 : startIndex;
            } else {
                // Falls back to a single URL extra, then to the data URI of an external open.
                // Either way there is one page, and it starts at 0.
                String videoUrl = this.getIntent().getStringExtra("EXTRA_URL_VIDEO");
                if (videoUrl != null) {
                    this.videoPaths.add(videoUrl);
                } else if (this.isOpenedFromExternal) {
                    Uri uri = this.videoUri;
                    if (uri != null) {
                        this.videoPaths.add(String.valueOf(uri));
                    }
                }
                this.initialIndex = 0;
            }
        }

        // No source at all leaves nothing to play, so the activity shows an error and closes
        // before a player is built.
        if (this.videoPaths.isEmpty()) {
            Toast.makeText(this, this.getString(com.obrinex.compress.video.reduce.size.R.string.error), Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        try {
            PlayerBuilder builder = new PlayerBuilder(this);
            // checkState throws IllegalStateException once build has run, so both seek increments
            // of 10000 ms must be set before build.
            Preconditions.checkState(!builder.buildCalled);
            builder.seekBackMs = 10000L;
            Preconditions.checkState(!builder.buildCalled);
            builder.seekForwardMs = 10000L;
            AudioPlayer newPlayer = this.player = builder.build();
            PlayerStateListener listener = new PlayerStateListener(this);
            newPlayer.addListener(listener);
            // Mute and a playback speed other than 1.0 are reapplied from the shared state to the
            // new player.
            if (this.getPlaybackState().isMuted) {
                AudioPlayer current = this.player;
                if (current != null) {
                    current.setVolume(0.0F);
                }
            }

            if (this.getPlaybackState().playbackSpeed != 1.0F) {
                AudioPlayer current = this.player;
                if (current != null) {
                    current.setPlaybackParameters(new PlaybackParameters(this.getPlaybackState().playbackSpeed));
                }
            }

            // The first-frame listener and the action run after 5000 ms share one flag instance.
            if (this.isOpenedFromExternal && this.videoUri != null) {
                Ref.BooleanRef firstFrameFlag = new Ref.BooleanRef();
                AudioPlayer current = this.player;
                if (current != null) {
                    FirstFrameListener firstFrame = new FirstFrameListener(firstFrameFlag, this);
                    current.addListener(firstFrame);
                }

                BaseActivity.runDelayed(5000L, new ActionInvoker(firstFrameFlag, 9, this));
            }

            this.setupPager();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, this.getString(com.obrinex.compress.video.reduce.size.R.string.error), Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    @Override
    public final void onSetupListeners() {
        // isScopeReady is cleared before loading, so each set flag triggers one reload.
        if (this.isScopeReady && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            this.isScopeReady = false;
            this.loadInterstitialAd();
        }
    }

    @Override
    public final void onSetupObservers() {
        // Pauses without releasing. onSetupView resumes the same player.
        this.isPaused = true;
        AudioPlayer it = this.player;
        if (it != null) {
            it.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onSetupExtras() {
        if (this.isFromPreview) {
            ((LayoutBindingBase) this.getBinding()).imgFirst.setImageDrawable(
                    ContextCompat.getDrawable(this, com.obrinex.compress.video.reduce.size.R.drawable.ic_create_new_result));
            ((LayoutBindingBase) this.getBinding()).textView.setText(this.getString(NPFog.d(2103056003)));
        }

        // The ClickListener index tells the five click targets apart. Each is attached through
        // setSafeClickListener.
        BaseActivity.runDelayed(400L, new ViewVideoActionInvoker(this, 5));
        BundleUtils.setSafeClickListener(((LayoutBindingBase) this.getBinding()).imgSecond, new ClickListener(this, 0));
        BundleUtils.setSafeClickListener(((LayoutBindingBase) this.getBinding()).layoutCompat, new ClickListener(this, 1));
        BundleUtils.setSafeClickListener(((LayoutBindingBase) this.getBinding()).layoutHeader, new ClickListener(this, 2));
        BundleUtils.setSafeClickListener(((LayoutBindingBase) this.getBinding()).layoutFooter, new ClickListener(this, 3));
        BundleUtils.setSafeClickListener(((LayoutBindingBase) this.getBinding()).imgThird, new ClickListener(this, 4));
    }

    /**
     * Also makes the status bar transparent, as a side effect of each request for the layout id.
     */
    @Override
    public final int getLayoutId() {
        this.setupTransparentStatusBar();
        return com.obrinex.compress.video.reduce.size.R.layout.activity_view_video;
    }

    /**
     * Applies the muted flag to the player volume, 0 or 1, and to the mute button image, showing
     * volume-up while muted and volume-off otherwise. The player and the button can each be
     * absent, and each is updated on its own.
     */
    public final void updateVolumeIcon(PlayerView playerView) {
        ImageView btnMute = (ImageView) playerView.findViewById(NPFog.d(2101548747));
        boolean muted = this.getPlaybackState().isMuted;
        AudioPlayer current = this.player;
        if (muted) {
            if (current != null) {
                current.setVolume(0.0F);
            }

            if (btnMute != null) {
                btnMute.setImageResource(com.obrinex.compress.video.reduce.size.R.drawable.ic_volume_up);
            }
        } else {
            if (current != null) {
                current.setVolume(1.0F);
            }

            if (btnMute != null) {
                btnMute.setImageResource(com.obrinex.compress.video.reduce.size.R.drawable.ic_volume_off);
            }
        }
    }

    /**
     * Swaps width and height when the frame carries an unapplied 90 or 270 degree rotation, so the
     * holder is sized to the shape on screen. For example, 1920x1080 with rotation 90 resizes the
     * holder to 1080x1920. Nothing changes when the watermark preference is off, a dimension is
     * not positive, or the holder's sizeConfig is disabled.
     */
    public final void applyVideoSize(VideoSize videoSize) {
        if (this.isWatermarkEnabled) {
            int width = videoSize.width;
            if (width > 0) {
                int height = videoSize.height;
                if (height > 0) {
                    int rotation = videoSize.unappliedRotationDegrees;
                    boolean rotated = rotation == 90 || rotation == 270;
                    int displayWidth = rotated ? height : width;
                    int displayHeight = rotated ? width : height;
                    VideoPreviewViewHolder holder = this.findCurrentHolder();
                    if (holder != null && holder.sizeConfig.isEnabled && displayWidth > 0 && displayHeight > 0) {
                        holder.videoWidth = displayWidth;
                        holder.videoHeight = displayHeight;
                        holder.resizeVideo(displayWidth, displayHeight);
                    }
                }
            }
        }
    }

    /**
     * ViewPager2 hosts its pages in a RecyclerView at child 0. The holder is first looked up by
     * adapter position, and when that returns nothing the attached children are scanned by
     * bindingAdapterPosition. The result is null when no RecyclerView, no match, or a holder of
     * another type is found.
     */
    public final VideoPreviewViewHolder findCurrentHolder() {
        ViewGroup viewPager = ((LayoutBindingBase) this.getBinding()).pager;
        View firstChild = viewPager.getChildAt(0);
        RecyclerView recyclerView;
        if (firstChild instanceof RecyclerView) {
            recyclerView = (RecyclerView) firstChild;
        } else {
            recyclerView = null;
        }

        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(this.initialIndex);
        VideoPreviewViewHolder currentHolder;
        if (holder instanceof VideoPreviewViewHolder) {
            currentHolder = (VideoPreviewViewHolder) holder;
        } else {
            currentHolder = null;
        }

        if (currentHolder == null) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = recyclerView.getChildAt(i);
                RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(childView);
                if ((childHolder != null ? childHolder.getBindingAdapterPosition() : -1) == this.initialIndex) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                    if (viewHolder instanceof VideoPreviewViewHolder) {
                        return (VideoPreviewViewHolder) viewHolder;
                    }
                    // The first child at the target position ends the scan, even when its holder
                    // is of another type.
                    return null;
                }
            }
        }
        return currentHolder;
    }

    /**
     * The first call creates the manager through AdHolderFactory, and later calls return the same
     * one.
     */
    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager) this.interstitialAdHolder.get();
    }

    /**
     * Releases the player before finishing and nulls the field, so the null checks elsewhere in
     * this class skip later player calls.
     */
    @Override
    public final void finish() {
        AudioPlayer it = this.player;
        if (it != null) {
            it.release();
        }

        this.player = null;
        super.finish();
    }

    public final PlaybackState getPlaybackState() {
        return (PlaybackState) this.playbackStateHolder.get();
    }

    public final void loadInterstitialAd() {
        // Flags a retry for onSetupListeners when the network is not connected yet.
        this.isScopeReady = !getViewModelA().isNetworkConnected();
        InterstitialAdManager adManager = this.getInterstitialAd();
        adManager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        adManager.adPlacement = "213";
        // Skips loading while an ad is showing or loading, or when the manager reports an ad shown
        // recently for this application.
        if (!this.getInterstitialAd().isShowing() && !this.getInterstitialAd().isLoading()) {
            Application application = this.getApplication();
            // The cast requires the application object to be a CompressVideoApplication.
            CompressVideoApplication app = (CompressVideoApplication) application;
            if (!InterstitialAdManager.wasShownRecently(app)) {
                this.getInterstitialAd().loadAd(this);
            }
        }
    }

    /**
     * Attaches the shared player only for the page at initialIndex, and only when that view does
     * not already hold it. The overlay keeps the visibility it had before the attach.
     */
    public final void attachPlayerIfCurrent(int index, PlayerView playerView) {
        if (index == this.initialIndex && !ImageLoader.isSame(playerView.getPlayer(), this.player)) {
            boolean wasControlsVisible = ((LayoutBindingBase) this.getBinding()).layoutContent.getVisibility() == View.VISIBLE;
            playerView.setControllerAutoShow(false);
            // The visibility listener is removed during the attach and added back afterward. The
            // show or hide call made in between therefore reaches no listener.
            playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
            playerView.setPlayer(this.player);
            this.updateVolumeIcon(playerView);
            this.bindPlayerControls(playerView);
            if (wasControlsVisible) {
                playerView.showController();
                BundleUtils.show(((LayoutBindingBase) this.getBinding()).layoutContent);
            } else {
                playerView.hideController();
                BundleUtils.hide(((LayoutBindingBase) this.getBinding()).layoutContent);
            }

            VideoActivityListener it = new VideoActivityListener(this, 1);
            playerView.setControllerVisibilityListener(it);
        }
    }

    /**
     * The result comes back to the VideoActivityListener registered in the constructor.
     */
    public final void openPaywall(String screen) {
        Intent paywallIntent = new Intent(this, PaywallActivity.class);
        paywallIntent.putExtra("EXTRA_IAP_SCREEN", screen);
        paywallIntent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_ONBOARD");
        this.paywallLauncher.launch(paywallIntent);
    }

    /**
     * Switches the single player to a page: it stops and clears the old item, rebinds the
     * PlayerViews, sets the new item and prepares it. It then applies any saved position once and
     * starts playback, or defers it for the first item of an external open.
     */
    public final void playVideoAt(int index) {
        int prevIndex = this.currentVideoIndex;
        if (prevIndex != index) {
            boolean isNewVideo = prevIndex == -1 || prevIndex == index;
            this.currentVideoIndex = index;
            // The overlay is hidden when moving between pages but kept on the first play.
            if (!isNewVideo) {
                ((LayoutBindingBase) this.getBinding()).layoutContent.setVisibility(View.GONE);
            }

            String path = (String) this.videoPaths.get(index);
            Uri uri;
            // Page 0 of an external open plays the intent's original Uri object instead of
            // reparsing its string form.
            if (this.isOpenedFromExternal && index == 0) {
                uri = this.videoUri;
            } else {
                uri = Uri.parse(path);
            }

            if (uri != null) {
                // The title shows the file name with one leading dot removed, so a name of
                // .clip.mp4 is shown as clip.mp4.
                File file = new File(path);
                TextView txtTitle = ((LayoutBindingBase) this.getBinding()).txtTitle;
                boolean isHiddenName = file.getName().startsWith(".");
                String name = file.getName();
                if (isHiddenName) {
                    name = name.substring(1);
                }
                txtTitle.setText(name);
                // Locked videos schedule an action 400 ms later, but not in preview mode.
                if (AppHelper.isLockedVideo(this, path) && !this.isFromPreview) {
                    BaseActivity.runDelayed(400L, new ViewVideoActionInvoker(this, 6));
                }

                // The previous item is stopped before the queue is cleared, so it does not keep
                // playing during the switch.
                AudioPlayer current = this.player;
                if (current != null) {
                    current.stop();
                }

                // Removes every queued media item before the new one is set
                AudioPlayer exo = this.player;
                if (exo != null) {
                    exo.clearMediaItems();
                }

                View firstChild = ((LayoutBindingBase) this.getBinding()).pager.getChildAt(0);
                RecyclerView recycler;
                if (firstChild instanceof RecyclerView) {
                    recycler = (RecyclerView) firstChild;
                } else {
                    recycler = null;
                }

                if (recycler != null) {
                    VideoPreviewViewHolder activeHolder = this.findCurrentHolder();
                    boolean controlsVisible = ((LayoutBindingBase) this.getBinding()).layoutContent.getVisibility() == View.VISIBLE;
                    int childCount = recycler.getChildCount();

                    // Detaches the player from every other attached holder, so that only the
                    // active page's PlayerView is bound to it.
                    for (int i = 0; i < childCount; i++) {
                        RecyclerView.ViewHolder outerHolder = recycler.getChildViewHolder(recycler.getChildAt(i));
                        VideoPreviewViewHolder currentHolder = null;
                        if (outerHolder instanceof VideoPreviewViewHolder) {
                            currentHolder = (VideoPreviewViewHolder) outerHolder;
                        }

                        if (currentHolder != null) {
                            PlayerView prevPlayerView = currentHolder.playerView;
                            if (currentHolder != activeHolder) {
                                prevPlayerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
                                prevPlayerView.setPlayer(null);
                            }
                        }
                    }

                    // Binds the player, volume icon and controls to the active page, then keeps
                    // the overlay visibility that was recorded before the switch.
                    if (activeHolder != null) {
                        PlayerView playerView = activeHolder.playerView;
                        playerView.setControllerAutoShow(false);
                        playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
                        playerView.setPlayer(this.player);
                        this.updateVolumeIcon(playerView);
                        this.bindPlayerControls(playerView);
                        AudioPlayer sizePlayer = this.player;
                        if (sizePlayer != null) {
                            // Applies the player's current video size at once instead of waiting
                            // for the next size change callback.
                            sizePlayer.verifyApplicationThread();
                            VideoSize videoSize = sizePlayer.getVideoSize();
                            if (videoSize != null) {
                                this.applyVideoSize(videoSize);
                            }
                        }

                        if (controlsVisible) {
                            playerView.showController();
                            BundleUtils.show(((LayoutBindingBase) this.getBinding()).layoutContent);
                        } else {
                            playerView.hideController();
                            BundleUtils.hide(((LayoutBindingBase) this.getBinding()).layoutContent);
                        }

                        VideoActivityListener listener = new VideoActivityListener(this, 0);
                        playerView.setControllerVisibilityListener(listener);
                    } else {
                        // When no holder for the page is attached yet, the binding is posted to
                        // the RecyclerView's queue together with the recorded overlay visibility.
                        recycler.post(new DeferredActionRunnable(recycler, this, controlsVisible));
                    }
                }

                Log.d("vvdebug", "playVideoAt: uri = " + uri);
                AudioPlayer itemPlayer = this.player;
                if (itemPlayer != null) {
                    itemPlayer.setMediaItem(MediaItemFactory.fromUri(uri));
                }

                AudioPlayer preparePlayer = this.player;
                if (preparePlayer != null) {
                    preparePlayer.prepare();
                }

                boolean delayAutoPlay = this.isOpenedFromExternal && index == 0;
                // A saved position is applied once and then cleared, so later page changes start
                // from the beginning.
                if (this.getPlaybackState().hasSavedState && this.getPlaybackState().savedPosition > 0L) {
                    AudioPlayer seekPlayer = this.player;
                    if (seekPlayer != null) {
                        seekPlayer.seekTo(this.getPlaybackState().savedPosition);
                    }

                    this.getPlaybackState().hasSavedState = false;
                    this.getPlaybackState().savedPosition = 0L;
                }

                // The first item of an external open does not start at once. It stays paused until
                // an action 400 ms later, and onSetupView also clears the pending flag.
                if (delayAutoPlay) {
                    this.isAutoPlayPending = true;
                    AudioPlayer pausePlayer = this.player;
                    if (pausePlayer != null) {
                        pausePlayer.setPlayWhenReady(false);
                    }

                    BaseActivity.runDelayed(400L, new ViewVideoActionInvoker(this, 1));
                    return;
                }
                AudioPlayer playPlayer = this.player;
                if (playPlayer != null) {
                    playPlayer.setPlayWhenReady(true);
                }
            }
        }
    }

    /**
     * Clears the flag before launching. The load runs on the io dispatcher in the activity's
     * lifecycle scope.
     */
    public final void loadVideoFromUri(Uri uri) {
        this.needsUriLoad = false;
        CoroutineLauncher.launch(SystemUiController.getLifecycleScope(this), CoroutineDispatchers.io,
                new SuspendBlock(this, uri, null, 25), 2);
    }

    /**
     * Looks up the previous, next and time bar views in the controller layout. Each is optional,
     * and whichever is found gets its listener.
     */
    public final void bindPlayerControls(PlayerView playerView) {
        View btnPrev = playerView.findViewById(NPFog.d(2101548656));
        View btnNext = playerView.findViewById(NPFog.d(2101548548));
        DefaultTimeBar timeBar = (DefaultTimeBar) playerView.findViewById(NPFog.d(2101548659));
        if (btnPrev != null) {
            btnPrev.setOnClickListener(new SeekClickListener(this, 0));
        }

        if (btnNext != null) {
            btnNext.setOnClickListener(new SeekClickListener(this, 1));
        }

        if (timeBar != null) {
            VideoSeekBarListener listener = new VideoSeekBarListener(this);
            timeBar.addListener(listener);
        }
    }

    /**
     * Creates the adapter over videoPaths and registers the page callback. Swiping is enabled only
     * when there are at least two paths.
     */
    public final void setupPager() {
        boolean wm = this.isWatermarkEnabled;
        ViewVideoActionInvoker pageAction = new ViewVideoActionInvoker(this, 2);
        ArrayList paths = this.videoPaths;
        this.pagerAdapter = new VideoPreviewAdapter(paths, this, wm, pageAction);
        ViewPager2 pager = ((LayoutBindingBase) this.getBinding()).pager;
        pager.setAdapter(this.pagerAdapter);
        ViewPager2 callbackPager = ((LayoutBindingBase) this.getBinding()).pager;
        PageCallback pageCallback = new PageCallback(this, 3);
        callbackPager.registerOnPageChangeCallback(pageCallback);
        ((LayoutBindingBase) this.getBinding()).pager.setUserInputEnabled(paths.size() > 1);
        ((LayoutBindingBase) this.getBinding()).pager.setCurrentItem(this.initialIndex, false);
        // Only a start index of 0 is played directly here.
        if (this.initialIndex == 0) {
            this.playVideoAt(0);
        }

        // The layoutCompat view is hidden when this app is already the default handler.
        if (this.isDefaultHandler()) {
            BundleUtils.hide(((LayoutBindingBase) this.getBinding()).layoutCompat);
        }

        // The background block runs only on a fresh launch, not when the paths came from a
        // snapshot.
        if (this.getPlaybackState().savedVideoPaths == null) {
            CoroutineLauncher.launch(SystemUiController.getLifecycleScope(this), null,
                    new SuspendBlock(this, null, 26), 3);
        }
    }

    /**
     * Logs the back event, releases the player and resets the ad. An external open then finishes
     * directly, and other launches use the default back handling.
     */
    @Override
    public final void onBackPressed() {
        if (this.isFromPreview) {
            this.logEvent("ResultFullScr_Back_Clicked");
        } else {
            this.logEvent("MediaPlayer_Back_Clicked");
        }

        Log.d("vvdebug", "executeRealBack: ");
        AudioPlayer it = this.player;
        if (it != null) {
            it.release();
        }

        this.player = null;
        this.getInterstitialAd().reset();
        if (this.isOpenedFromExternal) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Releases the player and resets the ad. For an external open it deletes the first path only
     * when that path starts with the cache directory's absolute path, so files outside the cache
     * are never removed. A failed delete is only logged.
     */
    @Override
    public final void onDestroy() {
        this.keepCacheFile = false;
        AudioPlayer it = this.player;
        if (it != null) {
            it.release();
        }

        this.player = null;
        this.getInterstitialAd().reset();
        if (this.isOpenedFromExternal && !this.keepCacheFile) {
            try {
                String currentPath = (String) ListUtils.getOrNull(0, this.videoPaths);
                if (currentPath != null) {
                    String cachePath = this.getCacheDir().getAbsolutePath();
                    if (currentPath.startsWith(cachePath)) {
                        new File(currentPath).delete();
                        Log.d("vvdebug", "onDestroy: delete cache file ".concat(currentPath));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDestroy();
    }

    /**
     * Pauses only a player that is playing, then records the snapshot before the superclass pause
     * runs.
     */
    @Override
    public final void onPause() {
        AudioPlayer current = this.player;
        if (current != null && current.isPlaying()) {
            AudioPlayer pausePlayer = this.player;
            if (pausePlayer != null) {
                pausePlayer.setPlayWhenReady(false);
            }
        }

        this.isPaused = true;
        // Snapshot read back by onSetupData. The position is 0 when no player exists.
        this.getPlaybackState().savedVideoPaths = new ArrayList<>(this.videoPaths);
        this.getPlaybackState().savedIndex = this.initialIndex;
        PlaybackState state = this.getPlaybackState();
        AudioPlayer positionPlayer = this.player;
        state.savedPosition = positionPlayer != null ? positionPlayer.getCurrentPosition() : 0L;
        this.getPlaybackState().savedControlsVisible = ((LayoutBindingBase) this.getBinding()).layoutContent.getVisibility() == View.VISIBLE;
        super.onPause();
    }

    /**
     * Logs an orientation change when the stored orientation differs from the current one. The
     * value 2 is Configuration.ORIENTATION_LANDSCAPE, and any other value is reported as portrait.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Log.d("vvdebug", "onResume: video view");
        int currentOrientation = this.getResources().getConfiguration().orientation;
        if (this.getPlaybackState().savedOrientation != -1 && this.getPlaybackState().savedOrientation != currentOrientation) {
            String orientationName;
            if (currentOrientation == 2) {
                orientationName = "landscape";
            } else {
                orientationName = "portrait";
            }

            if (this.isFromPreview) {
                this.logEventWithParam("ResultFullScr_Orientation_Changed", "orientation", orientationName);
            } else {
                this.logEventWithParam("MediaPlayer_Orientation_Changed", "orientation", orientationName);
            }
        }

        // The current orientation is stored so that the next resume compares against it.
        this.getPlaybackState().savedOrientation = currentOrientation;
        // A one-shot preference set by the set-default flow is consumed here and hides
        // layoutCompat.
        if (AppHelper.getPrefs(this).getBoolean("IS_SET_DEFAULT_SS", false)) {
            AppHelper.putPref(this, "IS_SET_DEFAULT_SS", Boolean.FALSE);
            BundleUtils.hide(((LayoutBindingBase) this.getBinding()).layoutCompat);
        }

        // layoutCompat is also hidden if it is still visible while this app is the default
        // handler.
        if (((LayoutBindingBase) this.getBinding()).layoutCompat.getVisibility() == View.VISIBLE && this.isDefaultHandler()) {
            BundleUtils.hide(((LayoutBindingBase) this.getBinding()).layoutCompat);
        }

        this.updateLockButton();
    }

    /**
     * Shows the dialog only while the activity is neither finishing nor destroyed, the lock
     * preference is on and the purchase preference is off. A dialog that is already showing is not
     * replaced.
     */
    public final void showLockDialog() {
        if (!this.isFinishing() && !this.isDestroyed()
                && (AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false)
                ? !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") : false)) {
            Dialog dialog = this.lockDialog;
            if (dialog == null || !dialog.isShowing()) {
                ResultDialog newDialog = new ResultDialog(this, "player");
                newDialog.onItemClick = new ViewVideoActionInvoker(this, 3);
                this.lockDialog = newDialog;
                newDialog.show();
            }
        }
    }

    /**
     * imgFourth is shown exactly when the lock preference is on and the purchase preference is
     * off, which matches the preference check in showLockDialog.
     */
    public final void updateLockButton() {
        if (AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false)
                && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            BundleUtils.show(((LayoutBindingBase) this.getBinding()).imgFourth);
            return;
        }
        BundleUtils.hide(((LayoutBindingBase) this.getBinding()).imgFourth);
    }
}
