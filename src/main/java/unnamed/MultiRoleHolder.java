/*
 * Bundles many unrelated small roles into one class. Each constructor records a kind tag and fills
 * the two untyped slots, primary and secondary, with the objects one role needs. Each method casts
 * those slots to the types its role expects, so calling it on a holder built for another role
 * typically fails at a cast. The roles include a Room-backed preference store, a messaging intent
 * relay that binds to a service, an int position array with tracked items, registries keyed by
 * type, ad analytics reporting, paywall price display, and a lifecycle dispatcher that forwards
 * every event up a chain of parent dispatchers first. The two static fields are shared by all
 * instances: LOCK guards the lazy creation of the one serviceConnector that bindService uses.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.ConnectionResult;

import np.NPFog;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public final class MultiRoleHolder implements Dispatchable, Listener, ServiceConnectionCallbacks, ServiceConnectionFailedListener, MediationLoadFailureListener, AdLoaderFactory, WebLoadCallbacks, PreferenceCallbacks, AdRequestHandler {
    /**
     * Monitor shared by every instance. bindService holds it while it reads and lazily creates
     * serviceConnector, so concurrent first callers still end up with a single connector.
     */
    public static final Object LOCK = new Object();
    /**
     * Process-wide connector. It stays null until the first bindService call creates it under
     * LOCK, and later calls reuse it.
     */
    public static MessageServiceConnector serviceConnector;
    
    
    /**
     * Role tag fixed at construction. Most constructors set a constant, and onPriceError and
     * onPriceLoaded branch on it, treating 9 differently from every other value.
     */
    public final int kind;
    /**
     * Untyped role slots whose meaning depends on the constructor used. Methods cast them to their
     * role's types, and some replace them: ensureCapacity swaps in a larger array, clear drops
     * secondary, and setListener stores a new listener.
     */
    public Object primary;
    public Object secondary;

    /**
     * Generic constructor for roles whose slots the caller builds. The argument order is (primary,
     * kind, secondary), which differs from the four-argument form.
     */
    public MultiRoleHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the generic form but with secondary first. The marker flag only tells the two
     * signatures apart and is not stored.
     */
    public MultiRoleHolder(Object secondary, Object primary, int kind, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Builds the self-contained roles that need no outside objects; the kind alone decides what
     * goes into the slots.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Both slots stay null. A null primary is handled by the int-array methods, which
            // either return early or, in ensureCapacity, allocate the array on first use.
            case 12:
                break;
            // A private monitor object. setListener synchronizes on primary, so listener swaps
            // made through it are serialized.
            case 13:
                this.primary = new Object();
                break;
            // Keeps both the byte sink and the DataOutputStream over it, so bytes written through
            // secondary can later be read from primary. 512 is only the starting capacity, since
            // the byte stream grows as needed.
            case 15:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                break;
            // Empty constructor and wrapper maps, the same shape the PrimitiveRegistry constructor
            // fills with copies.
            case 26:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
            // Any other kind gets an empty AtomicReference and an empty ArrayMap.
            default:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap();
                break;
        }
    }

    /**
     * Kind 4 keeps only the context. Every other kind also gets an ExecutorHolder(2), which
     * handleIntent reads from secondary to run intent work.
     */
    public MultiRoleHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.primary = context;
                break;
            default:
                this.primary = context;
                this.secondary = new ExecutorHolder(2);
                break;
        }
    }

    /**
     * Preference store role. The database runs transactions and raw queries, and the DAO built
     * over the same database performs the inserts.
     */
    public MultiRoleHolder(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new PreferenceDao(workDatabase);
    }

    /**
     * Lifecycle dispatcher role. primary is the CopyOnWriteArrayList of CallbackEntry items that
     * the dispatch methods walk, and secondary is the AdContext that supplies the parent page and
     * the dispatcher list.
     */
    public MultiRoleHolder(AdContext adContext) {
        this.kind = 6;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = adContext;
    }

    /**
     * Attaches a TextChangeWatcher to the field and keeps both, then installs one editable factory
     * shared by all such holders.
     */
    public MultiRoleHolder(EditText editText) {
        this.kind = 5;
        this.primary = editText;
        TextChangeWatcher textChangeWatcher = new TextChangeWatcher(editText);
        this.secondary = textChangeWatcher;
        editText.addTextChangedListener(textChangeWatcher);
        // Double-checked lazy creation. The unlocked null test skips the lock once the instance
        // exists, and the second test inside the lock stops two threads from both creating one.
        if (EditableFactoryHolder.instance == null) {
            Object object = EditableFactoryHolder.lock;
            synchronized (object) {
                if (EditableFactoryHolder.instance == null) {
                    EditableFactoryHolder editableFactoryHolder = new EditableFactoryHolder();
                    try {
                        // Looks the platform class up by name without initializing it (second
                        // argument false), using this class's loader. The result is kept in a
                        // static field of EditableFactoryHolder.
                        EditableFactoryHolder.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryHolder.class.getClassLoader());
                    } catch (Throwable throwable) {
                        // The watcher class is optional; it stays unset when unavailable.
                    }
                    EditableFactoryHolder.instance = editableFactoryHolder;
                }
            }
        }
        editText.setEditableFactory(EditableFactoryHolder.instance);
    }

    /**
     * Analytics reporter role. primary is the Reporter that the log methods draw events from, and
     * secondary is the app's label as a String, sent as the app field of every event.
     */
    public MultiRoleHolder(Context context, Reporter reporter) {
        this.kind = 25;
        this.primary = reporter;
        LogLevels levels = AdServiceHelper.logLevels;
        CharSequence text;
        try {
            String packageName = context.getPackageName();
            text = PackageInfoHelper.get(context).getApplicationLabel(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logError("Failed to get application name", e);
            // When the package lookup fails, the label becomes an empty string instead of
            // construction failing.
            text = "";
        }
        this.secondary = text.toString();
    }

    /**
     * Copies both maps, so registrations through this holder leave the source registry's maps
     * unchanged, and later changes there do not show up here.
     */
    public MultiRoleHolder(PrimitiveRegistry registry) {
        this.kind = 26;
        this.primary = new HashMap(registry.constructors);
        this.secondary = new HashMap(registry.wrappers);
    }

    /**
     * Notification role. It reads the fields from params by their gcm.n keys and keeps the title
     * in primary and the body in secondary.
     */
    public MultiRoleHolder(NotificationParams params) {
        this.kind = 11;
        this.primary = params.getString("gcm.n.title");
        params.getLocalizationKey("gcm.n.title");
        Object[] titleArgs = params.getLocalizationArgs("gcm.n.title");
        if (titleArgs != null) {
            String[] titleStrings = new String[titleArgs.length];
            for (int index = 0; index < titleArgs.length; index++) {
                titleStrings[index] = String.valueOf(titleArgs[index]);
            }
        }
        this.secondary = params.getString("gcm.n.body");
        params.getLocalizationKey("gcm.n.body");
        Object[] bodyArgs = params.getLocalizationArgs("gcm.n.body");
        if (bodyArgs != null) {
            String[] bodyStrings = new String[bodyArgs.length];
            for (int index = 0; index < bodyArgs.length; index++) {
                bodyStrings[index] = String.valueOf(bodyArgs[index]);
            }
        }
        params.getString("gcm.n.icon");
        // The sound2 key is preferred; the plain sound key is read only when sound2 is empty or
        // missing.
        if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
            params.getString("gcm.n.sound");
        }
        params.getString("gcm.n.tag");
        params.getString("gcm.n.color");
        params.getString("gcm.n.click_action");
        params.getString("gcm.n.android_channel_id");
        // The Android-specific link key wins; the generic link key is read only when it is empty
        // or missing.
        String androidLink = params.getString("gcm.n.link_android");
        String link = TextUtils.isEmpty(androidLink) ? params.getString("gcm.n.link") : androidLink;
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link);
        }
        params.getString("gcm.n.image");
        params.getString("gcm.n.ticker");
        params.getInteger("gcm.n.notification_priority");
        params.getInteger("gcm.n.visibility");
        params.getInteger("gcm.n.notification_count");
        params.getBoolean("gcm.n.sticky");
        params.getBoolean("gcm.n.local_only");
        params.getBoolean("gcm.n.default_sound");
        params.getBoolean("gcm.n.default_vibrate_timings");
        params.getBoolean("gcm.n.default_light_settings");
        params.getVibrateTimings();
        params.getLightSettings();
        params.getTimestamp();
    }
    
    
    
    
    /**
     * Builds a name-matching holder of kind 7. primary keeps a clone of the given names, and
     * secondary is an okio Options built from each name's JSON-encoded bytes in the same order, so
     * a selected option index also indexes the names array.
     */
    public static MultiRoleHolder fromStrings(String... values) {
        // okio's Buffer writes in memory and throws no IOException, so no catch is needed.
        {
            // One encoded entry per input value, stored at the same index.
            ByteString[] bodies = new ByteString[values.length];
            // One buffer is reused for every value. readByteArray drains it completely at the end
            // of each pass, so each value starts from an empty buffer.
            Buffer byteBuffer = new Buffer();
            int index = 0;
            while (index < values.length) {
                String value = values[index];
                String[] escapes = JsonEscapeTable.ESCAPES;
                // Write the value as a quoted, escaped JSON string.
                byteBuffer.writeByte(34);
                int length = value.length();
                // start marks the first character not yet copied. Unescaped runs are copied in a
                // single writeUtf8 call, either when an escape is met or at the end of the value.
                int start = 0;
                for (int position = 0; position < length; ++position) {
                    String replacement;
                    char c = value.charAt(position);
                    // ASCII characters take their replacement from the table, where a null entry
                    // means the character is copied unchanged. Beyond ASCII only U+2028 and U+2029
                    // are escaped; every other character stays literal.
                    if (c < '\u0080') {
                        replacement = escapes[c];
                       
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else 
                        replacement = c != '\u2029' ? null : "\\u2029";
                    
                    if (replacement == null) continue;
                    // Flushes the pending literal run before writing the replacement, then moves
                    // start past the escaped character.
                    if (start < position) 
                        byteBuffer.writeUtf8(value, start, position);
                    byteBuffer.writeUtf8(replacement, 0, replacement.length());
                    start = position + 1;
                }
                // Copies the trailing literal run. For a value with no escapes, such as ab, this
                // writes the whole value, so the buffer holds quote, a, b, quote.
                if (start < length) 
                    byteBuffer.writeUtf8(value, start, length);
                byteBuffer.writeByte(34);
                // Skip the leading quote; the trailing one stays.
                byteBuffer.readByte();
                Object empty = ByteString.EMPTY;
                byte[] bytes;
                try {
                    // Reads everything that is left after the dropped leading quote: the escaped
                    // text plus the closing quote. For ab that is the three bytes a, b and quote,
                    // so an option covers the full name up to its closing quote.
                    bytes = byteBuffer.readByteArray(byteBuffer.size());
                }
                catch (EOFException eofException) {
                    // An EOFException cannot occur here because exactly size() bytes are
                    // requested. It is turned into an AssertionError rather than declared.
                    throw new AssertionError((Object)eofException);
                }
                bodies[index] = ByteString.of(bytes);
                ++index;
            }
            // values.clone() keeps later changes to the caller's array out of the stored names.
            return new MultiRoleHolder(values.clone(), 7, Options.of(bodies));
        }
    }
    

    /**
     * Hands an intent to the message service through the shared connector and returns a task. Only
     * the task from the non-wakeful path carries the send result.
     */
    public static PendingTask bindService(Context context, Intent intent, boolean wakeful) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        MessageServiceConnector connector;
        synchronized (LOCK) {
            connector = serviceConnector;
            if (connector == null) {
                connector = new MessageServiceConnector(context);
                serviceConnector = connector;
            }
        }
        
        // Without a wake lock the caller gets the send result mapped through
        // SendResultMapper(19). The wakeful path below returns -1 at once without waiting for the
        // send.
        if (!wakeful) {
            return connector.send(intent).continueWith(new ExecutorHolder(2), new SendResultMapper(19));
        }

        // When the wake lock policy rules out wake locks, the intent is still sent, just without
        // holding one.
        if (WakeLockPolicy.getInstance().canUseWakeLock(context)) {
            Object wakeLockSync = WakeLockHolder.wakeLockSync;
            // All wake lock steps run under WakeLockHolder.wakeLockSync, so initialization, the
            // flag check and the acquire happen as one step relative to other code holding that
            // lock.
            synchronized (wakeLockSync) {
                WakeLockHolder.initWakeLock(context);
                // The wakeful-intent extra marks intents that already hold the lock, so a resent
                // intent does not acquire it a second time. The extra is set before the send, so
                // the sent intent carries it.
                boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                if (!alreadyWakeful) {
                    WakeLockHolder.wakeLock.acquire();
                }
                PendingTask sendTask = connector.send(intent);
                // The completion listener is built with this same intent and is attached to the
                // send task.
                CallbackAdapter callbackAdapter = new CallbackAdapter(intent, 13);
                sendTask.addOnCompleteListener(callbackAdapter);
            }
        } else {
            connector.send(intent);
        }
        // Both wakeful branches return an already completed task holding -1, whatever the outcome
        // of the send.
        return PendingTasks.completedWith(-1);
    }

    /**
     * Decides whether a response may be stored. The status code picks one of three paths, and then
     * no-store on either the response or the request vetoes caching.
     */
    public static boolean isCacheable(HttpResponse httpResponse, CacheRequest cacheRequest) {
        int code = httpResponse.code;
        checked: {
            // Codes 200, 203, 204, 410, 414 and 501 skip straight to the no-store checks.
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                if (code != 307) {
                    // Codes 308, 404 and 405, and 300 and 301 below, also leave the labeled block
                    // without the header test.
                    if (code == 308 || code == 404 || code == 405) {
                        break checked;
                    }
                    // Only 302 and 307 fall through to the header test. Any other code, for
                    // example 500, returns false.
                    switch (code) {
                        case 300:
                        case 301:
                            break checked;
                        case 302:
                            break;
                        default:
                            return false;
                    }
                }
                // Temporary redirects need explicit caching headers.
                if (httpResponse.header("Expires") == null && httpResponse.directives().maxAge == -1 && !httpResponse.directives().isPublic && !httpResponse.directives().isPrivate) {
                    return false;
                }
            }
        }
        // Example: a 302 response with max-age set passes the header test and is cacheable unless
        // either side says no-store. A 302 with no Expires and no max-age, public or private
        // directive was already rejected above.
        if (!httpResponse.directives().noStore) {
            CacheDirectives requestDirectives = (CacheDirectives) cacheRequest.cachedDirectives;
            // The request's directives are parsed once and cached on the request object, so
            // repeated checks reuse the parsed result.
            if (requestDirectives == null) {
                requestDirectives = CacheDirectives.parse((HeaderList) cacheRequest.headers);
                cacheRequest.cachedDirectives = requestDirectives;
            }
            if (!requestDirectives.noStore) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens a gap of count slots at start in the position array. Later values shift up by count,
     * the gap is filled with -1, and each tracked item at or after start has its position raised
     * by count.
     */
    public void deleteRange(int start, int count) {
        int[] positions = (int[])this.primary;
        // Nothing happens when no array exists yet or when start lies past its end; tracked items
        // are not shifted in that case either.
        if (positions == null || start >= positions.length) 
            return;
        int end = start + count;
        // Grows the array so that index end exists, since values are moved up toward that index.
        this.ensureCapacity(end);
        int[] grown = (int[])this.primary;
        // Moves the values from start up by count, and the last count values fall off the end.
        // Example: with length 11, start 2 and count 3, indexes 2..7 move to 5..10.
        System.arraycopy(grown, start, grown, end, grown.length - start - count);
        // In that example indexes 2..4 become -1, marking them as unmapped.
        Arrays.fill((int[])this.primary, start, end, -1);
        ArrayList items = (ArrayList)this.secondary;
        if (items == null) 
            return;
        // Items before start keep their positions. Loop direction does not matter here because
        // nothing is removed.
        for (int index = items.size() - 1; index >= 0; --index) {
            TrackedItem item = (TrackedItem)((ArrayList)this.secondary).get(index);
            int position = item.position;
            if (position < start) 
                continue;
            item.position = position + count;
        }
    }

    /**
     * Closes a gap of count slots at start. Values after the gap shift down, the freed tail is
     * filled with -1, tracked items inside the gap are dropped, and those after it move down by
     * count.
     */
    public void insertRange(int start, int count) {
        int[] positions = (int[])this.primary;
        if (positions == null || start >= positions.length) 
            return;
        int end = start + count;
        this.ensureCapacity(end);
        int[] grown = (int[])this.primary;
        // Example: with length 11, start 2 and count 3, indexes 5..10 are copied onto 2..7, and
        // then indexes 8..10 are set to -1.
        System.arraycopy(grown, end, grown, start, grown.length - start - count);
        int[] current = (int[])this.primary;
        Arrays.fill(current, current.length - count, current.length, -1);
        ArrayList items = (ArrayList)this.secondary;
        if (items == null) 
            return;
        // Walking from the end lets remove(index) run without shifting items that have not been
        // visited yet.
        for (int index = items.size() - 1; index >= 0; --index) {
            TrackedItem item = (TrackedItem)((ArrayList)this.secondary).get(index);
            int position = item.position;
            if (position < start) 
                continue;
            // An item inside the removed span [start, end) is dropped. With start 2 and count 3,
            // an item at 4 is removed and one at 7 moves to 4.
            if (position < end) 
                ((ArrayList)this.secondary).remove(index);
             else 
                item.position = position - count;
        }
    }

    /**
     * primary is cast to RequestQueue before the switch, so the holder must carry one even when
     * action 0 only uses secondary.
     */
    public void onRefreshAction(int action) {
        RequestQueue requestQueue = (RequestQueue) primary;
        switch (action) {
            // Action 0 launches a StepContinuation for the ReferrerHandler on the background
            // dispatcher instead of touching the queue.
            case 0: {
              CoroutineLauncher.launch(AppUtils.wrapWithDefaults(DispatcherHolder.background), null, new StepContinuation((ReferrerHandler)this.secondary, null, 1), 3);
              return;
            }
            // Actions 1 and 2 both just update the queue; any other value is ignored.
            case 1: {
              requestQueue.update();
              return;
            }
            case 2: {
              requestQueue.update();
              return;
            }
            default: {
              return;
            }
        }
    }

    /**
     * Routes a messaging intent. Any base64 raw payload is first decoded into a byte array extra,
     * then the intent either goes to bindService or runs on the holder's executor.
     */
    public PendingTask handleIntent(Intent intent) {
        boolean hasRawData = intent.getStringExtra("gcm.rawData64") != null;
        if (hasRawData) {
            // The decoded bytes replace the string extra, which is removed so it cannot be decoded
            // twice. Flag 0 is Base64.DEFAULT.
            intent.putExtra("rawData", Base64.decode(intent.getStringExtra("gcm.rawData64"), 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context)this.primary;
        ExecutorHolder executorHolder = (ExecutorHolder)this.secondary;
        // Apps targeting SDK 26 or later whose intent has the tested flag bit unset go to
        // bindService, which then gets false and takes no wake lock. Every other intent runs on
        // the executor.
        boolean targetsOreo = context.getApplicationInfo().targetSdkVersion >= 26;
        boolean isForeground = (intent.getFlags() & 0x10000000) != 0;
        if (targetsOreo && !isForeground) {
            return MultiRoleHolder.bindService(context, intent, isForeground);
        }
        // IntentWrapper(context, 1, intent) runs on the executor first. IntentResultHandler then
        // receives its task on the same executor, along with the flag value.
        return PendingTasks.runOn(executorHolder, new IntentWrapper(context, 1, intent)).continueWithTask(executorHolder, new IntentResultHandler(context, intent, isForeground));
    }

    /**
     * Price lookup failed. Kind 9 holds a dialog in secondary and closes it; every other kind
     * holds the paywall activity in primary and turns off its clicks.
     */
    @Override
    public void onPriceError() {
        switch (kind) {
            case 9:
                ((PaywallDialog2)this.secondary).close();
                return;
            default:
                ((PaywallActivity)this.primary).disablePaywallClicks();
                return;
        }
    }

    @Override
    public void onPriceLoaded(PriceInfo priceInfo) {
        // Kind 9 fills the lifetime offer dialog; any other kind fills the paywall screen.
        switch (kind) {
            case 9: {
                // Makes the continue control clickable again and hides the progress bar. It then
                // shows the lifetime price in priceText and hides the second price line and the
                // divider.
                LifetimeViewHolder lifetimeBinding = (LifetimeViewHolder) this.primary;
                PaywallDialog2 paywallDialog = (PaywallDialog2) this.secondary;
                AppCompatTextView continueView = lifetimeBinding.continueText;
                continueView.setClickable(true);
                ViewUtils.hideView(lifetimeBinding.progressBar);
                Activity activity = paywallDialog.activity;
                ViewUtils.enableButton(continueView, activity);
                lifetimeBinding.priceText.setText(activity.getString(R.string.lifetime_price_message_dg_sale_5, new Object[]{priceInfo.price}));
                ViewUtils.hideView(lifetimeBinding.priceText2);
                continueView.setText(activity.getString(R.string.continue_root));
                ViewUtils.hideView(lifetimeBinding.divider);
                return;
            }
            default: {
                PaywallActivity paywallActivity = (PaywallActivity) this.primary;
                // The price is stored on the activity before refreshLayout, which runs last so it sees
                // the new state.
                paywallActivity.listenerPrimary = priceInfo;
                // The price text depends on two offer flags, giving four layouts: discount with
                // intro offer, discount only, intro offer only, or the plain price per period.
                PaywallPriceBinding paywallBinding = (PaywallPriceBinding) this.secondary;
                AppCompatButton continueButton = paywallBinding.btnContinue;
                TextView priceText = paywallBinding.tvPrice;
                continueButton.setClickable(true);
                ViewUtils.hideView(paywallBinding.loadingView);
                ViewUtils.enableButton(continueButton, paywallActivity);
                // The billing period is formatted once and reused by every layout below.
                String period = BindingAdapters.formatPeriod(paywallActivity, priceInfo.billingPeriod);
                String price = priceInfo.price;
                if (priceInfo.hasDiscount()) {
                    // The discount percent reaches the strings as text through String.valueOf.
                    int discount = BindingAdapters.discountPercent(paywallActivity, priceInfo);
                    continueButton.setText(paywallActivity.getString(NPFog.d(2103055765)));
                    // With an intro offer as well, the text lists the discount, the intro price
                    // and period and the regular price/period, and the hint becomes visible.
                    if (priceInfo.hasIntroOffer()) {
                        priceText.setText(paywallActivity.getString(NPFog.d(2103055792), String.valueOf(discount), priceInfo.introPrice, BindingAdapters.formatPeriod(paywallActivity, priceInfo.introPeriod), ObjectUtils.concat(price, "/", period)));
                        ViewUtils.showView(paywallBinding.hintText);
                    } else {
                        priceText.setText(paywallActivity.getString(NPFog.d(2103055737), price, period, String.valueOf(discount)));
                    }
                } else if (priceInfo.hasIntroOffer()) {
                    // Intro offer without a discount: the intro price and period plus the regular
                    // price/period, with the standard continue label.
                    priceText.setText(paywallActivity.getString(NPFog.d(2103055742), priceInfo.introPrice, BindingAdapters.formatPeriod(paywallActivity, priceInfo.introPeriod), ObjectUtils.concat(price, "/", period)));
                    continueButton.setText(paywallActivity.getString(R.string.continue_root));
                } else {
                    // No offer: only the price and the period.
                    priceText.setText(paywallActivity.getString(R.string.only_s, price, period));
                    continueButton.setText(paywallActivity.getString(R.string.continue_root));
                }
                paywallActivity.refreshLayout();
                return;
            }
        }
    }

    /**
     * Stores a constructor under the pair of its key type and primitive type. Registering again
     * under the same pair is accepted only for the very same object; anything else throws.
     */
    public void registerConstructor(PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
        HashMap hashMap = (HashMap)this.primary;
        if (primitiveConstructor != null) {
            PrimitiveKey primitiveIdentifier = new PrimitiveKey(primitiveConstructor.keyType, primitiveConstructor.primitiveType);
            if (hashMap.containsKey((Object)primitiveIdentifier)) {
                PrimitiveConstructor existingConstructor = (PrimitiveConstructor)hashMap.get((Object)primitiveIdentifier);
                // Both value equality and reference identity with the stored object are required,
                // so an equal but distinct object also throws.
                if (!existingConstructor.equals((Object)primitiveConstructor) || primitiveConstructor != existingConstructor) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(primitiveIdentifier.toString()));
                }
                return;
            }
            hashMap.put((Object)primitiveIdentifier, (Object)primitiveConstructor);
            return;
        }
        // A null argument goes to MissingArgument.reject with this message, and nothing is stored.
        MissingArgument.reject("primitive constructor must be non-null");
    }

    /**
     * Reports one is_ad_available event. The optional timestamp and query id are added only when
     * they are non-null.
     */
    public void logAvailability(AdFormat adFormat, long ts, Long availableTs, String queryId) {
        ReportBuilder analyticsEventBuilder = ((Reporter)this.primary).newEvent();
        analyticsEventBuilder.put("plaac_ts", Long.toString(ts));
        analyticsEventBuilder.put("ad_format", adFormat.name());
        analyticsEventBuilder.put("app", (String)this.secondary);
        analyticsEventBuilder.put("action", "is_ad_available");
        if (availableTs != null) 
            analyticsEventBuilder.put("plaay_ts", Long.toString(availableTs));
        if (queryId != null) 
            analyticsEventBuilder.put("gqi", queryId);
        analyticsEventBuilder.send();
    }

    /**
     * Resets every slot to -1 while keeping the array's size, and forgets all tracked items.
     */
    public void clear() {
        int[] positions = (int[])this.primary;
        if (positions != null) 
            Arrays.fill(positions, -1);
        this.secondary = null;
    }

    /**
     * Replaces the listener while holding primary's monitor, so it needs a holder whose primary is
     * a lock object, such as the one kind 13 creates.
     */
    public void setListener(ResultListener listener) {
        Object object = this.primary;
        synchronized (object) {
            this.secondary = listener;
            return;
        }
    }

    /**
     * Stores a wrapper keyed by a class chosen from its primitiveKind: 0 maps to PrimitiveTypeA, 1
     * to PrimitiveTypeB, and any other value to PrimitiveTypeC.
     */
    public void registerWrapper(PrimitiveWrapper primitiveWrapper) throws GeneralSecurityException {
        HashMap hashMap = (HashMap)this.secondary;
        Class clazz;
        switch(primitiveWrapper.primitiveKind) {
            default: {
              clazz = PrimitiveTypeC.class;
              break;
            }
            case 0:
                clazz = PrimitiveTypeA.class;
                break;
            case 1:
                clazz = PrimitiveTypeB.class;
        }
        // A second wrapper for the same class is accepted only if it and the stored one are equal
        // in both directions, and it is then ignored. Otherwise an exception names the class.
        if (hashMap.containsKey((Object)clazz)) {
            PrimitiveWrapper existingWrapper = (PrimitiveWrapper)hashMap.get((Object)clazz);
            if (!existingWrapper.equals((Object)primitiveWrapper) || !primitiveWrapper.equals((Object)existingWrapper)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(clazz.toString()));
            }
            return;
        }
        hashMap.put((Object)clazz, (Object)primitiveWrapper);
    }

    /**
     * Delivers an event to each registered listener on that listener's own handler. The list in
     * secondary is a CopyOnWriteArrayList, so the loop sees a snapshot and ignores concurrent
     * changes.
     */
    public void dispatchEvent(AdEvent adEvent) {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.secondary) {
            AdEventListener listener = listenerEntry.listener;
            Handler handler = listenerEntry.handler;
            Runnable2 task = new Runnable2(adEvent, 19, listener);
            int sdkLevel = DeviceInfo.sdkLevel;
            // Listeners whose handler thread has ended are skipped silently.
            if (handler.getLooper().getThread().isAlive()) {
                // Run inline when already on the handler's thread.
                if (handler.getLooper() == Looper.myLooper()) {
                    task.run();
                    continue;
                }
                // From any other thread, the task is queued on the listener's handler and runs
                // asynchronously.
                handler.post(task);
            }
        }
    }

    /**
     * Reports a connection failure to the callback in primary while holding the lock of the
     * LockHolder in secondary, so the report is serialized with other code that uses that lock.
     */
    @Override
    public void onConnectFailed(ConnectionResult connectionResult) {
        Object object = ((LockHolder)this.secondary).lock;
        synchronized (object) {
            ConnectFailureCallback connectionFailureListener = (ConnectFailureCallback)this.primary;
            RuntimeException runtimeException = new RuntimeException("Connection failed.");
            connectionFailureListener.onFailure((Exception)runtimeException);
            return;
        }
    }

    /**
     * Reports a start_preload event with one <format>_count field per key of the map, where the
     * name is the lowercased format name. A format named XYZ mapped to 3 adds xyz_count=3.
     */
    public void logPreload(EnumMap enumMap, long ts) {
        ReportBuilder analyticsEventBuilder = ((Reporter)this.primary).newEvent();
        analyticsEventBuilder.put("action", "start_preload");
        analyticsEventBuilder.put("sp_ts", Long.toString(ts));
        analyticsEventBuilder.put("app", (String)this.secondary);
        Iterator iterator = enumMap.keySet().iterator();
        while (iterator.hasNext()) {
            AdFormat adFormat = (AdFormat)iterator.next();
            String formatName = String.valueOf(adFormat.name().toLowerCase(Locale.ENGLISH));
            // Each map value is unboxed as an Integer, so a null count would throw.
            String count = Integer.toString((Integer)enumMap.get((Object)adFormat));
            analyticsEventBuilder.put(formatName.concat("_count"), count);
        }
        analyticsEventBuilder.send();
    }

    /**
     * Single-format variant of logPreload: the same action and timestamp key, plus the lowercased
     * format name and max_ads.
     */
    public void logPreloadFormat(AdFormat adFormat, int maxAds, long ts) {
        ReportBuilder analyticsEventBuilder = ((Reporter)this.primary).newEvent();
        analyticsEventBuilder.put("action", "start_preload");
        analyticsEventBuilder.put("sp_ts", Long.toString(ts));
        analyticsEventBuilder.put("app", (String)this.secondary);
        analyticsEventBuilder.put("ad_format", adFormat.name().toLowerCase(Locale.ENGLISH));
        analyticsEventBuilder.put("max_ads", Integer.toString(maxAds));
        analyticsEventBuilder.send();
    }

    /**
     * General event logger in which the caller names the timestamp field. The format name is sent
     * as is, not lowercased as in the preload events; a null format is sent as unknown, and a null
     * action or query id is left out.
     */
    public void logEvent(AdFormat adFormat, String action, String timestampKey, long ts, String queryId) {
        ReportBuilder analyticsEventBuilder = ((Reporter)this.primary).newEvent();
        analyticsEventBuilder.put(timestampKey, Long.toString(ts));
        analyticsEventBuilder.put("app", (String)this.secondary);
        analyticsEventBuilder.put("ad_format", adFormat == null ? "unknown" : adFormat.name());
        if (action != null) 
            analyticsEventBuilder.put("action", action);
        if (queryId != null) 
            analyticsEventBuilder.put("gqi", queryId);
        analyticsEventBuilder.send();
    }

    /**
     * A connection suspension becomes an error on the primary listener, with the cause number
     * appended to the message.
     */
    @Override
    public void onSuspended(int cause) {
        RuntimeException runtimeException = new RuntimeException(ObjectUtils.appendInt(cause, "onConnectionSuspended: "));
        ((ServiceListener)this.primary).onError(runtimeException);
    }

    /**
     * On connect, passes the remote interface from the client's service stub to the listener. A
     * DeadObjectException while obtaining it goes to onError instead.
     */
    @Override
    public void onConnectedToService() {
        try {
            ((ServiceListener)this.primary).onSuccess((RemoteService)((ServiceStub)((ServiceClient)this.secondary).service).getInterface());
        }
        catch (DeadObjectException deadObjectException) {
            ((ServiceListener)this.primary).onError(deadObjectException);
        }
    }

    /**
     * Builds the underlying loader through the factory in secondary, then wraps it in an
     * AdLoaderImpl. The wrapper gets the config's context, ad unit id and format, the config
     * itself and a new callback wrapper over it.
     */
    @Override
    public RemoteAdLoader createLoader() {
        AdConfig2 config = (AdConfig2)this.primary;
        RemoteAdLoader loader = ((AdLoaderFactory)this.secondary).createLoader();
        WrapperHolder callbackWrapper = new WrapperHolder(config);
        String str = config.adUnitId;
        int format = config.format;
        Context context = config.context;
        return new AdLoaderImpl(context, loader, str, format, config, callbackWrapper);
    }


    /**
     * Makes index a valid position in the array held in primary; any newly added slot reads -1.
     */
    public void ensureCapacity(int index) {
        int[] positions = (int[])this.primary;
        if (positions == null) {
            // The first allocation covers indexes 0..max(index, 10), so at least 11 slots: index 3
            // gives 11 slots and index 20 gives 21.
            int[] created = new int[Math.max(index, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
            return;
        }
        // Already large enough, so nothing changes.
        if (index < positions.length) return;
        int length = positions.length;
        // Doubles the length until index fits: with length 11 and index 25, it grows to 22 and
        // then to 44.
        while (length <= index) {
            length *= 2;
        }
        int[] grown = new int[length];
        this.primary = grown;
        // Existing values keep their indexes; only the added tail is set to -1.
        System.arraycopy(positions, 0, grown, 0, positions.length);
        Arrays.fill(grown, positions.length, grown.length, -1);
    }

    /**
     * Lifecycle dispatch methods share one order. The parent page's dispatcher is called first
     * with recursiveOnly true, so the event climbs the whole ancestor chain before this level's
     * entries, and on that recursive call each ancestor skips its own entries.
     */
    public void dispatchActivityCreated(boolean recursiveOnly) {
        Page parentPage = ((AdContext) this.secondary).parentPage;
        // parentPage.owner().dispatcher is cast to MultiRoleHolder, so each ancestor must also be
        // a dispatcher built from an AdContext.
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchActivityCreated(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    /**
     * Handles the WebView load result. On success it records a rendering timestamp when the
     * renderingTiming flag is on, then reports success with a null value. On failure it reports an
     * exception quoting the error code, description and URL.
     */
    @Override
    public void onLoadFinished(int errorCode, String description, String failingUrl, boolean success) {
        ServiceListener listener = (ServiceListener)this.secondary;
        if (success) {
            FlagValue flag = MediationKeys.renderingTiming;
            if ((Boolean)AdSettings2.instance.flags.get(flag)) {
                Bundle bundle = (Bundle)this.primary;
                AdsRuntime.recordTimestamp(AdsRuntime.instance, bundle, "rendering-webview-load-html-end");
            }
            listener.onSuccess(null);
            return;
        }
        listener.onError(new Exception("Ad Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
    }

    /**
     * Reads the host activity and parent page from the AdContext, then follows the same
     * ancestor-first order as dispatchActivityCreated.
     */
    public void dispatchPreAttached(boolean recursiveOnly) {
        AdContext adContext = (AdContext)this.secondary;
        Activity2 activity = adContext.host.activity;
        Page parentPage = adContext.parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchPreAttached(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    /**
     * Starts an AdRequestTask for the value with the stored context and app name, and reports
     * SUCCESS at once without waiting for the task.
     */
    @Override
    public AdResult handle(String value) {
        LogLevels levels = AdServiceHelper.logLevels;
        AdServiceHelper adServiceHelper = AdsRuntime.instance.adServiceHelper;
        Context context = (Context)this.primary;
        String appName = (String)this.secondary;
        new AdRequestTask(context, appName, value, null).start();
        return AdResult.SUCCESS;
    }

    /**
     * Same ancestor-first order as the other dispatch methods.
     */
    public void dispatchCreated(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchCreated(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    public void dispatchDestroyed(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchDestroyed(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    public void dispatchDetached(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchDetached(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    public void dispatchPaused(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchPaused(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    public void dispatchAttached(boolean recursiveOnly) {
        AdContext adContext = (AdContext)this.secondary;
        Activity2 activity = adContext.host.activity;
        Page parentPage = adContext.parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchAttached(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    /**
     * Buffers one offline ping row in offline_buffered_pings, then asks the ping service, when one
     * is available, to schedule the sender.
     */
    @Override
    public void execute(SQLiteDatabase sQLiteDatabase) {
        PingContext pingContext = (PingContext)this.primary;
        PingData pingData = (PingData)this.secondary;
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(pingData.timestamp));
        contentValues.put("gws_query_id", (String)pingData.queryId);
        contentValues.put("url", (String)pingData.url);
        // eventState is stored one lower than its in-memory value, so a state of 1 is written as
        // 0.
        contentValues.put("event_state", Integer.valueOf(pingData.eventState - 1));
        sQLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        AdServiceHelper adServiceHelper = AdsRuntime.instance.adServiceHelper;
        PingService pingService = AdServiceHelper.getPingService(pingContext.context);
        // When no service is returned, the row stays buffered. A RemoteException while scheduling
        // is only logged, and the insert above is kept.
        if (pingService != null) {
            try {
                Context context = pingContext.context;
                pingService.schedulePing(new WrappedContext(context));
            }
            catch (RemoteException remoteException) {
                LogUtil.logWarning("Failed to schedule offline ping sender.", remoteException);
            }
        }
    }

    /**
     * Handles a mediation load failure. It logs the adapter class and the error, then passes the
     * error to the listener three ways in order: as a parcel, as code plus message, and as code
     * alone.
     */
    @Override
    public void onAdLoadFailed(MediationError error) {
        MediationAdapterListener listener = (MediationAdapterListener)this.primary;
        try {
            String canonicalName = ((MediationAdapter)this.secondary).adapter.getClass().getCanonicalName();
            int code = error.code;
            String message = (String)error.message;
            LogUtil.logInfo(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + (String)error.domain);
            listener.reportError(error.toParcel());
            listener.reportErrorMessage(code, message);
            listener.reportErrorCode(code);
        }
        catch (RemoteException remoteException) {
            // A RemoteException from any of the three listener calls stops the remaining ones and
            // is only logged at debug level.
            LogUtil.logDebug("", remoteException);
        }
    }

    public void dispatchPreCreated(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchPreCreated(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    public void dispatchResumed(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchResumed(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    public void dispatchSaveInstanceState(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchSaveInstanceState(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    public void dispatchStarted(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchStarted(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    public void dispatchStopped(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchStopped(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    /**
     * Removes the entry keyed by primary from the map held as the second element of the Pair in
     * secondary, whatever the event is.
     */
    @Override
    public void onTaskComplete(WebViewEvent webViewEvent) {
        ((Map)((Pair)this.secondary).second).remove((EventKey)this.primary);
    }

    /**
     * Unlike the other dispatch methods, this one acts on matching entries. Each entry whose
     * callback pair names the given page is removed, and the view is attached to that pair's
     * container.
     */
    public void dispatchViewCreated(Page page, View view, boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchViewCreated(page, view, true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
            AdContext adContext = (AdContext)this.secondary;
            // callback.first is the page and callback.second the FrameLayout container; entries
            // for other pages stay in place.
            if (page != (Page)callback.first) continue;
            // The page's view is ready: drop this one-shot callback and attach the view to its container.
            MultiRoleHolder dispatcher = (MultiRoleHolder) adContext.dispatcher;
            // The removal works on the AdContext's dispatcher list under its monitor and matches
            // the pair by identity, so only this exact entry goes. The for-each loop keeps running
            // over its snapshot, unaffected by the removal.
            synchronized ((CopyOnWriteArrayList)dispatcher.primary) {
                int size = ((CopyOnWriteArrayList)dispatcher.primary).size();
                for (int index = 0; index < size; ++index) {
                    if (((CallbackEntry)((CopyOnWriteArrayList)dispatcher.primary).get(index)).callback != callback) continue;
                    ((CopyOnWriteArrayList)dispatcher.primary).remove(index);
                    break;
                }
            }
            addViewToContainer(view, (FrameLayout)callback.second);
        }
    }

    /**
     * The fragment adapter's step that puts a page's view into its item container (viewpager2's
     * FragmentStateAdapter.addViewToContainer, which is package-private there): the view ends up
     * the container's only child.
     */
    private static void addViewToContainer(View v, FrameLayout container) {
        // More than one child breaks the single-child layout this method keeps, so it fails fast.
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        // The view is already placed, so nothing needs to be done, which avoids detaching and
        // re-adding it.
        if (v.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // A view can have only one parent, so it is removed from any previous one before addView.
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.addView(v);
    }

    /**
     * Same ancestor-first order; on the recursive call each ancestor skips its own entries.
     */
    public void dispatchViewDestroyed(boolean recursiveOnly) {
        Page parentPage = ((AdContext)this.secondary).parentPage;
        if (parentPage != null) {
            ((MultiRoleHolder) parentPage.owner().dispatcher).dispatchViewDestroyed(true);
        }
        for (CallbackEntry entry : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (recursiveOnly) {
                continue;
            }
            Pair callback = entry.callback;
        }
    }

    /**
     * Reads the long value stored for key in the Preference table. It returns null when no row
     * exists or when the column is NULL.
     */
    public Long getLongValue(String key) {
        Long value = null;
        // The query has one bind slot. query.release returns it to Room's pool, and both exit
        // paths call it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindText(1, key);
        ((WorkDatabase)this.primary).assertNotSuspendingTransaction();
        Cursor cursor = ((WorkDatabase)this.primary).query(query);
        try {
            if (cursor.moveToFirst()) {
                // Only the first row is read.
                value = cursor.isNull(0) ? value : Long.valueOf(cursor.getLong(0));
            }
        }
        catch (Throwable throwable) {
            // On any failure, the cursor and query are released before the error is rethrown; the
            // normal path below releases them the same way.
            cursor.close();
            query.release();
            throw throwable;
        }
        cursor.close();
        query.release();
        return value;
    }

    /**
     * Inserts through the DAO inside a transaction. endTransaction in the finally block commits
     * only if setTransactionSuccessful was reached, so a failing insert is rolled back.
     */
    public void insertPreference(Preference preference) {
        ((WorkDatabase)this.primary).assertNotSuspendingTransaction();
        ((WorkDatabase)this.primary).beginTransaction();
        try {
            ((PreferenceDao)this.secondary).insert(preference);
            ((WorkDatabase)this.primary).setTransactionSuccessful();
        }
        finally {
            ((WorkDatabase)this.primary).endTransaction();
        }
    }

}
