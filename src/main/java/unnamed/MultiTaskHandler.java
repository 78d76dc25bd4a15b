/*
 * A single callback object that stands in for many unrelated asynchronous hooks: billing query
 * results, event-store database work, FFmpeg session completion, config binding, track-list
 * building, component factories, task continuations and completion listeners. The constructor
 * stores a target, an integer kind and a payload. Each interface method casts target and payload
 * to the types its role expects, and where a method serves several roles it switches on kind.
 * Fields are final and are never written after construction, so any shared state lives in the
 * target objects. A caller must pair each kind with target and payload of the matching types, or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

import com.antonkarpenko.ffmpegkit.FFmpegSession;
import com.antonkarpenko.ffmpegkit.FFmpegSessionCompleteCallback;
import com.antonkarpenko.ffmpegkit.ReturnCode;
import com.obrinex.compressvideo.remote_config.RemoteConfig;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.screen.start.StartActivity;
import com.obrinex.compressvideo.service.RenderService;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

import np.NPFog;

/**
 * One instance serves one role: whichever interface method the receiver calls decides which block
 * runs, and kind only matters inside methods that branch on it.
 */
public final class MultiTaskHandler implements Listener, Transformer, TaskContinuation, PurchasesResultListener, ConfigSubscriber, SinkBinder,
        CancelListener, CriticalSection, SuccessContinuation, Consumer, FFmpegSessionCompleteCallback, TrackInfoFactory, ComponentFactory {
    /**
     * Branch selector read by the multi-role methods; methods with a single role ignore it.
     */
    public final int kind;
    /**
     * The object acted upon, such as a billing manager, event store, render service or fetcher;
     * its type depends on the role.
     */
    public final Object target;
    /**
     * The extra value the role needs, such as a callback, SQL text, output path or lookup key; it
     * is cast without checks.
     */
    public final Object payload;

    public MultiTaskHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onPurchasesQueried(BillingOutcome billingResult, List purchases) {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.kind) {
            case 13: {
                Function0 onDone = (Function0) target;
                ActionDispatcher dispatcher = (ActionDispatcher) payload;
                // The getClass calls act as null checks: a null argument throws
                // NullPointerException before any callback is reached.
                billingResult.getClass();
                purchases.getClass();
                if (purchases.isEmpty()) {
                    onDone.invoke();
                } else {
                    dispatcher.onAction(purchases);
                    onDone.invoke();
                }
                return;
            }
            case 15: {
                BillingManager wrapper = (BillingManager) target;
                Function1 callback = (Function1) payload;
                billingResult.getClass();
                purchases.getClass();
                if (purchases.isEmpty()) {
                    QueryBuilder builder = new QueryBuilder();
                    builder.productType = "inapp";
                    QueryParams params = builder.build();
                    // The follow-up result arrives in a ForwardingHandler of kind 25, which
                    // carries the same callback, so the caller gets its answer once, from
                    // whichever query settles it.
                    wrapper.getClient().queryPurchasesAsync(params, new ForwardingHandler(wrapper, 25, callback));
                } else {
                    callback.invoke(Boolean.TRUE);
                }
                return;
            }
            default: {
                BillingManager wrapper = (BillingManager) target;
                ResultFlag flag = (ResultFlag) payload;
                billingResult.getClass();
                purchases.getClass();
                if (purchases.isEmpty()) {
                    QueryBuilder builder = new QueryBuilder();
                    builder.productType = "inapp";
                    QueryParams params = builder.build();
                    // Same fallback as kind 15, except the outcome is written to the result flag
                    // through a ForwardingHandler of kind 24 rather than a function callback.
                    wrapper.getClient().queryPurchasesAsync(params, new ForwardingHandler(flag, 24));
                } else {
                    flag.setResult(true);
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object argument) {
        Object payload = this.payload;
        EventStore store = (EventStore) this.target;
        switch (this.kind) {
            case 22: {
                String statement = (String) payload;
                SQLiteDatabase database = (SQLiteDatabase) argument;
                store.getClass();
                // The caller's statement runs first, so the attempt count it changes is already
                // updated when the threshold query below reads it.
                database.compileStatement(statement).execute();
                // Drops are counted per transport before the rows are deleted. For example, three
                // rows for transport "a" with num_attempts of 16 or more give recordDrop(3,
                // MAX_RETRIES_REACHED, "a"). If the order were reversed, nothing would be left to
                // count.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDrop(count, EventReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            default: {
                EventQuery query = (EventQuery) payload;
                SQLiteDatabase database = (SQLiteDatabase) argument;
                StoreConfig config = store.config;
                // The requested priority is queried first with the full batch limit, so its events
                // sit at the front of the list.
                ArrayList events = store.queryEvents(database, query, config.batchLimit);
                // Fill the remaining batch space with events of the other priorities
                for (EventPriority priority : EventPriority.values()) {
                    if (priority != query.priority) {
                        // Example: with a batch limit of 100 and 70 events already loaded, the
                        // next priority may add at most 30. Once the list is full, the loop stops
                        // without querying the rest.
                        int remaining = config.batchLimit - events.size();
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(store.queryEvents(database, query.withPriority(priority), remaining));
                    }
                }
                HashMap metadataById = new HashMap<>();
                // Builds an IN clause from the loaded ids. For ids 5, 8 and 9 it reads "event_id
                // IN (5,8,9)", with a comma after every id but the last.
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(((StoredEvent) events.get(i)).id);
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                StringBuilder closedSelection = selection.append(')');
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        closedSelection.toString(), null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // Groups the metadata rows by event id, creating each set on first sight,
                        // so an event with several name/value rows gets them all.
                        Set metadataSet = (Set) metadataById.get(eventId);
                        if (metadataSet == null) {
                            metadataSet = new HashSet<>();
                            metadataById.put(eventId, metadataSet);
                        }
                        metadataSet.add(new Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                } finally {
                    cursor.close();
                }
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    StoredEvent event = (StoredEvent) iterator.next();
                    long id = event.id;
                    // Events without metadata rows keep their original object untouched.
                    if (!metadataById.containsKey(id)) {
                        continue;
                    }
                    EventBuilder builder = event.event.toBuilder();
                    for (Metadata metadata : (Set<Metadata>) metadataById.get(id)) {
                        builder.addMetadata(metadata.key, metadata.value);
                    }
                    EventQuery eventQuery = event.query;
                    Event built = builder.build();
                    // iterator.set replaces the entry in place, so batch order and priority
                    // grouping are kept while the event is swapped for a copy that carries its
                    // metadata.
                    iterator.set(new StoredEvent(id, eventQuery, built));
                }
                return events;
            }
        }
    }

    @Override
    public void apply(FFmpegSession session) {
        RenderService service = (RenderService) this.target;
        String outputPath = (String) this.payload;
        int runningCount = RenderService.ZERO;
        ReturnCode returnCode = session.getReturnCode();
        if (ReturnCode.isSuccess(returnCode)) {
            ArrayList outputs = service.pendingItems;
            // A success with no output path is still treated as a failure, since no follow-up step
            // can act on it.
            if (outputPath == null) {
                service.handleFailure("output_null");
                return;
            }
            int mode = service.editType;
            if (mode == 1) {
                outputs.add(outputPath);
                // The path is added to pendingItems before the coroutine starts, so the launched
                // block already sees it in the list.
                CoroutineLauncher.launch(CoroutineScopeProvider.getScope(DispatcherProvider.ioDispatcher), null,
                        new ServiceOutputBlock(null, service, outputPath), 3);
                return;
            }
            if (mode == 2) {
                service.checkOutput(outputPath, true);
                return;
            }
            if (mode != 3) {
                if (mode != 4) {
                    if (mode == 6) {
                        service.checkOutput(outputPath, false);
                        return;
                    }
                    if (mode == 7) {
                        outputs.add(outputPath);
                        CoroutineLauncher.launch(CoroutineScopeProvider.getScope(DispatcherProvider.ioDispatcher), null,
                                new ServiceOutputBlock(null, service, outputPath), 3);
                        return;
                    }
                } else {
                    Log.d("RenderTrace", "onVideoFastSuccess: service");
                    File file = new File(outputPath);
                    // Output counts as valid only when it exists and is larger than 1024 bytes.
                    // Smaller files are deleted and reported with a reason starting "too_small_",
                    // through the fast-path failure call here and the merge failure call in mode
                    // 3.
                    if (file.exists() && file.length() > 1024L) {
                        service.getMediaHelper().scanMediaFile(outputPath);
                        RenderActivity activity = service.activity;
                        if (activity != null) {
                            // The activity is optional because the service can outlive its screen;
                            // when one is attached, it learns the final path before success is
                            // announced.
                            activity.lastRenderedPath = outputPath;
                        }
                        service.notifySuccess(outputPath);
                    } else {
                        try {
                            service.getMediaHelper().getClass();
                            MediaFileHelper.deleteFile(outputPath);
                        } catch (Exception e) {
                            // A failed delete is only recorded in Crashlytics, so the failure
                            // notification below is still sent.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        service.notifyFastFailed("too_small_" + file.length());
                    }
                }
            } else {
                File file = new File(outputPath);
                // Mode 3 runs the same size check as mode 4 but reports through notifyMergeFailed
                // instead of notifyFastFailed.
                if (file.exists() && file.length() > 1024L) {
                    service.getMediaHelper().scanMediaFile(outputPath);
                    RenderActivity activity = service.activity;
                    if (activity != null) {
                        activity.lastRenderedPath = outputPath;
                    }
                    service.notifySuccess(outputPath);
                } else {
                    try {
                        service.getMediaHelper().getClass();
                        MediaFileHelper.deleteFile(outputPath);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    service.notifyMergeFailed("too_small_" + file.length());
                }
            }
        } else {
            // A cancel is handled apart from other failures: it gets its own message and the
            // STATE_CANCEL state, and it skips handleFailure.
            if (!ReturnCode.isCancel(returnCode)) {
                File file = outputPath == null ? null : new File(outputPath);
                if (file != null && file.exists()) {
                    // A partial output file is removed in both failure branches, so a broken
                    // render is not left on disk.
                    file.delete();
                }
                service.showNotification("Error rendering video", false);
                service.stopSelf();
                service.handleFailure("Error");
                return;
            }
            File file = outputPath == null ? null : new File(outputPath);
            if (file != null && file.exists()) {
                file.delete();
            }
            service.stopSelf();
            // The cancel message comes from a string resource looked up through NPFog.d; getClass
            // then rejects a null result before it is shown.
            String message = service.getString(NPFog.d(2103055641));
            message.getClass();
            service.showNotification(message, false);
            RenderActivity activity = service.activity;
            if (activity != null) {
                activity.onStateRender("STATE_CANCEL");
            }
        }
    }

    @Override
    public void attachConfig(Object source) {
        ConfigBinder binder = (ConfigBinder) this.target;
        ConfigEntry entry = (ConfigEntry) this.payload;
        ConfigSource configSource = (ConfigSource) source;
        ConfigSink sink = (ConfigSink) configSource;
        ConfigKey key = binder.key;
        if (key != null) {
            Format format = entry.format;
            format.getClass();
            int index = entry.index;
            ValueResolver resolver = sink.resolver;
            ConfigOrigin origin = binder.origin;
            key.getClass();
            String resolved = resolver.resolve(origin, key);
            ConfigValue value = new ConfigValue(format, index, resolved, 6);
            // Types 0 and 2 share the primary slot, 1 uses the secondary slot and 3 the tertiary
            // slot. Any other type drops the resolved value.
            switch (entry.valueType) {
                case 0:
                case 2:
                    sink.primaryValue = value;
                    return;
                case 1:
                    sink.secondaryValue = value;
                    return;
                case 3:
                    sink.tertiaryValue = value;
                    return;
                default:
            }
        }
    }

    @Override
    public void bindSink(Object source, EventFlags flags) {
        ConfigProvider provider = (ConfigProvider) this.target;
        ConfigRequest request = (ConfigRequest) this.payload;
        ConfigSource configSource = (ConfigSource) source;
        SinkAdapter adapter = new SinkAdapter(flags, provider.options);
        ((ConfigSink) configSource).bind(request, adapter);
    }

    @Override
    public ReadOnlyList create(int rendererIndex, TrackBundle group, int[] supports) {
        Object payload = this.payload;
        SelectionParameters config = (SelectionParameters) this.target;
        boolean copyOnWrite = false;
        switch (this.kind) {
            case 10: {
                int mixedSupport = ((int[]) payload)[rendererIndex];
                int maxWidth = config.maxWidth;
                int maxHeight = config.maxHeight;
                boolean orientationFlip = config.orientationFlip;
                int maxPixels;
                // The pixel limit applies only when both viewport dimensions are bounded;
                // otherwise maxPixels stays at Integer.MAX_VALUE and every track counts as within
                // size.
                if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int i = 0; i < group.length; i++) {
                        Format format = group.formats[i];
                        int width = format.width;
                        int height = format.height;
                        if (width > 0 && height > 0) {
                            int viewportWidth;
                            int viewportHeight;
                            // Swap the viewport when the track's orientation differs from it
                            if (orientationFlip && (width > height) != (maxWidth > maxHeight)) {
                                viewportHeight = maxWidth;
                                viewportWidth = maxHeight;
                            } else {
                                viewportWidth = maxWidth;
                                viewportHeight = maxHeight;
                            }
                            // Fits the track's aspect ratio into the viewport. Example: a
                            // 1920x1080 viewport and a 1920x1080 track give equal products
                            // (1920*1080 and 1080*1920), so the point is (1920, 1080).
                            int scaledWidth = width * viewportHeight;
                            int scaledHeight = height * viewportWidth;
                            Point point;
                            if (scaledWidth >= scaledHeight) {
                                point = new Point(viewportWidth, Util.ceilDivide(scaledHeight, width));
                            } else {
                                point = new Point(Util.ceilDivide(scaledWidth, height), viewportHeight);
                            }
                            int currentWidth = format.width;
                            int pixels = currentWidth * height;
                            // A track qualifies if it covers at least 98% of the fitted size in
                            // both dimensions. The smallest qualifying pixel count becomes the
                            // limit. The 1920x1080 track passes (1920 ≥ 1881 and 1080 ≥ 1058),
                            // which sets maxPixels to 2073600, while a 1280x720 track fails
                            // because 1280 < 1881.
                            if (currentWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                    && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                PrefsUtils.checkNonnegative(4, "initialCapacity");
                Object[] entries = new Object[4];
                int count = 0;
                for (int i = 0; i < group.length; i++) {
                    Format format = group.formats[i];
                    int width = format.width;
                    int height;
                    int pixelCount;
                    // -1 marks an unknown dimension. Such tracks get pixelCount -1, which counts
                    // as within size only when no limit is in force.
                    if (width != -1 && (height = format.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    SizedTrackEntry entry = new SizedTrackEntry(rendererIndex, group, i, config, supports[i], mixedSupport,
                            withinMaxSize);
                    // The array starts with four slots and grows through expandedCapacity when it
                    // is full, so groups of any length fit.
                    if (entries.length < count + 1) {
                        entries = Arrays.copyOf(entries, CapacityUtil.expandedCapacity(entries.length, count + 1));
                    } else if (copyOnWrite) {
                        entries = (Object[]) entries.clone();
                    }
                    entries[count] = entry;
                    count++;
                }
                // The list is built from the first count slots of the array.
                return BitrateEstimateList.fromArray(count, entries);
            }
            default: {
                String language = (String) payload;
                IndexedListIterator empty = BitrateEstimateList.EMPTY_ITERATOR;
                PrefsUtils.checkNonnegative(4, "initialCapacity");
                Object[] entries = new Object[4];
                int count = 0;
                for (int i = 0; i < group.length; i++) {
                    NamedTrackEntry entry = new NamedTrackEntry(rendererIndex, group, i, config, supports[i], language);
                    if (entries.length < count + 1) {
                        entries = Arrays.copyOf(entries, CapacityUtil.expandedCapacity(entries.length, count + 1));
                    } else if (copyOnWrite) {
                        entries = (Object[]) entries.clone();
                    }
                    entries[count] = entry;
                    count++;
                }
                return BitrateEstimateList.fromArray(count, entries);
            }
        }
    }

    @Override
    public Object create(DependencyResolver container) {
        Object payload = this.payload;
        String name = (String) this.target;
        switch (this.kind) {
            case 2: {
                ComponentEntry entry = (ComponentEntry) payload;
                try {
                    // endSection sits in finally, so trace sections stay balanced even when the
                    // factory throws.
                    Trace.beginSection(name);
                    return entry.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                ValueExtractor extractor = (ValueExtractor) payload;
                Context context = (Context) container.get(Context.class);
                String value = "";
                // The extractor's kind selects the value: 21 gives targetSdkVersion, 22 gives
                // minSdkVersion, 23 gives the device form factor, and any other kind gives the
                // installer package name. When nothing is found, value keeps its initial empty
                // string.
                switch (extractor.kind) {
                    case 21: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 22: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 23:
                        // Features are checked in a fixed order, and the first match wins. A
                        // device reporting both television and watch is labelled "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // The installer name is passed through safeValue before it is stored.
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                    }
                }
                return new VersionEntry(name, value);
            }
        }
    }

    @Override
    public Object applyPendingUpdates() {
        Object payload = this.payload;
        EventDropper dropper = (EventDropper) this.target;
        switch (this.kind) {
            case 24: {
                Iterable ids = (Iterable) payload;
                EventStore store = (EventStore) dropper.eventStore;
                store.getClass();
                // An empty id list skips the statement entirely, so no DELETE runs.
                if (ids.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in ".concat(EventStore.joinIds(ids));
                    store.getDatabase().compileStatement(statement).execute();
                }
                return null;
            }
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
                    EventStore store = (EventStore) dropper.pendingStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String transportName = (String) entry.getKey();
                    store.recordDrop(count, EventReason.INVALID_PAYLOD, transportName);
                }
                return null;
        }
    }

    @Override
    public void dispatch(ConsumerEvent event) {
        Consumer first = (Consumer) this.target;
        Consumer second = (Consumer) this.payload;
        first.dispatch(event);
        second.dispatch(event);
    }

    public void removeListener(BillingOutcome billingResult) {
        // Reports a completed purchase to the billing manager's listener.
        BillingManager wrapper = (BillingManager) this.target;
        PurchaseModel purchase = (PurchaseModel) this.payload;
        billingResult.getClass();
        // The purchase listener is told only while one is registered.
        PurchaseListener holder = (PurchaseListener) wrapper.purchaseListener;
        if (holder != null) {
            holder.onPurchased(purchase);
        }
    }

    public void launchJob(BillingOutcome billingResult, String token) {
        // Checks both arguments for null, then starts a JobRunner on a scope backed by the main
        // dispatcher. The billing result, invoker and dispatcher are passed along, so the job's
        // work runs there rather than on the billing callback thread.
        ActionInvoker invoker = (ActionInvoker) this.target;
        ActionDispatcher dispatcher = (ActionDispatcher) this.payload;
        billingResult.getClass();
        token.getClass();
        CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineLauncher.launch(CoroutineScopeProvider.getScope(MainDispatcherHolder.dispatcher), null,
                new JobRunner(billingResult, invoker, dispatcher, null, 0), 3);
    }

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.target;
        OperationInfo operation = (OperationInfo) this.payload;
        animator.end();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object then(WebViewEvent task) {
        switch (this.kind) {
            case 4:
                return ((ConfigFetcher) this.target).fetchIfNeeded(task, 0L, (HashMap) this.payload);
            case 5: {
                ConfigFetcher fetcher = (ConfigFetcher) this.target;
                Date fetchTime = (Date) this.payload;
                // The fetch status is stored in preferences: -1 with the fetch time on success, 2
                // for a throttled failure and 1 for any other exception. A failure with no
                // exception leaves the preferences unchanged.
                if (task.isSuccessful()) {
                    FetchMetadata metadata = (FetchMetadata) fetcher.metadata;
                    Object lock = metadata.lock;
                    // Writes are made under the metadata lock, so concurrent readers never see a
                    // status paired with a fetch time from a different outcome.
                    synchronized (lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", -1)
                                .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        boolean throttled = exception instanceof ThrottledException;
                        FetchMetadata metadata = (FetchMetadata) fetcher.metadata;
                        Object lock = metadata.lock;
                        if (throttled) {
                            synchronized (lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            synchronized (lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The original task is returned, so later continuations see the fetch result
                // itself and not this bookkeeping.
                return task;
            }
            case 6: {
                RealtimeFetcher fetcher = (RealtimeFetcher) this.target;
                PendingTask connectionTask = (PendingTask) this.payload;
                Integer responseCode = null;
                HttpURLConnection connection = null;
                try {
                    // A failed connection task becomes an IOException, so it takes the same
                    // logging and retry path as a network error.
                    if (!connectionTask.isSuccessful()) {
                        throw new IOException(connectionTask.getException());
                    }
                    synchronized (fetcher) {
                        // inProgress is true only while the response is handled, and the finally
                        // block resets it even when an exception escapes.
                        fetcher.inProgress = true;
                    }
                    connection = (HttpURLConnection) connectionTask.getResult();
                    responseCode = connection.getResponseCode();
                    // Only HTTP 200 resets the retry budget to 8, clears the backoff and starts
                    // listening on the stream.
                    if (responseCode == 200) {
                        synchronized (fetcher) {
                            fetcher.remainingRetries = 8;
                        }
                        fetcher.metadata.setBackoff(0, FetchMetadata.NO_BACKOFF_TIME);
                        fetcher.createStreamListener(connection).listen();
                    }
                } catch (IOException e) {
                    Log.d("FirebaseRemoteConfig",
                            "Exception connecting to real-time RC backend. Retrying the connection...", e);
                } finally {
                    // The finally block runs on every path, so the connection is closed and the
                    // retry decision made whether the attempt succeeded, failed or threw.
                    RealtimeFetcher.closeConnection(connection);
                    synchronized (fetcher) {
                        fetcher.inProgress = false;
                    }
                    // A missing response code counts as retryable
                    boolean retryable = responseCode == null || RealtimeFetcher.isRetryableStatus(responseCode);
                    if (retryable) {
                        fetcher.retryAfter(new Date(System.currentTimeMillis()));
                    }
                    // A non-retryable status other than 200 is reported through propagateError.
                    // Retryable statuses, a missing code and a finished 200 stream go to
                    // retryOrStop instead.
                    if (!retryable && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                responseCode);
                        String errorMessage = responseCode == 403
                                ? RealtimeFetcher.readErrorMessage(connection.getErrorStream())
                                : message;
                        new ServerException(errorMessage, responseCode, 0);
                        fetcher.propagateError();
                    } else {
                        fetcher.retryOrStop();
                    }
                }
                // The outcome is handled through the fetcher's state, so the continuation returns
                // a task that has already completed with null.
                return TaskFactory.forResult(null);
            }
            default: {
                RequestDeduplicator requests = (RequestDeduplicator) this.target;
                String key = (String) this.payload;
                // Removing the key under the cache's lock lets the next request for the same key
                // start a fresh call instead of reusing this finished one.
                synchronized (requests) {
                    ((Map) requests.cache).remove(key);
                }
                return task;
            }
        }
    }

    @Override
    public void onTaskComplete(WebViewEvent task) {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                StartActivity activity = (StartActivity) target;
                RemoteConfigReader remoteConfig = (RemoteConfigReader) payload;
                task.getClass();
                // A failed fetch, or a screen destroyed in the meantime, falls back to the paywall
                // JSON saved in preferences. In both cases a second listener is then attached on
                // the main executor.
                if (task.isSuccessful() && !activity.isDestroyed()) {
                    RemoteConfig.INSTANCE.initDataRemoteConfig(activity, remoteConfig, new StartConfigCallback(activity, 0));
                } else {
                    String json = AppHelper.getStringPref(activity, "PREFS_JSON_IAP_CONFIG", "");
                    RemoteConfig.INSTANCE.setupDataConfigPaywall(activity, json);
                }
                StartFetchListener listener = new StartFetchListener(activity, 0);
                ((PendingTask) task).addOnCompleteListener(ContextCompat.getMainExecutor(activity), listener);
                return;
            }
            case 12:
                ((FirebaseMessagingService) target).handleIntent((Intent) payload);
                return;
            default: {
                ReviewManagerWrapper controller = (ReviewManagerWrapper) target;
                Activity activity = (Activity) ((ContextCallback) payload).activity;
                task.getClass();
                if (task.isSuccessful()) {
                    ReviewDetails reviewInfo = (ReviewDetails) task.getResult();
                    PendingTask flowTask;
                    // Review info already marked shown yields a task that is already complete.
                    // Otherwise the confirmation intent is launched through the Play Core dialog
                    // activity, and the returned task completes when its result receiver fires.
                    if (((ReviewDetailsImpl) reviewInfo).shown) {
                        flowTask = TaskFactory.forResult(null);
                    } else {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", ((ReviewDetailsImpl) reviewInfo).pendingIntent);
                        // The current system UI visibility flags are passed on, so the dialog
                        // activity can match the caller's window.
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        WebViewKey completionSource = new WebViewKey();
                        intent.putExtra("result_receiver", new ResultReceiverWrapper((Handler) controller.handler, completionSource));
                        activity.startActivity(intent);
                        flowTask = completionSource.task;
                    }
                    flowTask.getClass();
                    // PREFS_RATED is set once the flow has been started, not when it finishes, and
                    // whatever the user chooses. A failed request-info task sets nothing.
                    AppHelper.putPref(activity, "PREFS_RATED", Boolean.TRUE);
                    flowTask.addOnCompleteListener(new ReviewFlowListener(16));
                }
                return;
            }
        }
    }

    @Override
    public WebViewEvent then(Object result) {
        FetchHolder holder = (FetchHolder) this.target;
        FetchResponse fetchResult = (FetchResponse) this.payload;
        Void unused = (Void) result;
        synchronized (holder) {
            holder.cachedTask = TaskFactory.forResult(fetchResult);
        }
        return TaskFactory.forResult(fetchResult);
    }
}
