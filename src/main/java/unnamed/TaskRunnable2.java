/*
 * Runs one of ten deferred jobs, chosen by mode, from three untyped arguments whose types depend
 * on the mode. The jobs are: logging a personalization choice to analytics, recording a non-fatal
 * error, delivering a call's response, delivering a call's failure, ending a view transition,
 * starting the emoji font load, handling a messaging intent, updating a playback store, applying a
 * dispatcher, and reporting a finished work job to observers. run keeps no state of its own.
 * Shared state lives in the objects passed in, and some branches lock on them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable2(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        int mode = this.mode;
        // Starts true so the job-finished branch reports a reschedule when the task's result
        // cannot be read.
        boolean rescheduleJob = true;
        switch (mode) {
            case 0: {
                ArmProvider provider = (ArmProvider) this.first;
                String armKey = (String) this.second;
                ChoiceConfig config = (ChoiceConfig) this.third;
                RequestHolder holder = provider.delegate;
                // Nothing is logged when analytics is unavailable, when choices or values is
                // empty, when the arm has no choice object, or when its choiceId is empty.
                Analytics analytics = (Analytics) ((ValueSupplier) holder.supplier).get();
                if (analytics != null) {
                    JSONObject choices = config.choices;
                    if (choices.length() >= 1) {
                        JSONObject values = config.values;
                        if (values.length() >= 1) {
                            JSONObject choice = choices.optJSONObject(armKey);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map assignments = (Map) holder.payload;
                                    // The compare and the put happen under the map's lock. Two
                                    // runs for the same arm and the same choice therefore record,
                                    // and go on to log, the assignment only once.
                                    synchronized (assignments) {
                                        // skip when this arm already has the same choice
                                        if (choiceId.equals(((Map) holder.payload).get(armKey))) {
                                            return;
                                        }
                                        ((Map) holder.payload).put(armKey, choiceId);
                                    }

                                    // The first event carries the arm key and value, the
                                    // personalization id, the arm index (-1 when missing) and the
                                    // group. The second event carries only the choice id.
                                    Bundle assignment = ObjectUtils.bundleOf("arm_key", armKey);
                                    assignment.putString("arm_value", values.optString(armKey));
                                    assignment.putString("personalization_id", choice.optString("personalizationId"));
                                    assignment.putInt("arm_index", choice.optInt("armIndex", -1));
                                    assignment.putString("group", choice.optString("group"));
                                    AnalyticsImpl analyticsImpl = (AnalyticsImpl) analytics;
                                    analyticsImpl.logEvent("fp", "personalization_assignment", assignment);
                                    Bundle choiceBundle = new Bundle();
                                    choiceBundle.putString("_fpid", choiceId);
                                    analyticsImpl.logEvent("fp", "_fpc", choiceBundle);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1:
                // Hands the crash reporter core, the throwable and the extra key-value map to
                // recordNonFatal.
                CrashlyticsCore.recordNonFatal((CrashlyticsCore) this.first, (Throwable) this.second, (Map) this.third);
                break;
            case 2: {
                RequestHolder holder = (RequestHolder) this.first;
                CallbackWrapper callback = (CallbackWrapper) this.second;
                ApiClient response = (ApiClient) this.third;
                ServiceCall call = (ServiceCall) holder.payload;
                // A canceled call gets an IOException with the message "Canceled" in place of the
                // response.
                if (call.canceler.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
            case 3: {
                RequestHolder holder = (RequestHolder) this.first;
                CallbackWrapper callback = (CallbackWrapper) this.second;
                Throwable error = (Throwable) this.third;
                // The call stored in the holder and the error go straight to the callback's
                // failure method.
                callback.onFailure((ServiceCall) holder.payload, error);
                break;
            }
            case 4: {
                OperationRecord record = (OperationRecord) this.first;
                View view = (View) this.second;
                ControllerBase controller = (ConstraintController) this.third;
                // The view's transition on the record's container is ended, then the controller is
                // finished.
                record.container.endViewTransition(view);
                controller.finish();
                break;
            }
            case 5: {
                EmojiInit init = (EmojiInit) first;
                EmojiCallback callback = (EmojiCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;

                try {
                    // A missing font provider throws here. That error, like any other failure
                    // while setting up the load, goes to onFailed and shuts the executor down.
                    FontRequestProvider provider = AppConfig.findProvider(init.context);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    LoaderHolder holder = (LoaderHolder) (Loader) provider.loader;
                    // The loader's executor is set under its lock before load is called, and the
                    // load callback gets the same executor.
                    synchronized (holder.lock) {
                        holder.executor = executor;
                    }

                    ((Loader) provider.loader).load(new LoadCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }
                break;
            }
            case 6: {
                FirebaseMessagingService service = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                WebViewKey completion = (WebViewKey) this.third;

                try {
                    // complete(null) runs in finally, so the completion is signalled even when
                    // handleIntent throws.
                    service.handleIntent(intent);
                } finally {
                    completion.complete(null);
                }

                break;
            }
            case 7: {
                DeferredProvider provider = (DeferredProvider) this.first;
                ChainedBuilder builder = (ChainedBuilder) this.second;
                TaskListener listener = (TaskListener) this.third;
                PlaybackCollector collector = provider.collector;
                // The built items replace the store's list. The first item and the listener are
                // selected only when the list is non-empty, so an empty build keeps the earlier
                // selection.
                ItemList items = builder.build();
                MessagingStore store = collector.store;
                PlaybackHost host = collector.host;
                host.getClass();
                store.list = BitrateEstimateList.copyOf(items);
                if (!items.isEmpty()) {
                    store.selected = (TaskListener) items.get(0);
                    listener.getClass();
                    store.listener = listener;
                }

                // The cache is created only while it is null, from the list, selection and scope
                // at that moment, and is kept on later runs.
                if ((TaskListener) store.cache == null) {
                    store.cache = MessagingStore.create(host, (BitrateEstimateList) store.list, (TaskListener) store.selected, (Scope) store.scope);
                }

                // The store refreshes from the host's current source, which requires the host to
                // be an AudioPlayer.
                store.refresh(((AudioPlayer) host).getSource());
                break;
            }
            case 8: {
                ValuePair pair = (ValuePair) this.first;
                Dispatcher2 dispatcher = (Dispatcher2) this.second;
                Callback3 callback = (Callback3) this.third;
                // Unpacks the pair and passes its two values and the callback to the dispatcher.
                dispatcher.apply(pair.first, pair.second, callback);
                break;
            }
            default: {
                EventQueryTaskHolder holder = (EventQueryTaskHolder) this.first;
                BaseFuture task = (TrackedFuture) this.second;
                JobSpec job = (JobSpec) this.third;

                try {
                    // An interrupted or failed task is swallowed and leaves rescheduleJob true.
                    rescheduleJob = (Boolean) task.get();
                } catch (InterruptedException | ExecutionException e) {
                }

                // Under the holder's lock, the job is removed only if the holder still maps this
                // id to this same job, so a different job registered under the id is kept. Then
                // each observer is told the work record and whether to reschedule.
                synchronized (holder.lock) {
                    WorkRecord workRecord = AtomicHelper.toWorkSpec(job.workId);
                    String id = workRecord.id;
                    if (holder.getJob(id) == job) {
                        holder.remove(id);
                    }

                    Logger2.get().log(EventQueryTaskHolder.TAG, EventQueryTaskHolder.class.getSimpleName() + " " + id + " executed; reschedule = " + rescheduleJob);
                    for (ExecutionObserver observer : (ArrayList<ExecutionObserver>) holder.listeners) {
                        observer.onExecuted(workRecord, rescheduleJob);
                    }
                }
            }
        }

    }
}
