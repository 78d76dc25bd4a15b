/*
 * Bundles many unrelated single-method callbacks into one class. The interface method the caller
 * invokes decides how the stored target is cast and used, and for several methods so does the kind
 * given at construction. Targets range from a frame release helper and a render service that
 * receives FFmpeg statistics, to activities handling purchase results, a no-backup SQLite open
 * helper factory and two event-store database tasks. A caller must pair the target type with the
 * method it will invoke and, where that method switches, with the matching kind, because every
 * branch casts the target without checking it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.antonkarpenko.ffmpegkit.Statistics;
import com.antonkarpenko.ffmpegkit.StatisticsCallback;
import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.screen.setting.SettingActivity;
import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;
import com.obrinex.compressvideo.service.RenderService;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CallbackAdapter implements OpenHelperFactory, Listener, GuardedTask, TaskContinuation, CancelListener, ConfigHandler, StatisticsCallback, ValueConsumer, ActivityResultHandler {
    // Selects which of the callback behaviours this instance provides.
    public final int kind;
    /**
     * The object every callback casts to its expected type; a mismatch with the invoked method or
     * kind throws ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Derives the frame period in nanoseconds from the display refresh rate and sets the offset to
     * 80 percent of it. For example, 60 Hz gives 1e9 / 60 = 16,666,666 ns and an offset of
     * 16,666,666 * 80 / 100 = 13,333,332 ns. The period is assigned first inside the chained
     * expression, and the offset is computed from it.
     */
    public final void applyRefreshRate(Display display) {
        FrameReleaseHelper holder = (FrameReleaseHelper) target;
        if (display != null) {
            holder.refreshOffsetNs = (holder.refreshPeriodNs = (long) (1E9d / display.getRefreshRate())) * 80 / 100;
        } else {
            LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both values marked as unset.
            holder.refreshPeriodNs = -9223372036854775807L;
            holder.refreshOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Forwards the value to the EventSink target; the value must be a SinkEvent.
     */
    @Override
    public final void accept(Object value) {
        ((EventSink) target).onEvent((SinkEvent) value);
    }

    @Override
    public final void apply(Statistics statistics) {
        RenderService renderService = (RenderService) target;
        int decodedTimeMs = (int) statistics.getTime();
        RenderActivity renderActivity = renderService.activity;
        if (renderActivity != null) {
            // The UI update is launched on the activity's lifecycle scope with the main
            // dispatcher, so it runs on the main thread and belongs to that activity.
            LifecycleCoroutineScopeImpl scope = LifecycleScopes.scopeOf(renderActivity);
            CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher,
                    new RenderProgressUpdater(false, renderActivity, decodedTimeMs, null), 2);
        }
        // All percentages below are reported through this one dispatcher, which is bound to the
        // service.
        ActionDispatcher progressSender = new ActionDispatcher(renderService, 10);
        int i = renderService.editType;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    // Type 3 measures against the summed duration of every video. With clips of
                    // 10,000 and 20,000 ms and 15,000 ms processed, the result is (15000 / 30000)
                    // * 100 = 50. With an empty list p stays 0, and the float division gives
                    // Infinity or NaN before the int cast.
                    long p = 0L;
                    Iterator it = renderService.videoList.iterator();
                    while (it.hasNext()) {
                        p += ((VideoItem) it.next()).duration;
                    }
                    progressSender.onAction((int) (((float) decodedTimeMs / p) * 100.0f));
                    return;
                }
                // Types 2, 4 and 6 fall through to the durationMs check below. Type 7 reports how
                // many images of the batch are done, and any other type reports nothing.
                if (i != 4 && i != 6) {
                    if (i != 7) return;
                    // With currentIndex 1 and four images this gives (2 / 4) * 100 = 50.
                    progressSender.onAction((int) ((((float) (renderService.currentIndex + 1)) / ((float) renderService.imageList.size())) * 100.0f));
                    return;
                }
            }
            // Time beyond durationMs is not reported, which keeps these percentages at 100 or
            // below. For example, 3,000 of 12,000 ms gives (3000 / 12000) * 100 = 25.
            if (decodedTimeMs <= renderService.durationMs) {
                progressSender.onAction((int) ((((float) decodedTimeMs) / ((float) renderService.durationMs)) * 100.0f));
            }
            return;
        }
        // Type 1 measures progress against the current item alone, so currentIndex must be a valid
        // index into videoList.
        progressSender.onAction((int) ((((float) decodedTimeMs) / ((float) ((VideoItem) renderService.videoList.get(renderService.currentIndex)).duration)) * 100.0f));
    }

    @Override
    public final void onCancel() {
        ((OperationInfo) this.target).cancel();
    }

    @Override
    public final void onRemoteConfig(ComponentProvider provider) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    /**
     * Handles an activity result for one of four screens chosen by kind: 0 merge, 3 render, 6
     * settings, and any other kind trim. Only resultCode -1, which is Activity.RESULT_OK, hides
     * the ad, watermark or premium views.
     */
    @Override
    public final void onActivityResult(Object o) {
        switch (this.kind) {
            case 0: {
                MergeVideoActivity activity = (MergeVideoActivity) this.target;
                ResultData controllerResult = (ResultData) o;
                int i = MergeVideoActivity.DEFAULT_FLAG;
                if (controllerResult.resultCode == -1) {
                    BundleUtils.gone(((VideoCompressBinding) activity.getBinding()).layoutAds);
                    BundleUtils.gone(((VideoCompressBinding) activity.getBinding()).layoutWaterMark);
                    // A save the user started before the result goes on to the
                    // interstitial-then-render path only on success. pendingSave is then cleared
                    // on every result, so a cancelled result drops the pending save.
                    if (activity.pendingSave) {
                        activity.showInterstitialThenRender();
                    }
                }
                activity.pendingSave = false;
                return;
            }
            case 3: {
                BaseActivity hj = (RenderActivity) this.target;
                ResultData controllerResult2 = (ResultData) o;
                int i2 = RenderActivity.DEFAULT_ZERO;
                if (controllerResult2.resultCode == -1) {
                    // On the render screen the billing layout goes through invisible rather than
                    // gone, unlike the two ad layouts.
                    BundleUtils.invisible(((VideoProcessingBinding) hj.getBinding()).layoutUiBilling);
                    BundleUtils.gone(((VideoProcessingBinding) hj.getBinding()).layoutAds);
                    BundleUtils.gone(((VideoProcessingBinding) hj.getBinding()).layoutContainAllAds);
                }
                return;
            }
            case 6: {
                BaseActivity hj2 = (SettingActivity) this.target;
                ResultData controllerResult3 = (ResultData) o;
                int i3 = SettingActivity.DEFAULT_VALUE;
                if (controllerResult3.resultCode == -1) {
                    BundleUtils.gone(((ActivitySettingBinding) hj2.getBinding()).layoutMoreApps);
                    BundleUtils.gone(((ActivitySettingBinding) hj2.getBinding()).layoutPremium);
                    BundleUtils.gone(((ActivitySettingBinding) hj2.getBinding()).listAppLiteView);
                }
                return;
            }
            default: {
                TrimVideoActivity activity2 = (TrimVideoActivity) this.target;
                ResultData controllerResult4 = (ResultData) o;
                int i4 = TrimVideoActivity.DEFAULT_MODE;
                if (controllerResult4.resultCode == -1) {
                    BundleUtils.gone(((TrimActivityBinding) activity2.getBinding()).layoutWaterMark);
                    BundleUtils.gone(((TrimActivityBinding) activity2.getBinding()).layoutAds);
                    if (activity2.pendingSave) {
                        activity2.showInterstitialThenRender();
                    }
                }
                // Same order as kind 0: the flag is cleared only after any render has been
                // started.
                activity2.pendingSave = false;
                return;
            }
        }
    }

    /**
     * Builds a FrameworkSQLiteOpenHelper for the Context target from the configuration's name and
     * callback. Per the androidx constructor, the two true arguments are useNoBackupDirectory and
     * allowDataLossOnRecovery. A null or empty name is passed to Logger.fail, and the method then
     * returns null instead of a helper.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        String sqliteDatabaseName = (String) configuration.name;
        SupportSQLiteOpenHelper.Callback callback = (SupportSQLiteOpenHelper.Callback) configuration.callback;
        if (sqliteDatabaseName == null || sqliteDatabaseName.length() == 0) {
            Logger.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new FrameworkSQLiteOpenHelper(context, sqliteDatabaseName, callback, true, true);
    }

    /**
     * Kind 5 hands the event to SessionReportingCoordinator.b with the coordinator target. Every
     * other kind expects a CountDownLatch target and hands it to Utils.a.
     */
    @Override
    public final Object then(WebViewEvent dataStore) {
        switch (this.kind) {
            case 5:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, dataStore);
            default:
                return Utils.a((CountDownLatch) this.target, dataStore);
        }
    }

    /**
     * Kind 13 expects an Intent and kind 14 a TaskHolder, whose settable result (its primary) is
     * completed with a null result. Any other kind cancels a ScheduledFuture without interrupting
     * a run already in progress.
     */
    @Override
    public final void onTaskComplete(WebViewEvent task) {
        switch (this.kind) {
            case 13:
                WakeLockHolder.handleIntent((Intent) this.target);
                return;
            case 14:
                ((SettableResult) ((TaskHolder) this.target).primary).complete(null);
                return;
            default:
                ((ScheduledFuture<?>) this.target).cancel(false);
                return;
        }
    }

    /**
     * Kind 10 resets the upload metrics, and any other kind reads transport contexts and schedules
     * uploads. In both cases setTransactionSuccessful is reached only when every statement
     * succeeds, and endTransaction runs in finally, so an exception rolls the transaction back.
     */
    @Override
    public final Object runDatabaseTask() {
        switch (this.kind) {
            case 10: {
                EventStore schemaManager = (EventStore) ((ComponentHolder) this.target).store;
                SQLiteDatabase dbLocks = schemaManager.getDatabase();
                dbLocks.beginTransaction();
                try {
                    // Deleting the dropped-event rows and stamping last_metrics_upload_ms with the
                    // store clock's current time happen together or not at all.
                    dbLocks.compileStatement("DELETE FROM log_event_dropped").execute();
                    dbLocks.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + schemaManager.clock.getTime()).execute();
                    dbLocks.setTransactionSuccessful();
                } finally {
                    dbLocks.endTransaction();
                }
                return null;
            }
            default: {
                EventStore schemaManager2 = (EventStore) ((UploadInitializer) this.target).eventStore;
                SQLiteDatabase db = schemaManager2.getDatabase();
                db.beginTransaction();
                ArrayList arrayList;
                try {
                    // Selects each transport context that still has at least one event, through
                    // the join on context_id, and distinct keeps a context with many events to one
                    // row. Column 1 is the backend name, column 2 the priority value and column 3
                    // the Base64 extras.
                    Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        arrayList = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            ClassListHolder builder = TransportInfo.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // A NULL extras column stays null instead of being decoded; flag 0 is
                            // Base64.DEFAULT.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            arrayList.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed in finally, before the transaction is committed or
                        // rolled back.
                        cursor.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Scheduling runs only after the transaction has ended and only if the read
                // succeeded, because an exception would have left the method before this point.
                for (TransportInfo context : (ArrayList<TransportInfo>) arrayList) {
                    ((UploadScheduler) ((UploadInitializer) this.target).scheduler).schedule(context, 1, false);
                }
                return null;
            }
        }
    }
}
