/*
 * Routes many unrelated callback interfaces through one class. Each instance holds an integer kind
 * and a target object. Each callback casts target, and sometimes its argument, to the type that
 * kind implies, then forwards or applies the event. Callbacks with several behaviours switch on
 * kind, and those with one ignore it. The class covers window insets, purchase queries and
 * updates, player listener events, codec scoring, track info creation, sample positioning, task
 * continuations, activity results for several screens, and an HTTP POST of a gzip-compressed JSON
 * log batch. A kind that does not match its target fails with ClassCastException at the cast.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionParameters;

import com.android.billingclient.api.Purchase;
import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

public final class ForwardingHandler implements ActivityResultHandler, SuccessContinuation, TrackInfoFactory,
        ComponentTransformer, TaskCompletionStep, ListenerSetEvent, PositionMapper, WindowInsetsListener,
        PurchasesQueryListener, ProviderReadyHandler, ScoreFunction {
    /**
     * Selects the branch in the callbacks that switch on it, and each value expects a target of
     * one type: for example, 24 expects a ResultFlag and 22 a FastVideoActivity.
     */
    public final int kind;
    public final Object target;

    public ForwardingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only kind and target, and extra is not stored.
     */
    public ForwardingHandler(Object extra, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 11 with time as the target, which matches the invoke branch that copies its
     * dataType; the other arguments are not kept.
     */
    public ForwardingHandler(
            PlaybackEventTime eventTime,
            LoadEventDetails metadata,
            MediaLoadInfo time,
            IOException tracks,
            boolean handledCount) {
        this.kind = 11;
        this.target = time;
    }

    /**
     * Passes the top edge of inset type 1 and the bottom edge of inset type 2 to the SelectionHost
     * target, then returns CONSUMED so the insets are not dispatched on to child views.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        ((SelectionHost) this.target).applyInsets(
                insets.getInsets(1).top, insets.getInsets(2).bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onPurchasesQueried(BillingOutcome billingResult, List purchases) {
        // Kind 24 stores whether any purchase came back into a ResultFlag, and any other kind
        // hands the same boolean to a Function1. An empty list gives false and a single purchase
        // gives true; purchases must not be null.
        switch (this.kind) {
            case 24: {
                ResultFlag config = (ResultFlag) this.target;
                if (purchases.isEmpty()) {
                    config.setResult(false);
                } else {
                    config.setResult(true);
                }
                break;
            }

            default: {
                Function1 handler = (Function1) this.target;
                if (purchases.isEmpty()) {
                    handler.invoke(false);
                } else {
                    handler.invoke(true);
                }
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // Every branch casts listener to a type fixed by kind and applies or forwards the stored
        // target; the default branch expects target to be a List.
        switch (this.kind) {
            case 9: {
                PlaybackMetrics handler = (PlaybackMetrics) listener;
                DecoderStats clock = (DecoderStats) this.target;
                // Accumulates rather than assigns, so repeated events add up: totals of 3 and 2
                // plus counts of 1 and 4 become 4 and 6.
                handler.droppedTotal += clock.droppedBuffers;
                handler.skippedTotal += clock.skippedBuffers;
                break;
            }
            case 10: {
                PlaybackMetrics queue = (PlaybackMetrics) listener;
                PlaybackStatus status = (PlaybackStatus) this.target;
                queue.currentStatus = status;
                break;
            }
            case 11: {
                PlaybackMetrics device = (PlaybackMetrics) listener;
                MediaLoadInfo provider = (MediaLoadInfo) this.target;
                device.loadDataType = provider.dataType;
                break;
            }
            case 19: {
                PlayerChangeListener queue = (PlayerChangeListener) listener;
                ParseResult event = (ParseResult) this.target;
                queue.onParseResult(event);
                break;
            }
            case 18: {
                PlayerChangeListener action = (PlayerChangeListener) listener;
                PlayerSource source = (PlayerSource) this.target;
                // Reads the owner's current record when the event is dispatched, not when this
                // handler was built.
                action.onRecordChanged(source.owner.currentRecord);
                break;
            }
            case 17: {
                PlayerChangeListener sink = (PlayerChangeListener) listener;
                ContentLoader loader = (ContentLoader) this.target;
                sink.onLoaderChanged(loader);
                break;
            }
            case 16: {
                PlayerChangeListener controller = (PlayerChangeListener) listener;
                TrackSelectionParameters holder = (TrackSelectionParameters) this.target;
                controller.onConfigChanged(holder);
                break;
            }
            case 15: {
                PlayerChangeListener view = (PlayerChangeListener) listener;
                MediaRecord record = (MediaRecord) this.target;
                view.onRecordChanged(record);
                break;
            }

            default: {
                PlayerChangeListener track = (PlayerChangeListener) listener;
                List trackNode = (List) this.target;
                track.onListChanged(trackNode);
            }
        }
    }

    /**
     * Scores 1 when the codec's MIME type equals the format's sample MIME type or its alternate
     * MIME type and isSupported(f, false) holds; otherwise it scores 0.
     */
    @Override
    public int score(Object usePropsFormatId) {
        Format f = (Format) this.target;
        CodecEntry a = (CodecEntry) usePropsFormatId;
        String c = a.mimeType;
        return (c.equals(f.sampleMimeType) || c.equals(MimeTypeUtil.alternateMimeType(f)))
                && a.isSupported(f, false) ? 1 : 0;
    }

    @Override
    public ReadOnlyList create(int trackGroups, TrackBundle groupProvider, int[] histories) {
        SelectionParameters trackSelectionType = (SelectionParameters) this.target;
        IndexedListIterator options = BitrateEstimateList.EMPTY_ITERATOR;
        PrefsUtils.checkNonnegative(4, "initialCapacity");
        // Starts at capacity 4 and grows on demand: with 5 groups, the fifth entry needs n = 5 >
        // 4, so the array is copied to CapacityUtil.expandedCapacity(4, 5).
        Object[] array = new Object[4];
        int j = 0;
        for (int i = 0; i < groupProvider.length; i++)
        {
            TrackInfoEntry t = new TrackInfoEntry(
                    trackGroups, groupProvider, i, trackSelectionType, histories[i]);
            int n = j + 1;
            if (array.length < n) {
                array = Arrays.copyOf(
                        array, CapacityUtil.expandedCapacity(
                                array.length, n));
            } else if (false) {
                array = (Object[]) array.clone();
            }
            j++;
            array[j - 1] = t;
        }
        // j equals the number of entries written, so any unused tail of the array is left out of
        // the list.
        return BitrateEstimateList.fromArray(j, array);
    }

    @Override
    public long positionFor(long v) {
        // Scales v by sampleRate per million and clamps the result into 0..sampleCount-1. For
        // example, rate 44100 and v = 500000 give 22050, and any v past the end gives the last
        // index.
        SampleSeeker gen = (SampleSeeker) this.target;
        return NumberUtil.clamp(
                (gen.sampleRate * v) / 1000000L, 0L, gen.sampleCount - 1L);
    }

    @Override
    public WebViewEvent then(Object task) {
        // The result depends only on target; the incoming task does not affect it.
        ResultValue result = (ResultValue) this.target;
        TaskSignal limiter = (TaskSignal) task;
        return TaskUtils.forResult(result);
    }

    @Override
    public Object onTaskDone(WebViewEvent webPaymentInfo) {
        // Kind 7 passes target as a Runnable to one CrashlyticsWorker helper, and any other kind
        // passes it as a TaskContinuation to the other, each along with the event.
        switch (this.kind) {
            case 7:
                return CrashlyticsWorker.d((Runnable) this.target, webPaymentInfo);
            default:
                return CrashlyticsWorker.e((TaskContinuation) this.target, webPaymentInfo);
        }
    }

    @Override
    public void handle(ValueProvider view) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, view);
    }

    @Override
    public Object transform(MessagingStore message) {
        return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, message);
    }

    @Override
    public void onActivityResult(Object event) {
        // Each branch treats target as the screen for its kind and acts only on result code -1
        // (Activity.RESULT_OK). Kinds 22 and 2 then hide the ad and watermark layouts and resume a
        // deferred render if one is flagged.
        switch (this.kind) {
            case 22: {
                FastVideoActivity activity = (FastVideoActivity) this.target;
                ResultData effectId = (ResultData) event;
                int DEFAULT_ZERO = FastVideoActivity.DEFAULT_ZERO;
                if (effectId.resultCode == -1) {
                    ViewUtils.gone(((VideoViewBinding) activity.getBinding()).layoutAds);

                    ViewUtils.gone(((VideoViewBinding) activity.getBinding()).layoutAdsMp3);

                    ViewUtils.gone(((VideoViewBinding) activity.getBinding()).layoutWaterMark);

                    if (activity.renderPending) {
                        activity.showInterThenRender();
                    }
                }
                // Cleared whatever the result code, so a canceled result drops the pending render
                // instead of leaving it to fire on a later success.
                activity.renderPending = false;
                break;
            }

            case 4: {
                ConvertToMp3Activity activity = (ConvertToMp3Activity) this.target;
                ResultData callback = (ResultData) event;
                int DEFAULT_STATE = ConvertToMp3Activity.DEFAULT_STATE;
                if (callback.resultCode == -1) {
                    ViewUtils.gone(((TrimActivityBinding) activity.getBinding()).layoutAds);
                }
                break;
            }

            case 2: {
                CompressImageActivity activity = (CompressImageActivity) this.target;
                ResultData refs = (ResultData) event;
                int DEFAULT_MODE = CompressImageActivity.DEFAULT_MODE;
                if (refs.resultCode == -1) {
                    ViewUtils.gone(((ImageCompressBinding) activity.getBinding()).layoutAds);

                    ViewUtils.gone(((ImageCompressBinding) activity.getBinding()).layoutWaterMark);

                    if (activity.paywallShown) {
                        activity.showInterstitialThenRender();
                    }
                }
                // Reset on every result, success or not, in the same way as renderPending in the
                // fast-video branch.
                activity.paywallShown = false;
                break;
            }

            default: {
                MainActivity activity = (MainActivity) this.target;
                ResultData bundles = (ResultData) event;
                int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;
                if (bundles.resultCode == -1) {
                    // Schedules MainActionTask kind 6 to run after a 500 ms delay.
                    BaseActivity.runDelayed(500L, new MainActionTask(activity, 6));
                }
            }
        }
    }

    /**
     * Response code 1 notifies the listener of cancellation. Code 0 with a non-empty list either
     * handles purchases normally or, while pendingProductId is set, consumes the matching product.
     * Any other case, including a null result, does nothing.
     */
    public void handlePurchases(BillingOutcome billingResult, List purchases) {
        BillingManager activity = (BillingManager) this.target;
        Integer get = billingResult != null ? billingResult.responseCode : null;
        if (get == null || get.intValue() != 1) {
            if (get != null && get.intValue() == 0
                    && purchases != null && !purchases.isEmpty()) {
                // An empty pendingProductId sends each non-null purchase down the normal path as a
                // PurchaseModel, and an empty orderId is stored as null.
                if (((String) activity.pendingProductId).length() == 0) {
                    for (Purchase e : (List<Purchase>) purchases) {
                        if (e != null) {
                            JSONObject t = (JSONObject) e.c;
                            String orderId = t.optString("orderId");
                            PurchaseModel m = new PurchaseModel(
                                    Objects.requireNonNull(e.a),
                                    Objects.requireNonNull(e.b()),
                                    t.optLong("purchaseTime"),
                                    e.a(),
                                    e.c(),
                                    TextUtils.isEmpty(orderId) ? null : orderId);
                            // Only purchases whose e.a() is 1 reach the listener. If the JSON
                            // marks one unacknowledged, with a missing flag counting as
                            // acknowledged, an acknowledge request is sent and the loop moves on
                            // without calling the listener here.
                            if (e.a() == 1) {
                                if (!t.optBoolean("acknowledged", true)) {
                                    String tk = e.b();
                                    if (tk == null) {
                                        Logger.error("Purchase token must be set");
                                        // Returning here skips every remaining purchase in the
                                        // list, not only this one.
                                        return;
                                    } else {
                                        AcknowledgeRequest acknowledgePurchase = new AcknowledgeRequest();
                                        acknowledgePurchase.purchaseToken = tk;
                                        activity.getClient().acknowledge(acknowledgePurchase, new MultiTaskHandler(activity, 14, m));
                                        continue;
                                    }
                                }
                                PurchaseListener l = (PurchaseListener) activity.purchaseListener;
                                if (l != null) {
                                    l.onPurchased(m);
                                }
                            }
                        }
                    }
                } else {
                    for (Purchase e : (List<Purchase>) purchases) {
                        if (e != null && ImageLoader.areEqual(e.c().get(0), (String) activity.pendingProductId)) {
                            // Cleared inside the loop, so later purchases in the same list are
                            // compared with the empty string. Each match is consumed with its
                            // e.b() value as the key, and e.c() must hold at least one entry.
                            activity.pendingProductId = "";
                            ActionInvoker p2 = new ActionInvoker(e, 5, activity);
                            ActionDispatcher p3 = new ActionDispatcher(activity, 5);
                            String ks = e.b();
                            AesAssumption key = new AesAssumption();
                            key.stringValue = ks;
                            activity.getClient().consume(new MultiTaskHandler(p2, 1, p3), key);
                        }
                    }
                }
            }
        } else {
            PurchaseListener listener = (PurchaseListener) activity.purchaseListener;
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }

    /**
     * Posts the encoded batch and maps the outcome to a BackendResponse: 500 when the host is
     * unreachable, 400 when writing or encoding fails, the Location URL for 301, 302 or 307, the
     * bare code for any other non-200 code, and the server's waitMillis for 200.
     */
    public BackendResponse sendRequest(HttpRequestSpec failed) throws IOException {
        CctBackend endpoint = (CctBackend) this.target;
        URL url3 = (URL) failed.url;
        String requestTag = "TRuntime." + "CctTransportBackend";
        // Level 4 is Log.INFO, so the URL is logged only when INFO is enabled for this tag.
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url3));
        }

        HttpURLConnection r = (HttpURLConnection) url3.openConnection();
        r.setConnectTimeout(30000);
        r.setReadTimeout(130000);
        r.setDoOutput(true);
        // Redirects are not followed automatically; a 301, 302 or 307 comes back as a
        // BackendResponse carrying the Location URL.
        r.setInstanceFollowRedirects(false);
        r.setRequestMethod("POST");
        r.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        r.setRequestProperty("Content-Encoding", "gzip");
        r.setRequestProperty("Content-Type", "application/json");
        r.setRequestProperty("Accept-Encoding", "gzip");

        String token = (String) failed.apiKey;
        // The API key header is sent only when a key is given.
        if (token != null) {
            r.setRequestProperty("X-Goog-Api-Key", token);
        }

        // Body is written gzip-compressed; both streams are closed before the response is read.
        try (OutputStream os = r.getOutputStream();
             OutputStream gs = new GZIPOutputStream(os)) {
            LogBatch ds = (LogBatch) failed.body;
            OutputStreamWriter osw = new OutputStreamWriter(gs);
            BufferedWriter stream = new BufferedWriter(osw);
            EncoderConfig config = (EncoderConfig) endpoint.dataEncoder.delegate;
            JsonStreamEncoder gen = new JsonStreamEncoder(stream, config.objectEncoders,
                    config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            gen.encodeRoot(ds);
            gen.finish();
            // Pushes the buffered characters into the gzip stream before it closes. The writers
            // themselves are never closed, so without this flush the end of the JSON would be
            // lost.
            gen.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            String s = "Couldn't open connection, returning with 500";
            TransportLogger.logError("CctTransportBackend", s, e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingFailure | IOException t) {
            String s = "Couldn't encode request, returning with 400";
            TransportLogger.logError("CctTransportBackend", s, t);
            return new BackendResponse(400, null, 0L);
        }

        // An IOException from here on is not caught and reaches the caller.
        int codeInt = r.getResponseCode();
        Integer code = codeInt;
        String tag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Status Code: %d", code));
        }
        TransportLogger.logValue(r.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLogger.logValue(r.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");

        if (codeInt == 302 || codeInt == 301 || codeInt == 307) {
            String location = r.getHeaderField("Location");
            URL url2 = new URL(location);
            BackendResponse response2 = new BackendResponse(codeInt, url2, 0L);
            return response2;
        }
        if (codeInt != 200) {
            return new BackendResponse(codeInt, null, 0L);
        }

        // The body is gunzipped only when the response labels it gzip, and the parsed waitMillis
        // is returned with code 200.
        try (InputStream nStream = r.getInputStream();
             InputStream toRead = "gzip".equals(r.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(nStream)
                     : nStream) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(toRead));
            ServerReply r2 = ServerReply.fromReader(bufferedReader);
            return new BackendResponse(codeInt, null, r2.waitMillis);
        }
    }
}
