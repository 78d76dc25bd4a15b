/*
 * Wraps one value together with an integer kind, and implements many unrelated callback interfaces
 * by casting that value to whatever type each method needs. So each wrapper works only with the
 * methods that match what its constructor stored. Some constructors build the value themselves: a
 * list, a map, a blank trim request, ad request settings with a test device id, Firebase
 * preferences, or the shared PreferenceStore. The other constructors wrap what the caller passes
 * in. Calling a method whose cast does not match the stored value throws ClassCastException. The
 * static instance is a lazily created wrapper over the shared PreferenceStore, which is the value
 * setPaidPublisherOption needs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.remote_config.IapConfig;
import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.service.RenderService;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.Futures;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Format;

import kotlinx.coroutines.flow.Flow;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import np.NPFog;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * onUpgradeClick is the one method that chooses its path by kind. Every other interface method
 * depends only on the runtime type of value. onCancel, onShow and onHide read kind and return
 * without acting.
 */
public final class TypedWrapper implements WindowInsetsListener, ResponseCallback, BoundsCallback, PaywallActions, ValueProvider, DataProvider, FutureListener, SegmentLookup, RoundFunction, BillingSetup, ReleaseListener, LoadErrorListener, AsyncTransform, ErrorCallbacks, WebViewCallbacks {

    /**
     * Assigned once by each constructor. Its runtime type decides which methods below can run
     * without a failed cast.
     */
    public final Object value;
    /**
     * The single-purpose constructors fix it: 7 for Resources, 23 for Handler, 9 for
     * ValuesBuilder, 21 for a list, 15 for ValueHolder and 26 for NativeAdProxy. The other
     * constructors take it from the caller.
     */
    public final int kind; // Corresponds to different use cases/types
    /**
     * Within this class, only getInstance assigns it, and only while it is still null.
     */
    public static TypedWrapper instance;

    /**
     * Builds the value from kind alone. Kind 2 gives an empty CopyOnWriteArrayList, 6 an empty
     * HashMap for copyValues, and 19 a blank TrimParams for createOutputFile. Every other kind, 0
     * included, gives AdRequestSettings for addAdMobExtras.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // A copy-on-write list lets readers iterate while others add, because each write
                // copies the backing array.
                this.value = new CopyOnWriteArrayList();
                break;
            case 6:
                // copyValues casts value to HashMap, so a kind 6 wrapper is the one that method
                // can fill.
                this.value = new HashMap();
                break;
            // The empty strings and FALSE flags let createOutputFile unbox isLocked and enabled (audio)
            // without a null check.
            case 19:
                TrimParams request = new TrimParams();
                request.inputPath = "";
                request.startTime = "";
                request.endTime = "";
                Boolean bool = Boolean.FALSE;
                request.isLocked = bool;
                request.enabled = bool;
                this.value = request;
                break;
            // Any kind not listed above gets a fresh AdRequestSettings with one test device id already
            // registered. addAdMobExtras can remove that id again.
            default:
                AdRequestSettings registry = new AdRequestSettings();
                this.value = registry;
                List deviceIDList = registry.testDevices;
                deviceIDList.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
        }
    }

    /**
     * Kind 18 opens the Firebase app-id preferences and clears them after a backup restore. Any
     * other kind reuses the process-wide PreferenceStore, or creates it if missing.
     */
    public TypedWrapper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.value = sharedPreferences;
                // The marker file sits in the no-backup directory, so it is absent after a restore
                // even when the preferences file itself was restored.
                File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
                File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                // An existing marker means this install has already run here, so the stored values
                // are kept as they are.
                if (!file.exists()) {
                    try {
                        // createNewFile returns false when the file already exists at that moment,
                        // and then nothing is cleared.
                        if (file.createNewFile()) {
                            boolean empty;
                            // Each access to the preferences holds this wrapper's monitor, so the
                            // emptiness check and the clear below each run under the same lock.
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            // A fresh marker together with non-empty preferences means the values
                            // were restored rather than written by this install, so they are
                            // wiped. On a first launch the map is empty and nothing changes.
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    // commit writes synchronously, so the cleared state is on disk
                                    // before the constructor returns.
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Level 3 is Log.DEBUG. A failure to create the marker is only logged, and
                        // the preferences stay untouched.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                break;
            default:
                // Reuses PreferenceStore.shared when it is set. Otherwise it creates one with
                // argument 23 and publishes it, so later wrappers and getInstance get the same
                // store.
                PreferenceStore store = PreferenceStore.shared;
                if (store == null) {
                    PreferenceStore created = new PreferenceStore(context, 23);
                    PreferenceStore.shared = created;
                    store = created;
                }
                this.value = store;
                break;
        }
    }

    /**
     * Kind 7 serves join, getLanguageName and describeTrackFlags, which all read strings from
     * these resources. A null argument fails here instead of at the first string lookup.
     */
    public TypedWrapper(Resources resources) {
        this.kind = 7;
        Objects.requireNonNull(resources);
        this.value = resources;
    }

    /**
     * Kind 23 holds an executor around the handler. deliverResponse posts through that executor's
     * handler field.
     */
    public TypedWrapper(Handler handler) {
        this.kind = 23;
        this.value = new HandlerExecutor(handler, 2);
    }

    /**
     * Kind 9 copies builder.values into a new HashMap before wrapping it read-only. Later changes
     * to the builder are therefore not seen through this wrapper.
     */
    public TypedWrapper(ValuesBuilder builder) {
        this.kind = 9;
        this.value = Collections.unmodifiableMap(new HashMap(builder.values));
    }

    /**
     * Stores any object under the caller's kind, with no checks. The methods that cast value to
     * types no other constructor builds, such as a future, a layout manager or a presenter, need a
     * wrapper made here.
     */
    public TypedWrapper(Object toBeWrapped, int kind) {
        this.kind = kind;
        this.value = toBeWrapped;
    }

    /**
     * Kind 21 keeps the caller's list itself, not a copy. transform takes a fresh snapshot of it
     * on each call.
     */
    public TypedWrapper(List listeners) {
        this.kind = 21;
        this.value = listeners;
    }

    /**
     * Kind 15 unwraps holder.value, which must be a ResourceHandle or the cast throws at
     * construction.
     */
    public TypedWrapper(ValueHolder holder) {
        this.kind = 15;
        this.value = (ResourceHandle) holder.value;
    }

    /**
     * Kind 26 collects the ad's images into an ArrayList of NativeImage. A RemoteException while
     * listing the images is logged, and the list keeps whatever was added before the failure.
     */
    public TypedWrapper(NativeAdProxy adProxy) {
        this.kind = 26;
        this.value = new ArrayList();
        try {
            // The headline result is discarded. A RemoteException here is logged and does not stop
            // the image loop below.
            adProxy.getHeadline();
        } catch (RemoteException e) {
            LogUtil.warn("", e);
        }
        try {
            for (Object obj : adProxy.getImages()) {
                MediaInfoProvider image;
                // Entries that are not binders leave image null and are skipped.
                if (obj instanceof IBinder) {
                    IBinder iBinder = (IBinder) obj;
                    // For a binder in this process, queryLocalInterface returns the local object.
                    // When that is null or not a MediaInfoProvider, a proxy is built around the
                    // binder instead.
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    if (localInterface instanceof MediaInfoProvider) {
                        image = (MediaInfoProvider) localInterface;
                    } else {
                        image = new NativeImageProxy(iBinder);
                    }
                } else {
                    image = null;
                }
                if (image != null) {
                    ((ArrayList) this.value).add(new NativeImage(image));
                }
            }
        } catch (RemoteException e) {
            LogUtil.warn("", e);
        }
    }

    private final void noOpAttach() {
    }

    private final void noOpDetach() {
    }

    private final void noOpStart() {
    }

    private final void noOpStop() {
    }

    private final void noOpPause() {
    }

    private final void noOpResume() {
    }

    private final void noOpShow() {
    }

    private final void noOpHide() {
    }

    private final void noOpReset() {
    }

    /**
     * Takes the class lock on every call. The first caller creates a kind 0 wrapper, whose default
     * branch holds the shared PreferenceStore. Later calls return that same wrapper and ignore
     * their context.
     */
    public static final TypedWrapper getInstance(Context context) {
        TypedWrapper current;
        synchronized (TypedWrapper.class) {
            current = instance;
            if (current == null) {
                current = new TypedWrapper(context, 0);
                instance = current;
            }
        }
        return current;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
    }

    /**
     * Opens PaywallActivity from the screen stored in value. Kinds 5 and 8 name their activity
     * types. Any other kind must hold a ListImageActivity, or the cast in the default branch
     * throws.
     */
    @Override
    public final void onUpgradeClick() {
        int kind = this.kind;
        Object target = this.value;
        switch (kind) {
            case 5: { // ConvertToMp3Activity
                ConvertToMp3Activity activity = (ConvertToMp3Activity) target;
                Intent intent = new Intent((Context) activity, PaywallActivity.class);
                // Tags the intent with the source screen name, ConvertMp3 here and ListImage in
                // the default branch.
                intent.putExtra("EXTRA_IAP_SCREEN", "ConvertMp3");
                activity.renderLauncher.launch(intent);
                return;
            }
            case 8: { // FastVideoActivity
                FastVideoActivity activity = (FastVideoActivity) target;
                int unusedDefault = FastVideoActivity.DEFAULT_ZERO;
                // The FastVideoActivity path does not build the intent here; it delegates to
                // openPaywall with an empty tag.
                activity.openPaywall("");
                return;
            }
            default: { // ListImageActivity
                ListImageActivity activity = (ListImageActivity) target;
                Intent intent = new Intent((Context) activity, PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "ListImage");
                activity.settingsLauncher.launch(intent);
                return;
            }
        }
    }

    /**
     * Completes the wrapped CompletableFuture with the response. If onFailure already completed
     * it, complete returns false and this response is dropped.
     */
    @Override
    public final void onResponse(ApiCall call, ApiClient response) {
        ((CompletableFuture) this.value).complete(response);
    }

    /**
     * The usable bottom edge of the list is height minus bottom padding. For example, a height of
     * 1200 with padding 48 gives 1152.
     */
    @Override
    public final int getParentEnd() {
        ListLayoutManager manager = (ListLayoutManager) this.value;
        return manager.height - manager.getPaddingBottom();
    }

    /**
     * Runs on each insets pass. It replaces the sheet's edge-to-edge callback with one built from
     * the new insets, removing the previous one first so only the newest stays registered on the
     * behavior.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        SheetDialog dialog = (SheetDialog) this.value;
        SheetInsetsCallback previous = dialog.edgeToEdgeCallback;
        if (previous != null) {
            dialog.behavior.removeBottomSheetCallback(previous);
        }

        dialog.edgeToEdgeCallback = new SheetInsetsCallback(dialog.sheetContainer, insets);
        // The new callback gets the dialog's window before it is registered with the behavior.
        dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        SheetInsetsCallback callback = dialog.edgeToEdgeCallback;
        // addBottomSheetCallback checks contains first, which keeps the same callback from being
        // added twice.
        behavior.addBottomSheetCallback(callback);

        // Returns the insets unconsumed, so they continue on to the view's own handling.
        return insets;
    }

    /**
     * Close and back both end in the same dismiss on the wrapped PaywallPresenter.
     */
    @Override
    public final void onCloseClick() {
        ((PaywallPresenter) value).dismiss();
    }

    /**
     * Delegates to the wrapped ListLayoutManager, so the index follows that manager's child order.
     */
    @Override
    public final View getChildAt(int index) {
        return ((ListLayoutManager) this.value).getChildAt(index);
    }

    /**
     * Joins the non-empty parts from left to right using the exo_item_list format, which takes the
     * text so far and the next part. For example, join("", "A", "", "B") skips the blanks and
     * formats once, with "A" and "B". A null part throws on length().
     */
    public String join(String... strings) {
        String result = "";
        for (String part : strings) {
            if (part.length() > 0) {
                // The first non-empty part is taken as is, so a single part is returned without
                // formatting.
                if (TextUtils.isEmpty(result)) {
                    result = part;
                } else {
                    // This needs a Resources value, as a kind 7 wrapper holds.
                    result = ((Resources) this.value).getString(R.string.exo_item_list, result, part);
                }
            }
        }
        return result;
    }

    /**
     * Gives the child's bottom edge including decoration and margin. For example, a decorated
     * bottom of 300 plus a margin of 8 gives 308. Paired with getChildStart, it spans the full
     * space the child takes.
     */
    @Override
    public final int getChildEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ListLayoutManager.getDecoratedBottom(view) + params.bottomMargin;
    }

    /**
     * The segment methods that follow describe one segment. It is fixed, starts at index 0, has
     * count 1 whatever the duration, and rangeAt returns the single wrapped range.
     */
    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final long firstIndex() {
        return 0L;
    }

    /**
     * The count is one for any duration, zero or unknown included.
     */
    @Override
    public final long countFor(long duration) {
        return 1L;
    }

    @Override
    public final long availableCountFor(long duration, long nowTime) {
        return 1L;
    }

    /**
     * Copies entries into the wrapped kind 6 HashMap, keeping only the supported types. Nulls,
     * boxed Boolean, Byte, Integer, Long, Float, Double, String and their object arrays are stored
     * directly. Primitive arrays of those types are boxed element by element. Any other type
     * reports an error and stops the copy.
     */
    public final void copyValues(HashMap other) {
        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) other.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap map = (HashMap) this.value;
            if (value == null) {
                map.put(key, null);
            } else {
                Class<?> type = value.getClass();
                // Exact class comparison is used. Short, Character and their arrays are not listed
                // here, so they reach the error branch.
                if (type == Boolean.class || type == Byte.class || type == Integer.class || type == Long.class || type == Float.class || type == Double.class || type == String.class || type == Boolean[].class || type == Byte[].class || type == Integer[].class || type == Long[].class || type == Float[].class || type == Double[].class || type == String[].class) {
                    map.put(key, value);
                } else {
                    // Primitive arrays become boxed arrays of the same length. For example,
                    // int[]{1, 2} is stored as Integer[]{1, 2}.
                    Class<?> booleanArrayType = boolean[].class;
                    int i = 0;
                    if (type == booleanArrayType) {
                        String tag = BundleTypes.TAG;
                        Boolean[] booleans = new Boolean[((boolean[]) value).length];
                        while (i < ((boolean[]) value).length) {
                            booleans[i] = ((boolean[]) value)[i];
                            i++;
                        }
                        map.put(key, booleans);
                    } else if (type == byte[].class) {
                        String tag = BundleTypes.TAG;
                        Byte[] bytes = new Byte[((byte[]) value).length];
                        while (i < ((byte[]) value).length) {
                            bytes[i] = ((byte[]) value)[i];
                            i++;
                        }
                        map.put(key, bytes);
                    } else if (type == int[].class) {
                        String tag = BundleTypes.TAG;
                        Integer[] ints = new Integer[((int[]) value).length];
                        while (i < ((int[]) value).length) {
                            ints[i] = ((int[]) value)[i];
                            i++;
                        }
                        map.put(key, ints);
                    } else if (type == long[].class) {
                        String tag = BundleTypes.TAG;
                        Long[] longs = new Long[((long[]) value).length];
                        while (i < ((long[]) value).length) {
                            longs[i] = ((long[]) value)[i];
                            i++;
                        }
                        map.put(key, longs);
                    } else if (type == float[].class) {
                        String tag = BundleTypes.TAG;
                        Float[] floats = new Float[((float[]) value).length];
                        while (i < ((float[]) value).length) {
                            floats[i] = ((float[]) value)[i];
                            i++;
                        }
                        map.put(key, floats);
                    } else if (type == double[].class) {
                        String tag = BundleTypes.TAG;
                        Double[] doubles = new Double[((double[]) value).length];
                        while (i < ((double[]) value).length) {
                            doubles[i] = ((double[]) value)[i];
                            i++;
                        }
                        map.put(key, doubles);
                    } else {
                        // The return ends the whole loop, so entries later in iteration order are
                        // not copied, while earlier ones stay in the map. HashMap iteration order
                        // is unspecified, so which keys were copied depends on hashing.
                        Errors.reportInvalid("Key ", key, " has invalid type ", type);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Marks the request as delivered under its own lock, so readers holding that lock see the flag
     * set. Then it posts the delivery to the thread of the wrapped kind 23 executor's handler,
     * where it runs after this method returns.
     */
    public final void deliverResponse(NetRequest request, NetResponse response, Runnable onComplete) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        // The marker is added on the calling thread before the post, so it comes before anything
        // the delivery runnable does.
        request.addMarker("post-response");
        ResponseDelivery delivery = new ResponseDelivery(request, response, onComplete, 8);
        HandlerExecutor executor = (HandlerExecutor) this.value;
        executor.handler.post((Runnable) delivery);
    }

    /**
     * Writes the flag and, when turning it off, removes the two id keys and two creation-time
     * keys. All of this happens under the class lock, so two calls cannot interleave a write with
     * the removals. It needs a PreferenceStore value, such as getInstance provides.
     */
    public final void setPaidPublisherOption(boolean enabled) {
        synchronized (TypedWrapper.class) {
            ((PreferenceStore) value).putFlag(enabled, "paidv2_publisher_option");
            if (!enabled) {
                ((PreferenceStore) value).remove("paidv2_creation_time");
                ((PreferenceStore) value).remove("paidv2_id");
                ((PreferenceStore) value).remove("vendor_scoped_gpid_v2_id");
                ((PreferenceStore) value).remove("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    /**
     * Every index starts at time 0, which fits the single-segment answers.
     */
    @Override
    public final long startTimeOf(long index) {
        return 0L;
    }

    /**
     * Wraps the transform in an UpdateBlock and returns the result of the wrapped StoreBackend's
     * update with the caller's continuation.
     */
    @Override
    public final Object updateData(SuspendBlockFunction transform, CollectContinuation continuation) {
        StoreBackend store = (StoreBackend) this.value;
        UpdateBlock block = new UpdateBlock(transform, null, 0);
        return store.update(block, continuation);
    }

    /**
     * Enqueues a ResultTask while holding the queue's monitor. onFailure takes the same monitor,
     * so success and failure tasks are added one at a time.
     */
    @Override
    public final void onSuccess(Object result) {
        AdLoadQueue queue = (AdLoadQueue) this.value;
        AdLoadResult loadResult = (AdLoadResult) result;
        synchronized (queue) {
            ResultTask task = new ResultTask(loadResult, 29);
            queue.enqueue(task);
        }
    }

    /**
     * Asks the wrapped factory for a provider for this WebView, then converts the returned handler
     * to the boundary interface through BoundaryUtil.castTo.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) this.value;
        return (WebViewProviderBoundaryInterface) BoundaryUtil.castTo(WebViewProviderBoundaryInterface.class, factory.createWebView(webView));
    }

    /**
     * The single segment spans the whole period. For example, a period of 10,000,000 microseconds
     * gives a duration of 10,000,000.
     */
    @Override
    public final long durationOf(long index, long periodDuration) {
        return periodDuration;
    }

    // Bit-sliced round: mixes and updates the state words held by CipherState.
    @Override
    public final void process(byte[] input, byte[] output) {
        CipherState state = (CipherState) this.value;
        // Source fields are copied into locals before any write, because many fields are
        // overwritten later in the round and later terms need their old values.
        int t0 = state.s029;
        int t1 = state.s045;
        int t2 = ~t1 & t0 ^ state.s149;
        int v053 = state.s053;
        int t3 = state.s103;
        int t4 = (v053 | t1) ^ t3;
        int t5 = t1 ^ t0;
        int t6 = t5 ^ v053;
        int t7 = ~v053;
        int t8 = t1 & t0;
        int t9 = v053 | t8;
        int t10 = t3 ^ t9;
        int t11 = ~t8 & t0;
        int t12 = (v053 | t11) ^ t3;
        int t13 = t8 & t7;
        int t14 = t0 ^ t13;
        // s082 is rewritten later from t41 and t29, so t15 keeps its value from before the round.
        int t15 = state.s082;
        int t16 = state.s034;
        int t17 = t1 ^ t13;
        int t18 = ~t16;
        int t19 = state.s099 ^ t15 & t18;
        int t20 = t16 | state.s072;
        int t21 = state.s100 ^ t20;
        int t22 = state.s050;
        int t23 = t19 ^ ~t21 & t22 ^ state.s007;
        int t24 = state.s026;
        int v002 = state.s002;
        // s025 is both an input to this term and its target. From here on, t25 carries the new
        // s025.
        int t25 = v002 ^ t24 & t16 ^ state.s133 ^ state.s073 ^ state.s085 ^ state.s025;
        state.s025 = t25;
        int v017 = state.s017;
        int t26 = ~t25;
        int t27 = v017 & t26;
        int t28 = t25 | v017;
        int t29 = state.s033;
        int t30 = ~(v017 ^ t28) & t29;
        int v009 = state.s009;
        int t31 = t25 | state.s106;
        int t32 = state.s117 & t18;
        int t33 = state.s155 ^ t32 ^ state.s132 ^ state.s057;
        int t34 = ~v009;
        int t35 = state.s041;
        int t36 = t33 & t35;
        // s132 already fed t33 just above, so replacing it here does not change t33.
        state.s132 = t36;
        int t37 = state.s147 ^ t36;
        int v003 = state.s003;
        // The chained assignment updates s147 and keeps the same value in t38 for the s036 term
        // further down.
        int t38 = state.s147 = t33 ^ (t37 | v003);
        int t39 = t36 ^ t29 & t36 ^ state.s102;
        int t41 = ~t36 & t35;
        state.s117 = t41;
        int t42 = ~t41 & t29;
        int t43 = ~t42 & v003;
        int t44 = state.s082 = t41 ^ t29;
        int t45 = ~t33;
        int t46 = t29 & (t35 & t45);
        state.s100 = t46;
        int t47 = t33 ^ state.s119;
        int t48 = state.s049;
        int t49 = t48 | t47 ^ (t25 | (t47 | v003));
        int t50 = state.s119 = t29 & t33;
        int t51 = ~v003;
        int t52 = state.s056 = t50 & t51;
        int t53 = state.s154 ^ t33 & ~t35;
        state.s154 = t53;
        int t54 = state.s138 = t33 | t35;
        int t55 = state.s102 = t54 ^ state.s066 ^ t43 ^ (t25 | t39);
        int t56 = v003 & t45;
        int t57 = t33 ^ t35;
        state.s066 = t57;
        int t58 = t29 & t57;
        // Nested assignment: s081 is set first, then s105 becomes that value XOR the old s105, and
        // t59 keeps the result.
        int t59 = state.s105 = (state.s081 = t55 ^ (t52 ^ (t50 ^ ~(t41 ^ t58) & v003) & t26 | t48)) ^ state.s105;
        int t60 = state.s143 = state.s143 ^ t57 ^ v003;
        int t61 = state.s106 = t44 ^ (t57 ^ t42) & t51 ^ t31;
        int t62 = state.s099 = t44 ^ v003 & t57 ^ (t54 ^ ~t46 & v003) & t26;
        int t63 = state.s155 = t53 ^ (t36 ^ t58 | v003);
        int t64 = state.s000 ^ (t61 ^ (t63 ^ (t25 | v003 & t53)) & ~t48);
        state.s000 = t64;
        int t65 = state.s074 = (state.s124 = t60 ^ (t46 ^ (t54 ^ ~t57 & t29 | v003)) & t26) ^ t49;
        state.s014 ^= t65;
        int t66 = (t38 ^ (t25 | (state.s144 = t57 ^ state.s144) ^ t56) | t48) ^ t62 ^ state.s036;
        state.s036 = t66;
        int v006 = state.s006;
        int t67 = v006 | t66;
        int t68 = state.s130 | state.s059;
        int t69 = state.s018 ^ t68;
        int t70 = state.s048;
        int t71 = t13 ^ t8;
        int t72 = t69 ^ t70;
        int t73 = state.s070 & t72;
        int t74 = state.s123 ^ t73;
        int t75 = ~state.s150;
        int t76 = state.s122 ^ t72 & t75;
        int t77 = state.s086;
        int t78 = t5 & t7;
        int t79 = ~state.s131;
        int t80 = state.s153 ^ t72 & t79;
        int t81 = ~state.s093;
        int t82 = t74 ^ (t77 | state.s114 ^ t72 & t81) ^ state.s037;
        int t83 = t82 | t3;
        int t84 = ~t77;
        int t85 = t23 & ~(state.s157 ^ t83);
        int t86 = state.s146;
        int t87 = ~t86 & t82 ^ t71;
        int v061 = state.s061;
        int t88 = t23 & (t78 ^ (t9 | t82));
        int t89 = ~(t87 ^ t87 & t23) & v061;
        int t90 = ~t82;
        int t91 = t23 & ~(state.s089 ^ t10 & t90);
        int t92 = (v053 ^ state.s158 & t90 ^ t85) & v061 ^ (t6 ^ t82 ^ t23 & ~(t8 ^ t71 & t90)) ^ v002;
        // v002 kept the old s002 for t25 and for t92 itself, so it is safe to store t92 here.
        state.s002 = t92;
        int t93 = state.s135;
        int t94 = t86 ^ t82 & ~t4;
        int t95 = t93 | t92;
        int t96 = ~t92;
        int t97 = t93 & t96;
        int t98 = t93 ^ t95;
        int t99 = t2 ^ t83;
        int t100 = t86 ^ (t82 | t12);
        int v021 = state.s021;
        int t101 = v021 & t90;
        int t102 = t17 ^ t86 & t90;
        int v005 = state.s005;
        int t103 = t82 | v005;
        int t104 = v021 & t103;
        int t105 = v005 & t90;
        int t106 = t105 ^ t104 ^ state.s101;
        int t107 = state.s084;
        int t108 = v005 ^ v021 & t105;
        int t109 = t82 & v005;
        int t110 = t0 & ~(t103 & ~v005 ^ t104);
        int t111 = state.s120 ^ t0 & ~(v021 & t109);
        int v121 = state.s121;
        int t112 = t111 ^ t107 & t106;
        int t113 = t88 ^ t100;
        int t114 = t112 | v121;
        int t115 = v121 & t112;
        int t116 = ~t109;
        int t117 = v021 & t116;
        int t118 = t107 & ~(t82 ^ t117 ^ state.s096);
        int t119 = t0 & (t109 ^ t101);
        int t120 = v005 & t116;
        int t121 = t82 ^ v021 & ~t120;
        int t122 = t121 ^ t110 ^ t118;
        int t123 = t107 & ~(t120 ^ t101 ^ t119) ^ (t108 ^ t0 & ~(t109 ^ v021 & t82));
        int t124 = t123 ^ (t122 | v121) ^ t72;
        state.s149 = t124;
        int t125 = t123 ^ v121 & t122 ^ t16;
        state.s034 = t125;
        int t126 = ~t125;
        int t127 = t98 & t126;
        int v052 = state.s052;
        int t128 = t121 ^ t0 & ~t117 ^ t107 & ~(t108 ^ t119);
        int t129 = t128 ^ t115 ^ v052;
        state.s052 = t129;
        int t130 = ~t95;
        int t131 = t128 ^ t114 ^ state.s062;
        state.s062 = t131;
        int t132 = ~t64;
        state.s153 = t64 ^ t131 & t132;
        state.s122 = t131 & t64;
        int t133 = t102 ^ t23 & ~(t14 ^ (t82 | t5)) ^ t89 ^ state.s022;
        state.s022 = t133;
        int t134 = ~(t23 & ~(t78 ^ (t82 | state.s098)) ^ t11) & v061 ^ t113 ^ state.s004;
        state.s004 = t134;
        int v020 = state.s020;
        // Evaluated right to left: s098 takes t134 AND v020 first, then s112 takes the inverse of
        // that value ANDed with v020.
        state.s112 = ~(state.s098 = t134 & v020) & v020;
        int t135 = ~v020;
        int t136 = state.s104 = t134 & t135;
        int t137 = ~t66;
        state.s077 = t136 & t137;
        int t138 = ~t134;
        state.s088 = t66 & (state.s070 = v020 & t138);
        state.s146 = t134 ^ v020;
        state.s101 = (state.s129 = v020 | t134) & t135;
        int t139 = t94 ^ t91 ^ (t99 ^ (state.s113 ^ (t82 | t8)) & t23) & v061 ^ state.s016;
        state.s016 = t139;
        int t140 = t72 & ~state.s107;
        int t141 = t77 | state.s013 ^ t140;
        int t142 = t72 & state.s111;
        int t143 = state.s110 ^ t142;
        int t144 = state.s015 ^ (t143 ^ t76 & t84);
        int t145 = state.s039;
        int t146 = t144 ^ t145;
        int t147 = state.s031;
        int t148 = state.s151 ^ t146 & t147 ^ state.s071;
        int t149 = ~v061 & t144;
        int t150 = ~t145;
        int t151 = (t149 ^ t149 & t150) & t147;
        int t152 = t147 & (t149 ^ t145);
        int t153 = t144 ^ v061;
        int t154 = t153 ^ state.s136;
        int v068 = state.s068;
        int t155 = t144 & t150;
        int t156 = t155 ^ v068;
        int v023 = state.s023;
        int t157 = t149 | t145;
        int t158 = v023 | (v061 | t149) & t150 ^ (t153 ^ t155) & t147;
        int t159 = t144 | v061;
        int t160 = ~v023;
        int t161 = state.s079 ^ (t146 ^ t147 & ~t159);
        int t162 = t145 | t159;
        int t163 = v061 & ~t144;
        int t164 = state.s160 ^ (t153 ^ t147 & ((v061 & ~t163 | t145) ^ t163));
        int t165 = t23 & ~(t151 ^ (t163 ^ state.s076) & t160);
        int t166 = state.s032 ^ (t161 ^ t165);
        state.s032 = t166;
        int t167 = ~t139 & t166;
        int t168 = t64 | t166;
        int t169 = t166 & t139;
        int t170 = t169 & t64;
        int t171 = ~t167;
        int t172 = ~t166;
        int t173 = t139 ^ t166;
        int t174 = t64 | t173;
        // The old s050 was captured in t22 at the start and used in t23, so it can be overwritten
        // now.
        int t175 = state.s050 = t164 ^ t23 & ((t145 | t163) ^ t152 ^ state.s142) ^ t22;
        int t176 = t144 & v061;
        int t177 = t148 ^ (state.s128 ^ (t147 | t176 ^ t157) ^ state.s094) & t23 ^ state.s028;
        state.s028 = t177;
        int t178 = t177 | v006;
        int t179 = t66 & ~t178;
        int t180 = t177 | t66;
        int t181 = ~t177;
        int t182 = v006 & t181;
        int t183 = t182 & t137;
        int t184 = t176 & t150;
        // s054 is XOR-updated, and the masked result becomes s068. v068 had already kept the old
        // s068 for t156.
        state.s068 = (state.s054 ^= t144 ^ t162 ^ t147 & ~t184 ^ t158 ^ t23 & ~(t154 ^ t184 & t147 ^ t156 & t160)) & t132;
        int t185 = t72 & ~state.s115 ^ state.s095 ^ t141 ^ state.s019;
        int t186 = ~t185;
        int t187 = v003 & t186;
        int t188 = state.s134;
        int t189 = t188 ^ t187;
        int v011 = state.s011;
        int t190 = ~v011;
        int t191 = t185 | state.s162;
        int t192 = state.s091;
        int t193 = t192 ^ t191 ^ v011;
        int t194 = state.s092;
        int v116 = state.s116;
        int t195 = v116 ^ t194 & t186;
        int t196 = t185 | t192;
        int t197 = v003 ^ t196 ^ state.s108;
        int t198 = state.s035;
        int t199 = t185 | t198;
        int t200 = v011 | t192 ^ t199;
        int t201 = v011 | t187;
        int t202 = t188 & t186;
        int t203 = t188 ^ t202;
        int t204 = t33 | t203 ^ state.s126;
        int t205 = state.s027;
        int t206 = t205 & ~(t185 ^ (t203 ^ (t194 ^ t198 & t186) & v011) & t45);
        int t207 = t203 ^ state.s161;
        int t208 = v116 & t186;
        int v075 = state.s075;
        int t209 = t139 & t172;
        int t210 = t209 | t166;
        int t211 = t139 | t166;
        int t212 = t166 & t171;
        int t213 = t124 & t130;
        int t214 = (t194 ^ t202 ^ v075) & t45;
        int v125 = state.s125;
        int t215 = t192 ^ t208;
        // The trailing state.s042 is read before the assignment, so the new value is the old s042
        // XOR the rest of the expression.
        int t216 = state.s042 = t195 ^ v011 & ~t215 ^ (t33 | t198 ^ (t198 ^ t208) & v011)
                ^ t205 & ~((v011 | t185) ^ (t33 | t199 ^ v011 & ~(v116 ^ t185))) ^ state.s042;
        int t217 = state.s038 = t215 ^ t201 ^ (t33 | t203 ^ t189 & t190) ^ t206 ^ state.s038;
        int t218 = v125 ^ (t185 | state.s163);
        int t219 = t196 ^ (v003 ^ v125 & t186) & v011 ^ t204 ^ t205 & ~(t207 ^ (t218 ^ t200) & t45) ^ state.s024;
        state.s024 = t219;
        int t220 = t92 | t219;
        int t221 = t220 ^ t95;
        int t222 = t124 | (t93 | t220);
        int t223 = t166 ^ t219 & t210;
        int t224 = t93 | t219;
        int t225 = t92 ^ t219;
        int t226 = t124 | t225;
        int t227 = t166 & ~(t221 ^ t213);
        int t228 = ~t93;
        int t229 = t225 & t228;
        int t230 = t92 ^ t229;
        int t231 = t225 ^ t93;
        int t232 = t64 | t219 & t166;
        int t233 = t92 & ~t219;
        int t234 = ~t124;
        int t235 = t233 | t219;
        int t236 = t235 ^ t93;
        int t237 = t166 & (t221 ^ t233 & t234);
        int t238 = t219 & t92;
        int t239 = t166 & ~(t233 ^ t222);
        int t240 = t238 ^ t238 & t228;
        int t241 = t166 & ~(t230 ^ t238 & t234);
        int t242 = t124 | t238;
        int t243 = t173 ^ t219;
        int t244 = t166 & ~(t240 ^ t226);
        int t245 = t219 & t169;
        int t246 = t245 ^ t174;
        int t247 = t169 ^ ~t209 & t219;
        int t248 = t219 ^ t95;
        int t249 = ~t248 & t124;
        int t250 = ~t211;
        int t251 = t219 & t96;
        int t252 = ~t173 & t219 ^ t173;
        int t253 = ~t251 & t219;
        int t254 = t93 | t253;
        int t255 = t251 ^ t251 & t228;
        int t256 = t166 & ~t255;
        int t257 = t93 | t251;
        int t258 = ~(t251 ^ t257) & t124;
        int t259 = t166 & (t253 ^ t219 & t228 ^ (t124 | t251));
        int t260 = t253 ^ t229 ^ (t124 | t235 ^ t257) ^ t166;
        int t261 = t64 | t212 ^ t219 & t171;
        int t262 = t167 ^ t261;
        int t263 = t219 & t172;
        int t264 = t64 | t209 ^ t263;
        int t265 = t64 | t173 ^ ~t212 & t219;
        int t266 = t166 ^ t263;
        int t267 = t266 & t132;
        int t268 = t64 | t266;
        int t269 = t166 ^ t219 & t167;
        int t270 = t64 | t269;
        int t271 = t64 | t263;
        int t272 = t64 & (t139 ^ t245);
        int t273 = state.s087;
        int t274 = t30 & t34;
        int t275 = t193 ^ t214 ^ (t197 ^ (t33 | t218 ^ t273)) & t205 ^ state.s044;
        state.s044 = t275;
        int t276 = ~v006;
        int t277 = ~t275 & v006;
        int t278 = t277 & t181;
        int t279 = t275 & t276;
        int t280 = (t279 ^ t278) & t137;
        int t281 = t275 ^ v006;
        int t282 = t281 & t181;
        int t283 = t275 & v006;
        state.s162 = t283;
        int t284 = (t277 ^ t278) & t137;
        int t285 = ~t283 & v006;
        int t286 = t285 ^ t180;
        int t287 = t279 ^ (t177 | t285) ^ t66;
        int t288 = t285 ^ t178;
        int t289 = t288 & t137;
        int t290 = t283 ^ t182;
        int t291 = t290 ^ t183;
        int t292 = t283 & t181 & t137;
        int t293 = t177 | t283;
        int t294 = v006 | t275;
        int t295 = t294 & t181;
        int t296 = t177 | t294;
        int t297 = t294 ^ t296 ^ t66;
        int t298 = t279 ^ t296 ^ t67;
        int t299 = (t283 ^ t295) & t137;
        int t300 = t294 & t276;
        state.s087 = t300;
        int t301 = t300 ^ t282;
        int t302 = t301 ^ t183;
        int t303 = t66 & ~t301;
        int t304 = state.s111 = t283 ^ (t177 | t300);
        int t305 = t66 | t300 ^ t295;
        int t306 = state.s078 & t72;
        int t307 = t80 ^ (state.s069 ^ t306 | t77) ^ state.s001;
        state.s001 = t307;
        int t308 = v017 & t307;
        int v063 = state.s063;
        int t309 = v063 | ~(t308 ^ t28) & t29 ^ t274;
        int t310 = t308 ^ t308 & t26;
        int t311 = t29 & t310;
        int t312 = t307 ^ v017;
        int t313 = t25 | t312;
        int t314 = ~t310 & t29;
        int t315 = t312 ^ t27;
        int t316 = t312 ^ t312 & t26;
        state.s078 = v063 | (v009 | t315 ^ ~(t312 ^ t313) & t29) ^ (t316 ^ (t25 | ~t308 & v017) & t29);
        int t317 = t29 & t315;
        int t318 = ~t29;
        int t319 = ~v017;
        int t320 = t307 & t319 ^ t25;
        int t321 = t25 | t307;
        int t322 = t307 | v017;
        state.s103 = t320 ^ t29 & t322 ^ (t307 ^ t313 ^ t29 & ~t321) & t34;
        int t323 = t315 & t318;
        int t324 = t288 ^ t280;
        int t325 = t304 ^ t289;
        int t326 = t290 ^ t305;
        int t327 = state.s065 | t307;
        int t328 = state.s097 ^ t327 ^ state.s060;
        state.s060 = t328;
        int t329 = v063 & (t316 ^ t311 ^ (v009 | t322 & t319 ^ t317));
        state.s065 = t217 | t328;
        // s108 is set to the inverse of t133 ANDed with t328, then ORed with t133 to give s075.
        // The old s108 was already used in t197.
        state.s075 = (state.s108 = ~t133 & t328) | t133;
        state.s163 = t133 | t328;
        // The new s003. Every earlier term that needed the old value read it through v003.
        int t330 = state.s003 = (t284 ^ t328 & t286 | t129) ^ (t287 ^ t328 & (t285 ^ t292)) ^ v003;
        int t331 = t288 ^ t303 ^ ~(t281 ^ t296 ^ t299) & t328 ^ (t300 ^ t280 ^ ~t293 & t328 | t129) ^ v017;
        state.s115 = t331;
        state.s059 = t328 & t133;
        int t332 = ~(state.s126 = ~t328 & t133);
        state.s071 = t217 & t332;
        state.s092 = t332 & t133;
        int t333 = (t297 ^ t328 & t298 | t129) ^ (t325 ^ ~t179 & t328) ^ v023;
        state.s023 = t333;
        int t334 = ~t129 & (t326 ^ t328 & t291) ^ (t324 ^ t328 & ~t302) ^ v005;
        state.s005 = t334;
        state.s160 = t133 ^ t328;
        int t335 = state.s010 = (state.s127 | t307) ^ state.s080 ^ state.s010;
        int t336 = t307 & t26;
        int t337 = v017 ^ t336 ^ t314;
        int t338 = t307 ^ t321;
        state.s080 = v009 | t313 ^ t29 & ~t338;
        int t339 = t225 ^ t258;
        int t340 = t248 ^ (t225 ^ t254) & t234;
        int t341 = t209 ^ t219 & t250;
        int t342 = t230 ^ t249;
        int t343 = t231 ^ t242;
        int t344 = t224 ^ t240 & t234;
        int t345 = t236 ^ t233 & t228 & t234;
        int t346 = t320 ^ t323;
        int t347 = t243 ^ t272;
        int t348 = t252 ^ t271;
        int t349 = t243 ^ t270;
        int t350 = t269 ^ t268;
        int t351 = t219 ^ t267;
        int t352 = t219 & t209 ^ t265;
        int t353 = t247 ^ t264;
        int t354 = t341 ^ t261;
        int t355 = t255 ^ t259;
        int t356 = t339 ^ t256;
        int t357 = t340 ^ t227;
        int t358 = t342 ^ t244;
        int t359 = t343 ^ t239;
        int t360 = t344 ^ t241;
        int t361 = t345 ^ t237;
        int t362 = state.s137 | t307;
        int t363 = state.s152 ^ t362 ^ state.s008;
        state.s008 = t363;
        int t364 = t131 & (t262 ^ t363 & (t223 ^ t232));
        int t365 = ~t131;
        int t366 = t353 ^ t363 & t350 ^ (t131 | t170 ^ t363 & t269) ^ t35;
        state.s041 = t366;
        int t367 = t349 ^ ~t351 & t363;
        int t368 = (t352 ^ t363 & t246 | t131) ^ t367 ^ t205;
        state.s027 = t368;
        int t369 = ~t368;
        int t370 = t334 & t369;
        state.s157 = t334 ^ t370;
        state.s142 = t368 | t334;
        state.s076 = t334 ^ t368;
        state.s161 = t370;
        int t371 = t367 ^ t364 ^ t147;
        state.s031 = t371;
        int t372 = t347 ^ t363 & t168 ^ (t354 ^ t363 & t348) & t365 ^ t107;
        state.s084 = t372;
        int t373 = t334 | t372;
        int t374 = ~t372;
        int t375 = t334 & t374;
        int t376 = state.s064 & ~t307;
        int t377 = state.s145 ^ t376 ^ state.s058;
        state.s058 = t377;
        int t378 = t216 & t377;
        int t379 = t125 ^ t377;
        int t380 = t216 & t379;
        int t381 = ~t377;
        int t382 = t125 & t381;
        int t383 = t125 | t377;
        int t384 = t377 & t126;
        int t385 = ~t384;
        int t386 = t175 & t385;
        int t387 = t346 ^ (v009 | t336 & t318) ^ t309 ^ state.s040;
        state.s040 = t387;
        int t388 = state.s015 = t356 ^ ~t355 & t387 ^ t144;
        state.s140 = t388 & ~t333;
        state.s133 = t388 & t333;
        // s089 is assigned first and its value is then masked by t331 to give s158.
        state.s158 = (state.s089 = t357 ^ ~t361 & t387 ^ t307) & t331;
        int t389 = ~t358 & t387 ^ t260 ^ t82;
        state.s037 = t389;
        int t390 = t334 | t389;
        int t391 = t359 ^ t387 & t360 ^ t185;
        state.s019 = t391;
        int t392 = t377 & t385;
        int t393 = t377 | t382;
        int t394 = ~t334;
        state.s093 = t391 & t369;
        state.s159 = t368 | t391;
        int t395 = (state.s116 = t337 ^ (v009 | t338 ^ t29 & t336)) ^ t329 ^ t24;
        state.s026 = t395;
        int t396 = t216 & (~t383 & t395);
        int t397 = t216 | t395 & t381;
        int t398 = t383 ^ t395;
        int t399 = t216 & (t377 ^ t395 & t125);
        int t400 = t385 & t395;
        int t401 = t382 ^ t400;
        int t402 = t216 & t401;
        int t403 = t393 & t395;
        int t404 = t175 & (t125 ^ t403 ^ t378);
        int t405 = t92 | (t93 | t395);
        int t406 = t395 & t126;
        int t407 = t379 ^ t406;
        int t408 = t216 & t407;
        int t409 = t377 ^ ~t392 & t395;
        int t410 = t395 & t93;
        state.s094 = t410;
        int t411 = t98 ^ t410 & t126;
        int t412 = ~t216;
        int t413 = t410 & t96;
        int t414 = t401 ^ (t384 ^ t400) & t412 ^ t386;
        int t415 = state.s097 = t93 ^ t395;
        int t416 = t415 ^ t405;
        int t417 = t59 | t125 & t416;
        int t418 = t92 | t415;
        int t419 = t335 & (t395 ^ t405 ^ (t418 | t125) ^ (t59 | t410 ^ (t410 ^ t92 | t125)));
        int t420 = t418 & t126;
        int t421 = t125 & ~t416;
        int t422 = t395 & t228;
        int t423 = ~t59;
        state.s096 = (t422 ^ t127) & t423;
        int t424 = state.s152 = t422 ^ t92;
        int t425 = t125 & ~(t410 ^ (t92 | ~t422 & t395));
        int t426 = t377 ^ t406;
        int t427 = ~t379 & t395 ^ t379;
        int t428 = t216 & ~t427;
        // The old s007 was consumed in t23 near the start, before this rewrite.
        int t429 = state.s007 = t426 ^ (t216 | ~t382 & t395 ^ t379) ^ t175 & (t409 ^ t216 & ~t426)
                ^ (t134 | t392 ^ t402 ^ t175 & ~(t427 ^ t380)) ^ t23;
        int t430 = t396 ^ t398;
        int t431 = t389 & t394;
        state.s136 = t429 & (t371 | t388);
        int t432 = t392 ^ t406;
        int t433 = t216 & ~t432;
        int t434 = t379 ^ t395 & t377;
        int t435 = t434 ^ t397 ^ t175 & ~(t426 ^ t407 & t412) ^ (t134 | t399 ^ t175 & (t125 ^ t216 & t434)) ^ v021;
        state.s021 = t435;
        int t436 = ~t435 & t389;
        int t437 = t398 ^ t216 & ~(t384 ^ t395 & t384) ^ t404;
        int t438 = ~t436 & t389;
        state.s107 = t435 ^ (t436 ^ t390) & t374;
        int t439 = t334 | t436;
        int t440 = ~t389 & t435;
        int t441 = t334 | t440;
        int t442 = t389 | t440;
        state.s085 = t435 ^ t442 & t394 ^ (t372 | t442 ^ t441);
        state.s110 = t436 ^ t440 & t394 ^ t375;
        int t443 = (t389 | t435) ^ t431;
        state.s113 = t372 & ~t443 ^ t435;
        state.s073 = t443 ^ (t372 | t389 ^ t439);
        int t444 = t435 ^ t334 | t372;
        state.s145 = t436 & t394 ^ t444;
        state.s095 = t444 ^ (t438 ^ t441);
        state.s120 = t435 ^ t389 ^ t439 ^ t373;
        int t445 = (t175 & (t403 ^ t428) ^ t430) & t138 ^ t414 ^ t33;
        state.s057 = t445;
        // s072 and s079 receive the same value. The old s072 was read into t20 at the start.
        state.s079 = state.s072 = ~t366 & t445;
        int t446 = t445 & t366;
        state.s131 = t446;
        state.s150 = t446;
        state.s013 = t445 & t330;
        state.s127 = t330 & (t445 ^ t366);
        state.s128 = t446;
        state.s047 = t437 ^ (t175 & ~(t382 ^ t403 ^ t408) ^ (t432 ^ t433)) & t138 ^ state.s047;
        int t447 = ~t395 & t93;
        state.s114 = t447;
        int t448 = (t395 | t447) & t96;
        int t449 = t93 ^ t448;
        state.s139 = t449;
        int t450 = t449 ^ t420 ^ t417 ^ t419 ^ t25;
        state.s134 = t450;
        // s137 was read into t362 earlier in the round, so replacing it here affects only the next
        // call.
        int t451 = state.s137 = t331 | t450;
        int t452 = state.s086 = ~t331 & t450;
        state.s164 = t451;
        state.s151 = t452;
        state.s069 = t449 ^ t421;
        state.s064 = t335 & ~(t413 ^ t448 & t126);
        int t453 = t92 | t447;
        int t454 = t93 ^ t453;
        state.s141 = (t59 | t92 ^ (t447 ^ t97 | t125)) ^ (t415 ^ t454 & t126);
        int t455 = t335 & ~(t98 ^ t125 & (t447 ^ t447 & t96) ^ t411 & t423)
                ^ (t415 ^ t425 ^ (t424 ^ t125 & t454) & t423) ^ t145;
        state.s039 = t455;
        int t456 = state.s123 = ~t371 & t455;
        state.s091 = t371 ^ t455;
        state.s125 = t456;
        // s048 and s118 end the round with the same value. The old s048 was read into t70 near the
        // start.
        state.s048 = state.s118 = t455 & t371;
        state.s067 = t415 ^ t453;
    }

    @Override
    public final long indexAt(long timeUs, long periodDuration) {
        return 0L;
    }

    /**
     * Sets purchase and billing listeners on the presenter's IapClient. Then, if the view binding
     * exists, it picks a product and starts a one-time purchase or a subscription, with a callback
     * that matches the concrete paywall view. A null iapClient is reported through
     * NullChecks.throwUninitialized.
     */
    @Override
    public void setupBilling() {
        PaywallPresenter presenter = (PaywallPresenter) this.value;
        IapClient iapClient = presenter.iapClient;
        if (iapClient == null) {
            NullChecks.throwUninitialized("ecoIAPEco");
            throw null;
        }
        // The purchase listener holds the presenter in a ValueHolder of kind 13.
        iapClient.setPurchaseListener(new ValueHolder(presenter, 13));
        IapClient listenerClient = presenter.iapClient;
        if (listenerClient == null) {
            NullChecks.throwUninitialized("ecoIAPEco");
            throw null;
        }
        listenerClient.setBillingListener(new TagCallback(8));
        // Without a view binding, only the listeners are set and no purchase starts.
        if (presenter.viewBinding != null) {
            PaywallView paywallView = presenter.getPaywallView();
            // Only the first IapConfig counts. A non-sub type means a one-time purchase of its id,
            // or of this default when the id is null. A sub type subscribes to its id, or to the
            // weekly default. With no configs, the weekly subscription is used. For example, one
            // config with a non-sub type and a null id buys iap_premium_2025 once.
            String productId = "iap_premium_2025";
            if (paywallView instanceof FirstPaywallView) {
                FirstPaywallView firstView = (FirstPaywallView) presenter.getPaywallView();
                if (presenter.getIapConfigs().size() > 0) {
                    IapConfig config = (IapConfig) presenter.getIapConfigs().get(0);
                    if (!NullChecks.areEqual(config.getType(), "sub")) {
                        // This method only sets the flag to true; it is never cleared on this
                        // path.
                        presenter.isOneTimePurchase = true;
                        String configuredId = config.getProductID();
                        if (configuredId != null) {
                            productId = configuredId;
                        }
                    } else {
                        productId = config.getProductID();
                        if (productId == null) {
                            productId = "sub_1week_7days_2024";
                        }
                    }
                } else {
                    productId = "sub_1week_7days_2024";
                }
                // The chosen id is stored on the presenter before the purchase call starts.
                presenter.productId = productId;
                boolean oneTime = presenter.isOneTimePurchase;
                IapClient client = presenter.iapClient;
                if (oneTime) {
                    if (client == null) {
                        NullChecks.throwUninitialized("ecoIAPEco");
                        throw null;
                    }
                    // For the first view type, the one-time result goes to a PreferenceStore built
                    // with the view and presenter. The subscription path uses
                    // SubscriptionCallback.
                    CommonUtils.purchaseProduct(client, productId, new PreferenceStore(firstView, 8, presenter));
                    return;
                }
                if (client == null) {
                    NullChecks.throwUninitialized("ecoIAPEco");
                    throw null;
                }
                CommonUtils.subscribe(client, productId, new SubscriptionCallback(firstView, presenter, 8, false));
                return;
            }
            // Same product selection as for FirstPaywallView. Only the callback classes differ.
            if (paywallView instanceof SecondPaywallView) {
                SecondPaywallView secondView = (SecondPaywallView) presenter.getPaywallView();
                if (presenter.getIapConfigs().size() > 0) {
                    IapConfig config = (IapConfig) presenter.getIapConfigs().get(0);
                    if (!NullChecks.areEqual(config.getType(), "sub")) {
                        presenter.isOneTimePurchase = true;
                        String configuredId = config.getProductID();
                        if (configuredId != null) {
                            productId = configuredId;
                        }
                    } else {
                        productId = config.getProductID();
                        if (productId == null) {
                            productId = "sub_1week_7days_2024";
                        }
                    }
                } else {
                    productId = "sub_1week_7days_2024";
                }
                presenter.productId = productId;
                boolean oneTime = presenter.isOneTimePurchase;
                IapClient client = presenter.iapClient;
                if (oneTime) {
                    if (client == null) {
                        NullChecks.throwUninitialized("ecoIAPEco");
                        throw null;
                    }
                    CommonUtils.purchaseProduct(client, productId, new InAppPurchaseCallback(secondView, presenter, 8, false));
                    return;
                }
                if (client == null) {
                    NullChecks.throwUninitialized("ecoIAPEco");
                    throw null;
                }
                CommonUtils.subscribe(client, productId, new SubscriptionResultCallback(secondView, 9, presenter));
                return;
            }
            // Same selection again for the third view type. A view of any other type leaves this
            // method without starting a purchase.
            if (paywallView instanceof ThirdPaywallView) {
                ThirdPaywallView thirdView = (ThirdPaywallView) presenter.getPaywallView();
                if (presenter.getIapConfigs().size() > 0) {
                    IapConfig config = (IapConfig) presenter.getIapConfigs().get(0);
                    if (!NullChecks.areEqual(config.getType(), "sub")) {
                        presenter.isOneTimePurchase = true;
                        String configuredId = config.getProductID();
                        if (configuredId != null) {
                            productId = configuredId;
                        }
                    } else {
                        productId = config.getProductID();
                        if (productId == null) {
                            productId = "sub_1week_7days_2024";
                        }
                    }
                } else {
                    productId = "sub_1week_7days_2024";
                }
                presenter.productId = productId;
                boolean oneTime = presenter.isOneTimePurchase;
                IapClient client = presenter.iapClient;
                if (oneTime) {
                    if (client == null) {
                        NullChecks.throwUninitialized("ecoIAPEco");
                        throw null;
                    }
                    CommonUtils.purchaseProduct(client, productId, new InAppResultCallback(thirdView, 9, presenter));
                    return;
                }
                if (client == null) {
                    NullChecks.throwUninitialized("ecoIAPEco");
                    throw null;
                }
                CommonUtils.subscribe(client, productId, new SubscriptionListener(thirdView, presenter, 9, false));
                return;
            }
        }
    }

    /**
     * Returns the raw value whatever its type, without a cast.
     */
    @Override
    public Object get() {
        return this.value;
    }

    /**
     * Exposes the wrapped StoreBackend's data flow directly. Writes go through updateData.
     */
    @Override
    public final Flow getData() {
        return ((StoreBackend) this.value).data;
    }

    /**
     * Like createWebView, this converts the factory's raw statics handler to the boundary
     * interface.
     */
    @Override
    public final StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) this.value;
        return (StaticsBoundaryInterface) BoundaryUtil.castTo(StaticsBoundaryInterface.class, factory.getStatics());
    }

    /**
     * Returns the same fixed value, Long.MIN_VALUE + 1, for every duration and time.
     */
    @Override
    public final long nextAvailableTime(long duration, long nowTime) {
        return -9223372036854775807L;
    }

    @Override
    public final void onShow() {
        int kind = this.kind;
    }

    /**
     * Needs the AdRequestSettings value from the default branch of the int constructor. The extras
     * go into networkExtras keyed by the AdMobAdapter class name. A later call replaces that
     * bundle.
     */
    public final void addAdMobExtras(Bundle extras) {
        AdRequestSettings adRequest = (AdRequestSettings) value;
        adRequest.networkExtras.putBundle(AdMobAdapter.class.getName(), extras);

        // Check if the adapter class is AdMobAdapter and handle emulator testing
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            // Bundle.getBoolean reads a missing key as false, so the test id stays unless the flag
            // is set. Removing an id that is absent leaves the list unchanged.
            adRequest.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * The argument must be an EngineRef or the cast throws. The engine that gets released is the
     * one in the wrapped EngineHolder.
     */
    @Override
    public final void consume(Object obj) {
        EngineRef engineRef = (EngineRef) obj;
        LogUtil.debug("Releasing engine reference.");
        ((EngineHolder) this.value).engine.release();
    }

    /**
     * Pairs with onResponse on the same future. Whichever completes it first wins, and the later
     * call has no effect.
     */
    @Override
    public final void onFailure(ApiCall call, Throwable throwable) {
        ((CompletableFuture) this.value).completeExceptionally(throwable);
    }

    /**
     * Every failure, whatever its code, message, domain or retry flag, ends in the same
     * notifyFailure call.
     */
    @Override
    public final void onLoadFailed(int code, String message, String domain, boolean retry) {
        ((ConnectionFailureListener) this.value).notifyFailure();
    }

    /**
     * Gives the child's top edge including decoration and margin. For example, a decorated top of
     * 100 minus a margin of 8 gives 92.
     */
    @Override
    public final int getChildStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ListLayoutManager.getDecoratedTop(view) - params.topMargin;
    }

    /**
     * Forwards the error as a parcel to the wrapped listener. A RemoteException from the call is
     * logged and not rethrown.
     */
    @Override
    public final void onMediationFailure(MediationError mediationError) {
        MediationListenerProxy listener = (MediationListenerProxy) this.value;

        try {
            listener.onFailure(mediationError.toParcel());
        } catch (RemoteException e) {
            LogUtil.warn("", e);
        }
    }

    /**
     * Returns the factory's feature array as is, without copying.
     */
    @Override
    public final String[] getSupportedFeatures() {
        WebViewProviderFactoryBoundaryInterface factory;
        factory = (WebViewProviderFactoryBoundaryInterface) this.value;
        return factory.getSupportedFeatures();
    }

    /**
     * Every index maps to the one wrapped range.
     */
    @Override
    public final SegmentRange rangeAt(long index) {
        return (SegmentRange) this.value;
    }

    /**
     * Enqueues an ErrorTask carrying only the throwable's message, under the same queue monitor
     * onSuccess uses. The throwable must be non-null, because getMessage is called on it.
     */
    @Override
    public final void onFailure(Throwable th) {
        AdLoadQueue queue = (AdLoadQueue) this.value;
        synchronized (queue) {
            ErrorTask task = new ErrorTask(th.getMessage(), 4);
            queue.enqueue(task);
        }
    }

    /**
     * Copies the wrapped kind 21 list into a new ArrayList on each call and returns it as an
     * already-completed future. Later changes to the list do not alter results already returned.
     */
    @Override
    public final Object transform(WebViewEvent webViewEvent) {
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.addAll((List) this.value);
        return Futures.immediateFuture(arrayList);
    }

    @Override
    public final void onBackClick() {
        ((PaywallPresenter) this.value).dismiss();
    }

    /**
     * The first available index is 0 at any time, so the single segment is always available.
     */
    @Override
    public final long firstAvailableIndex(long duration, long nowTime) {
        return 0L;
    }

    /**
     * Builds a unique output path from the wrapped request and stores it in request.outputPath.
     * enabled (audio) and isLocked (hidden) must be non-null, because the casts below unbox them. The kind 19
     * constructor sets both to FALSE for that reason.
     */
    public final TrimParams createOutputFile() {
        TrimParams request = (TrimParams) this.value;
        boolean isAudio = (Boolean) request.enabled;
        // request.context must be a RenderService, or this cast throws.
        Context service = (RenderService) request.context;
        String folder;
        // Audio goes under the public Music directory and video under DCIM, each in the
        // app_name_create and video_folder_new subfolders.
        if (isAudio) {
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/"
                    + service.getResources().getString(R.string.app_name_create) + "/"
                    + service.getResources().getString(R.string.video_folder_new);
        } else {
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                    + service.getResources().getString(R.string.app_name_create) + "/"
                    + service.getResources().getString(R.string.video_folder_new);
        }
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }

        String suffix = ((Boolean) request.enabled).booleanValue() ? ".mp3" : ".mp4";
        // Only hidden video files get a leading dot. Audio files never do, whatever isLocked
        // holds.
        StringBuilder path = HashUtils.builderOf(folder, "/",
                ((Boolean) request.isLocked).booleanValue() && !((Boolean) request.enabled).booleanValue() ? "." : "");

        // Tries the HHmmss time as a number plus i, raising i after each try until no file by that
        // name exists. For example, at 09:05:07 the stamp parses to 90507, so the tries are
        // V9Compress_90507.mp4, then V9Compress_90508.mp4. Leading zeros are lost in the parse.
        int i = 0;
        String name;
        do {
            // The clock is read again on every try, so if the second changes between tries the
            // number can move by more than one.
            SimpleDateFormat format = new SimpleDateFormat("HHmmss", Locale.getDefault());
            Date date = new Date(System.currentTimeMillis());
            String stamp;
            try {
                stamp = "" + (Integer.parseInt(format.format(date)) + i);
            } catch (Exception e) {
                // If parsing fails, the formatted text is kept and i is appended as characters
                // rather than added.
                stamp = format.format(date) + i;
            }
            name = "V9Compress_".concat(stamp);
            i++;
        } while (new File(path.toString() + name + suffix).exists());
        // Only the path is stored; this method does not create the file.
        request.outputPath = TextConcat.appendAndBuild(path, name, suffix);
        return request;
    }

    @Override
    public final void onHide() {
        int kind = this.kind;
    }

    /**
     * The usable top edge is just the top padding. getParentEnd subtracts the bottom padding from
     * the height.
     */
    @Override
    public final int getParentStart() {
        return ((ListLayoutManager) this.value).getPaddingTop();
    }

    /**
     * Builds a track label from the language's display name, capitalized on its first code point,
     * joined with the role descriptions. If both are empty, it falls back to format.label and then
     * to an empty string. An empty language or the code und skips the name. For example, fr shown
     * in a French display locale becomes Français.
     */
    public String getLanguageName(Format format) {
        String displayName = "";
        String language = format.language;
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkVersion = ThreadUtil.sdkInt;
            // Locale.forLanguageTag reads full tags such as en-US. Below API 21, only the plain
            // language constructor is used.
            Locale languageTag = sdkVersion >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            // From API 24, the DISPLAY category is used, which can differ from the default
            // formatting locale.
            Locale displayLocale = sdkVersion >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            displayName = languageTag.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // offsetByCodePoints finds the end of the first code point, so a surrogate
                    // pair is uppercased as one character. If that step throws, the name is kept
                    // unchanged.
                    int firstCodePoint = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, firstCodePoint).toUpperCase(displayLocale) + displayName.substring(firstCodePoint);
                } catch (IndexOutOfBoundsException e) {
                }
            } else {
                displayName = "";
            }
        }
        String combined = join(displayName, describeTrackFlags(format));
        // An empty combined text falls back to format.label when that is set, and otherwise to the
        // empty string.
        return TextUtils.isEmpty(combined) ? TextUtils.isEmpty(format.label) ? "" : format.label : combined;
    }

    /**
     * Collects descriptions for role flag bits 2, 4 and 8 and the 0x440 mask, joined in that order
     * through join. For example, roleFlags 6 gives the text for bit 2 joined with the text for bit
     * 4.
     */
    public String describeTrackFlags(Format format) {

        // Needs a Resources value, as a kind 7 wrapper holds. Otherwise this cast throws.
        Resources resources = (Resources) this.value;

        String flags = (format.roleFlags & 2) != 0 ? resources.getString(NPFog.d(2103056369)) : "";
        if ((format.roleFlags & 4) != 0) {
            flags = join(flags, resources.getString(NPFog.d(2103056366)));
        }
        if ((format.roleFlags & 8) != 0) {
            flags = join(flags, resources.getString(NPFog.d(2103056367)));
        }
        // The mask tests two bits at once. Either one being set appends the same text, and the
        // method returns right away.
        if ((format.roleFlags & 0x440) != 0) {
            return join(flags, resources.getString(NPFog.d(2103056368)));
        }
        return flags;
    }
}
