/*
 * Adapts one wrapped object to many callback interfaces: each method casts the delegate field to
 * the class it needs and forwards to it, so a handler only works for the methods that match what
 * it was built with. The type field is read only by get, dispatchResult, applyTo and onError. The
 * int-only constructor creates its own delegate, such as the ParsableByteArray that
 * parseWebvttFrame reuses as a scratch buffer, or a one-count CountDownLatch that onFailure,
 * accept and onComplete release. The other constructors take a ready-made delegate.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.google.android.gms.common.ConnectionResult;

import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.main.NoOpCallback;
import com.obrinex.compressvideo.screen.main.PremiumStatusListener;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

// Implements many callback interfaces for a wrapped object; type selects the behavior where one
// interface method serves several owners.
public final class DelegatingHandler implements CompositionFetchHandler, ItemStateListener, TimestampListener, ValueCallback, FailureListener, TaskCanceledListener, CodecInputQueue, ActivityResultHandler, ConnectionStateListener, DisplayCallback, CueFrameParser, MenuItemHoverListener, MenuPresenterCallback, ValueSupplier, ResultCallbacks, ConnectionFailedListener, BillingListener, ConnectionCallbacks, ListenerAction, WebvttSampleParser {
    /**
     * Single-column projection for queryThumbnail, so each returned row holds only the thumbnail's
     * _data value.
     */
    public static final String[] THUMBNAIL_PROJECTION = {"_data"};
    public final int type;
    /**
     * Untyped, so each interface method can cast it to its own owner class; calling a method meant
     * for another owner throws ClassCastException.
     */
    public final Object delegate;

    /**
     * Codes 7, 13, 21 and 23 create a fresh delegate of the matching class (13 feeds
     * parseWebvttFrame, 21 feeds parseWebvttSamples). Any other code gets a CountDownLatch with
     * count one for the latch-based callbacks.
     */
    public DelegatingHandler(int delegationKind) {
        this.type = delegationKind;
        switch (delegationKind) {
            case 7:
                this.delegate = new DataSourceSettings();
                return;
            case 13:
                this.delegate = new ParsableByteArray();
                return;
            case 21:
                this.delegate = new AdsParsableByteArray();
                return;
            case 23:
                this.delegate = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            default:
                this.delegate = new CountDownLatch(1);
        }
    }

    /**
     * Lottie network variant: type is 0, the cache becomes the delegate that parseComposition
     * reads back, and request is not kept.
     */
    public DelegatingHandler(SharedDelegate cacheValue, LottieNetworkFetcher request) {
        this.type = 0;
        this.delegate = cacheValue;
    }

    /**
     * General form that pairs any delegate with the code that get, dispatchResult, applyTo and
     * onError switch on.
     */
    public DelegatingHandler(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    public DelegatingHandler(WorkDatabase workDatabase) {
        this.type = 10;
        // Dereferencing workDatabase makes a null argument fail here with a NullPointerException
        // rather than at first use.
        workDatabase.getClass();
        this.delegate = workDatabase;
    }

    public DelegatingHandler(View view) {
        this.type = 16;
        // From API level R the delegate is a WindowInsetsHelper bound to view, and on earlier
        // levels a SharedDelegate; both carry code 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper insetsFilter = new WindowInsetsHelper(view, 16);
            insetsFilter.view = view;
            this.delegate = insetsFilter;
        } else {
            this.delegate = new SharedDelegate(view, 16);
        }
    }

    private final void ignoreFailure(Throwable throwable) {
    }

    private final void ignoreError(Throwable throwable) {
    }

    /**
     * Picks ZIP when the content type names a zip format, or when the URL path before any '?' ends
     * in .lottie; otherwise it picks JSON. A null content type counts as application/json. For
     * example, "anim.lottie?v=2" splits to "anim.lottie" and is read as ZIP even under a JSON
     * content type.
     */
    public FetchResult parseComposition(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        SharedDelegate cacheValue = (SharedDelegate) this.delegate;
        if (str2 == null) {
            str2 = "application/json";
        }
        FileExtension fileExtension;
        FetchResult composition;
        if (!str2.contains("application/zip") && !str2.contains("application/x-zip") && !str2.contains("application/x-zip-compressed") && !str.split("\\?")[0].endsWith(".lottie")) {
            DebugLog.trace();
            fileExtension = FileExtension.JSON;
            // With str3 set, the stream is first copied into a cache temp file and parsed from
            // that file, so the bytes remain on disk for the rename below; with str3 null it is
            // parsed straight from the stream and nothing is cached.
            if (str3 != null) {
                File file = cacheValue.writeTempFile(str, inputStream, fileExtension);
                composition = CompositionFactory.fromJsonStream(new FileInputStream(file.getAbsolutePath()), str);
            } else {
                composition = CompositionFactory.fromJsonStream(inputStream, null);
            }
        } else {
            DebugLog.trace();
            fileExtension = FileExtension.ZIP;
            if (str3 != null) {
                File file = cacheValue.writeTempFile(str, inputStream, fileExtension);
                composition = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), str);
            } else {
                composition = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        }
        // Only a parse with a non-null value promotes the temp file. Its path comes from
        // cacheFileName with the flag set, and removing ".temp" gives the final name. A failed
        // rename is only logged, and the composition is still returned.
        if (str3 != null && composition.value != null) {
            String fileName = SharedDelegate.cacheFileName(str, fileExtension, true);
            File file = new File(cacheValue.cacheDir(), fileName);
            String str4 = file.getAbsolutePath().replace(".temp", "");
            File file2 = new File(str4);
            boolean renamed = file.renameTo(file2);
            file2.toString();
            DebugLog.trace();
            if (!renamed) {
                DebugLog.warn("Unable to rename cache file " + file.getAbsolutePath() + "" + file2.getAbsolutePath() + ".");
            }
        }
        return composition;
    }

    /**
     * Reads isSet and valueUs together under ReferenceClock.LOCK. When the clock is unset it
     * stores -9223372036854775807 (Long.MIN_VALUE + 1) before asking the state to refresh.
     */
    public void refreshTimestamp() {
        TimestampState playbackState = (TimestampState) this.delegate;
        long timestamp;
        synchronized (ReferenceClock.LOCK) {
            timestamp = ReferenceClock.isSet ? ReferenceClock.valueUs : -9223372036854775807L;
        }
        playbackState.timestampUs = timestamp;
        playbackState.refresh(true);
    }

    /**
     * A move is animated only when preInfo exists and left or top differ. Otherwise the holder is
     * reset, set to alpha 0 and queued in pendingAdditions. For example, pre (10,20) and post
     * (10,20) take the addition path.
     */
    public void onViewAppeared(RecyclerViewHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerHost recyclerView = (RecyclerHost) this.delegate;
        // Keeps the recycler from reusing this holder while its animation is pending.
        holder.setRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.itemAnimator;
        boolean animated;
        appear: {
            if (preInfo != null) {
                animator.getClass();
                int left = preInfo.left;
                int newLeft = postInfo.left;
                if (left != newLeft || preInfo.top != postInfo.top) {
                    animated = animator.animateMove(holder, left, preInfo.top, newLeft, postInfo.top);
                    break appear;
                }
            }
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
            animated = true;
        }
        // The runner is posted only when work was queued; animateMove may return false, and then
        // nothing is posted.
        if (animated) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Before animating, the holder is taken out of scrap and registered through addAnimatingView,
     * and it is marked non-recyclable.
     */
    public void onViewDisappeared(RecyclerViewHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerHost recyclerView = (RecyclerHost) this.delegate;
        recyclerView.recycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.itemAnimator;
        animator.getClass();
        int left = preInfo.left;
        int top = preInfo.top;
        View itemView = holder.itemView;
        // With no postInfo the view's current left and top are the end point. For example, pre
        // (0,100) with the view now at (0,40) animates a move of 60 pixels up.
        int newLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int newTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean animated;
        // Invalid or unmoved holders are queued as removals. For a move, layout first places the
        // view at its end position, and animateMove then starts from the old one.
        if (!holder.isInvalid() && (left != newLeft || top != newTop)) {
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            animated = animator.animateMove(holder, left, top, newLeft, newTop);
        } else {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            animated = true;
        }
        if (animated) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Under the store's lock it clears the pending callback and the service reference; notifyAll
     * then wakes every thread waiting on that lock so it sees the cleared state.
     */
    @Override
    public final void onPurchaseUpdated(ConnectionResult connectionResult) {
        MessagingStore messagingStore = (MessagingStore) this.delegate;
        Object lock = messagingStore.lock;
        synchronized (lock) {
            messagingStore.pendingCallback = null;
            if (((ServiceStub) messagingStore.service) != null) {
                messagingStore.service = null;
            }
            messagingStore.lock.notifyAll();
        }
    }

    /**
     * Counts the latch down. With the count of one from the int constructor, the first call among
     * onFailure, accept and onComplete releases waiters and later calls change nothing.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onRetry(int i) {
        ((ConnectionHandler) this.delegate).handleRetry(i);
    }

    @Override
    public final void onReady() {
        ((ConnectionHandler) this.delegate).handleReady();
    }

    /**
     * Code 20 builds a new AudioListener around the holder's parent on every call; every other
     * code returns the delegate itself.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 20:
                NestedHolder holder = (NestedHolder) this.delegate;
                return new AudioListener((NestedHolder) holder.parent, 21);
            default:
                return this.delegate;
        }
    }

    /**
     * Hands the WindowManager's default display to the adapter's refresh-rate handling.
     */
    @Override
    public final void onDisplayReady(CallbackAdapter callbackAdapter) {
        WindowManager delegate = (WindowManager) this.delegate;
        callbackAdapter.applyRefreshRate(delegate.getDefaultDisplay());
    }

    /**
     * Code 24 reads arg as a string placed into ping URLs built from the task's request and
     * config, then reports them with 2 when the feature flag is on for the task's context and 1
     * otherwise. Code 28 forwards arg as an AdRequestInfo. Any other code reads arg as an
     * SQLiteDatabase.
     */
    @Override
    public final void dispatchResult(Object arg) {
        switch (this.type) {
            case 24:
                String str = (String) arg;
                PingTask pingTask = (PingTask) this.delegate;
                PingReporter eventLogger = pingTask.reporter;
                PingUrlBuilder events = pingTask.urlBuilder;
                AdRequestInfo ping = pingTask.request;
                PingConfig config = pingTask.config;
                ArrayList list = events.buildUrls(ping, config, false, "", str, config.extras);
                eventLogger.report(true == AdGlobals.shared.featureFlags.isEnabled(pingTask.context) ? 2 : 1, list);
                return;
            case 28:
                RequestForwarder forwarder = (RequestForwarder) this.delegate;
                AdRequestInfo request = (AdRequestInfo) arg;
                forwarder.target.handleRequest(request);
                return;
            default:
                SQLiteDatabase database = (SQLiteDatabase) arg;
                // Exceptions from the database work are logged and swallowed; a null message is
                // logged as "null" through String.valueOf.
                try {
                    ((PreferenceCallbacks) this.delegate).execute(database);
                    return;
                } catch (Exception e) {
                    LogUtil.error("Error executing function on offline buffered ping database: ".concat(String.valueOf(e.getMessage())));
                    return;
                }
        }
    }

    /**
     * Submenu events are first mapped to their root menu, because the panel search compares each
     * panel's menu with the root.
     */
    @Override
    public final void updateMenuSelection(MenuModel menu, boolean z) {
        PanelState panel;
        TwilightOwner owner = (TwilightOwner) this.delegate;
        MenuModel rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = owner.panels;
        // A null panel array counts as empty, so no panel matches and nothing is closed.
        int length = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i < length) {
                PanelState candidate = panels[i];
                if (candidate != null && candidate.menu == menu) {
                    panel = candidate;
                    break;
                }
                i++;
            } else {
                panel = null;
                break;
            }
        }
        if (panel != null) {
            // For a submenu the panel is reported closed through onPanelClosed and then closed
            // with true regardless of z; for the root menu z is passed through.
            if (isSubMenu) {
                owner.onPanelClosed(panel.featureId, panel, rootMenu);
                owner.closePanel(panel, true);
            } else {
                owner.closePanel(panel, z);
            }
        }
    }

    /**
     * Takes the most recent launch with pollLast, so results are matched last in, first out. An
     * empty queue, or a who that no longer resolves to a fragment, is logged and the result
     * dropped.
     */
    @Override
    public final void onActivityResult(Object arg) {
        ResultData resultData = (ResultData) arg;
        AdContext adContext = (AdContext) this.delegate;
        LaunchedRequest launchedRequest = (LaunchedRequest) adContext.launchedRequests.pollLast();
        if (launchedRequest == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launchedRequest.who;
        int requestCode = launchedRequest.requestCode;
        AdView fragment = adContext.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        } else {
            fragment.onResult(requestCode, resultData.resultCode, resultData.data);
        }
    }

    /**
     * Only logs the disconnect; no reconnect is attempted here.
     */
    @Override
    public final void onServiceDisconnected() {
        Log.d("", "onBillingServiceDisconnected: ");
    }

    /**
     * The offset is always 0, so size counts from the start of the input buffer at index.
     */
    @Override
    public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Same zero offset; the platform CryptoInfo is taken from the holder.
     */
    @Override
    public final void queueSecureInputBuffer(int index, CryptoInfoHolder cryptoInfoHolder, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, cryptoInfoHolder.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    @Override
    public final void shutdown() {
    }

    /**
     * Removes only messages posted with this menu as token, which is the token scheduleDelayed
     * uses.
     */
    @Override
    public final void cancelPending(MenuModel menu, MenuItem menuItem) {
        ((DropdownPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Code 25 passes the StatusInfo delegate to a StatusListener; every other code passes it as
     * ErrorInfo to an AdListener, so the delegate's class must match the code.
     */
    @Override
    public final void applyTo(Object arg) {
        switch (this.type) {
            case 25:
                ((StatusListener) arg).onStatus((StatusInfo) this.delegate);
                return;
            default:
                ((AdListener) arg).onAdError((ErrorInfo) this.delegate);
                return;
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    /**
     * Clears every pending message first (a null token matches all), then finds this menu's
     * position in menuInfos; a menu that is not listed returns without scheduling.
     */
    @Override
    public final void scheduleDelayed(MenuModel menu, MenuItemEntry menuItem) {
        int index;
        int i = 0;
        DropdownPopup popup = (DropdownPopup) this.delegate;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList menuInfos = popup.menuInfos;
        int count = menuInfos.size();
        while (true) {
            if (i >= count) {
                index = -1;
                break;
            } else {
                if (menu == ((PopupItemHolder) menuInfos.get(i)).menu) {
                    index = i;
                    break;
                }
                i++;
            }
        }
        if (index == -1) {
            return;
        }
        // The following entry, or null when menu is last, goes to the runnable, posted 200 ms
        // ahead under the menu token so cancelPending can drop it. For example, with three entries
        // and menu at index 2, nextInfo is null.
        int nextIndex = index + 1;
        PopupItemHolder nextInfo = nextIndex < menuInfos.size() ? (PopupItemHolder) menuInfos.get(nextIndex) : null;
        DelayedMenuRunnable runnable = new DelayedMenuRunnable(this, nextInfo, menuItem, menu, 0);
        handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Same latch release as onFailure; the argument is ignored.
     */
    @Override
    public final void accept(Object arg) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Same latch release as onFailure.
     */
    @Override
    public final void onComplete() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Codes 24 and 28 ignore the error; every other code logs its message, with a null message
     * written as "null".
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.type) {
            case 24:
            case 28:
                break;
            default:
                LogUtil.error("Failed to get offline buffered ping database: ".concat(String.valueOf(th.getMessage())));
                break;
        }
    }

    /**
     * A true result marks the purchase unless isFromNotify and isUpgradeYear are both set, in
     * which case nothing changes; a false result stores PREFS_PURCHASED as false.
     */
    @Override
    public final void setPurchased(boolean arg) {
        PaywallActivity paywallActivity = (PaywallActivity) this.delegate;
        boolean z = paywallActivity.isFromNotify;
        if (arg) {
            if (!z || !paywallActivity.isUpgradeYear) {
                paywallActivity.markPurchased();
                return;
            }
            return;
        }
        AppHelper.putPref(paywallActivity, "PREFS_PURCHASED", Boolean.FALSE);
    }

    /**
     * Shows a short toast on the MainActivity delegate.
     */
    @Override
    public final void showBillingError() {
        Toast.makeText((MainActivity) this.delegate, "Lỗi billing ", 0).show();
    }

    /**
     * Uses the URI's last path segment as image_id, so a URI ending in /42 looks up rows with
     * image_id 42 and kind 1. The returned cursor is the caller's to close.
     */
    @Override
    public final Cursor queryThumbnail(Uri uri) {
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.delegate).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    /**
     * Each call creates a new SettingsDataSource over the same settings delegate from code 7.
     */
    @Override
    public final DataSource createSource() {
        return new SettingsDataSource((DataSourceSettings) this.delegate);
    }

    /**
     * Each null check fails through throwUninitialized before any billing work. The listener is
     * attached before startConnection, so it is registered before the connection starts. The
     * not-purchased path depends on the stored preference, not on the connection result.
     */
    @Override
    public final void initBilling() {
        MainActivity mainActivity = (MainActivity) this.delegate;
        BillingManager iapManager = mainActivity.iapManager;
        if (iapManager == null) {
            ImageLoader.throwUninitialized("");
            throw null;
        }
        iapManager.setBillingListener(new PremiumStatusListener(mainActivity));
        BillingManager iapManager2 = mainActivity.iapManager;
        if (iapManager2 == null) {
            ImageLoader.throwUninitialized("");
            throw null;
        }
        iapManager2.startConnection(new NoOpCallback());
        if (!AppHelper.isPremiumEnabled(mainActivity, "PREFS_PURCHASED")) {
            mainActivity.onNotPurchased();
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final void flush() {
    }

    // Box types: 1987343459 = "vttc", 1937011815 = "sttg", 1885436268 = "payl".
    @Override
    public final void parseWebvttFrame(byte[] data, int start, int length, TwilightCache options, CueSink output) {
        // The code-13 buffer is reused across calls: it is reset over data up to start + length
        // and positioned at start, so only that slice is parsed.
        ParsableByteArray buffer = (ParsableByteArray) this.delegate;
        buffer.reset(data, start + length);
        buffer.setPosition(start);
        ArrayList cues = new ArrayList();
        while (buffer.bytesLeft() > 0) {
            // Every top-level box needs 8 bytes for its size and type header; fewer remaining
            // bytes fail the check.
            Assertions2.check("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int boxSize = buffer.readInt();
            if (buffer.readInt() == 1987343459) {
                // boxSize then counts only child bytes. For example, a 40-byte vttc box leaves 32;
                // a 20-byte settings child consumes 8 + 12, leaving 12, and a 12-byte text child
                // consumes 8 + 4, reaching 0.
                boxSize -= 8;
                CharSequence text = null;
                SubtitleCueBuilder cueBuilder = null;
                while (boxSize > 0) {
                    Assertions2.check("Incomplete vtt cue box header found.", boxSize >= 8);
                    int childSize = buffer.readInt();
                    int childType = buffer.readInt();
                    boxSize -= 8;
                    int payloadSize = childSize - 8;
                    byte[] bytes = buffer.data;
                    int position = buffer.position;
                    int runtimeVersion = RuntimeInfo.version;
                    // The child payload is decoded as UTF-8 from the current position, and the
                    // read position then skips past it.
                    String payload = new String(bytes, position, payloadSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadSize);
                    boxSize -= payloadSize;
                    // Settings and text children may come in either order, and a later child of
                    // the same kind replaces an earlier one.
                    if (childType == 1937011815) {
                        WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
                        WebvttCueParser.parseSettings(payload, infoBuilder);
                        cueBuilder = infoBuilder.buildCue();
                        continue;
                    }
                    if (childType == 1885436268) {
                        text = WebvttCueParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue with no text child gets empty text, and a cue without a settings child is
                // built from default cue info.
                if (text == null) {
                    text = "";
                }
                SubtitleCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                } else {
                    Pattern pattern = WebvttCueParser.cuePattern;
                    WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.buildCue().build();
                }
                cues.add(cue);
                continue;
            }
            // Any other top-level box is skipped by its size minus the 8-byte header.
            boxSize -= 8;
            buffer.skipBytes(boxSize);
        }
        // Start and end are both -9223372036854775807, the same value refreshTimestamp stores when
        // no time is known.
        output.accept(new TimedCueList(cues, -9223372036854775807L, -9223372036854775807L));
    }

    // Box types: 1987343459 = "vttc", 1937011815 = "sttg", 1885436268 = "payl".
    @Override
    public final void parseWebvttSamples(byte[] data, int start, int length, AdsCueSink output) {
        // Walks the same box structure as parseWebvttFrame over the code-21 buffer and produces
        // AdsCue objects. Here the 8-byte header is subtracted once up front, so remaining holds
        // the child bytes for both vttc and skipped boxes.
        AdsParsableByteArray buffer = (AdsParsableByteArray) this.delegate;
        buffer.reset(data, start + length);
        buffer.setPosition(start);
        ArrayList cues = new ArrayList();
        while (buffer.bytesLeft() > 0) {
            AdsAssertions.check("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int remaining = buffer.readInt() - 8;
            if (buffer.readInt() == 1987343459) {
                CharSequence text = null;
                AdsCueBuilder cueBuilder = null;
                int payloadSize;
                // The loop update subtracts each payload after the body has already taken that
                // child's 8-byte header.
                for (; remaining > 0; remaining -= payloadSize) {
                    AdsAssertions.check("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = buffer.readInt();
                    int childType = buffer.readInt();
                    remaining -= 8;
                    payloadSize = childSize - 8;
                    byte[] bytes = buffer.data;
                    int position = buffer.position;
                    int runtimeVersion = AdsRuntimeInfo.version;
                    String payload = new String(bytes, position, payloadSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadSize);
                    if (childType == 1937011815) {
                        WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
                        AdsWebvttCueParser.parseSettings(payload, infoBuilder);
                        cueBuilder = infoBuilder.buildAdsCue();
                    } else if (childType == 1885436268) {
                        text = AdsWebvttCueParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                if (text == null) {
                    text = "";
                }
                AdsCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                } else {
                    Pattern pattern = AdsWebvttCueParser.cuePattern;
                    WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.buildAdsCue().build();
                }
                cues.add(cue);
                continue;
            }
            buffer.skipBytes(remaining);
        }
        output.onCues(new AdsCueList(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Writes arg as JSON using the delegate's indentation, separator, HTML-safe and null settings.
     * An IOException is swallowed, and whatever was written so far is returned, which may be an
     * empty string.
     */
    public final String serialize(Object arg) {
        StringWriter stringWriter = new StringWriter();
        try {
            SerializerConfig config = (SerializerConfig) this.delegate;
            JsonOutput jsonOutput = new JsonOutput(stringWriter, config.indentation, config.separator, config.htmlSafe, config.serializeNulls);
            jsonOutput.write(arg);
            jsonOutput.finish();
            jsonOutput.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Only the root menu notifies the window callback, and only while the menu feature is enabled
     * and the owner is not destroyed; the method returns true in every case.
     */
    @Override
    public final boolean onMenuOpened(MenuModel menu) {
        TwilightOwner owner = (TwilightOwner) this.delegate;
        if (menu == menu.getRootMenu() && owner.menuEnabled) {
            Window.Callback windowCallback = owner.window.getCallback();
            if (windowCallback != null && !owner.destroyed) {
                windowCallback.onMenuOpened(108, menu);
            }
        }
        return true;
    }
}
