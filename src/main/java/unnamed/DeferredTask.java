/*
 * Runs one of two deferred jobs against a measurement host, chosen by kind. Kind 0 stores the
 * timestamp as the session timeout and logs it. Any other kind resets analytics state. It restarts
 * the session timer and flushes stored data. It clears session fields and records the timestamp as
 * the new session start. It queues a database task for the last event and reloads events. The
 * reset path checks initialization and the main thread first, so it must run where those checks
 * pass.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final long timestamp;
    public final MeasurementHost service;

    public DeferredTask(MeasurementHost host, long j, int i) {
        this.kind = i;
        this.timestamp = j;
        this.service = host;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.timestamp;
        MeasurementHost host = this.service;
        // Only 0 is a distinct case; every other kind value falls to the reset branch.
        switch (i) {
            case 0:
                host.getSessionState().timeout.set(j);
                host.getLogger().debug.set(j, "Session timeout duration set");
                return;
            default:
                AnalyticsImpl analyticsImpl = (AnalyticsImpl) host.impl;
                host.checkInitialized();
                host.checkMainThread();
                host.getLogger().debug.log("Resetting analytics data (FE)");
                SessionStore sessionStorage = host.getSessionStore();
                sessionStorage.checkInitialized();
                SessionFields sessionFields = sessionStorage.sessionFields;
                ((Timer) sessionFields.timer).reset();
                AnalyticsImpl ownerImpl = (AnalyticsImpl) ((SessionStore) sessionFields.owner).impl;
                long elapsedRealtime;
                // When the flag is off, start and last time are both zeroed rather than read from
                // the elapsed-realtime clock.
                if (ownerImpl.config.isEnabled(null, Flags.RESET_ON_SESSION)) {
                    elapsedRealtime = SystemClock.elapsedRealtime();
                    sessionFields.startTime = elapsedRealtime;
                } else {
                    sessionFields.startTime = 0L;
                    elapsedRealtime = 0L;
                }
                sessionFields.lastTime = elapsedRealtime;
                analyticsImpl.getDatabase().flush();
                // The collection state is read before the session fields are cleared; its negation
                // is later written both to the session state and to the host.
                boolean isCollectionEnabled = analyticsImpl.isCollectionEnabled();
                SessionState sessionState = host.getSessionState();
                sessionState.sessionStart.set(j);
                // The user id is cleared only when it holds a non-empty string.
                if (!TextUtils.isEmpty(sessionState.getSessionState().userId.getString())) {
                    sessionState.userId.setString(null);
                }
                sessionState.sessionCount.set(0L);
                sessionState.engagementTime.set(0L);
                Boolean b = ((AnalyticsImpl) sessionState.impl).config.getBoolean("firebase_analytics_collection_deactivated");
                // Collection is changed only when the deactivated flag is unset or false.
                if (b == null || !b) {
                    sessionState.setCollectionEnabled(!isCollectionEnabled);
                }
                sessionState.userProperty.setString(null);
                sessionState.lastAdTime.set(0L);
                sessionState.lastInstall.setValue(null);
                EventStore eventStore = analyticsImpl.getEventStore();
                eventStore.checkInitialized();
                eventStore.checkMainThread();
                // The last event is fetched before the storage flush and handed to the database
                // task built with code 16.
                VideoRecord video = eventStore.getLastEvent(false);
                ((AnalyticsImpl) eventStore.impl).getStorage().flush();
                eventStore.runTask(new DatabaseTask(eventStore, video, 16, false));
                host.getSessionStore().lifecycleTracker.reset();
                host.collectionEnabled = !isCollectionEnabled;
                ((AnalyticsImpl) host.impl).getEventStore().loadAll(new AtomicReference<>());
                return;
        }
    }
}
