/*
 * Holds one untyped target object and implements many unrelated callback and I/O interfaces. Each
 * method casts target to the one type it needs, then forwards to it or works on it directly. The
 * roles cover measurement listener registration, tagged field writing, API result delivery,
 * paywall product setup, DASH manifest load callbacks, byte-stream reading, WebView message
 * handling, menu dispatch and RecyclerView position bookkeeping. The only shared state is target,
 * set by a constructor or assigned later, so a holder must wrap the object type its callers'
 * methods expect. Calling a method meant for another role throws ClassCastException at its first
 * cast.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.app.Application;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.internal.WebMessagePortImpl;
import androidx.webkit.internal.WebViewFeatureInternal;

import com.obrinex.compressvideo.remote_config.IapConfig;
import com.obrinex.compressvideo.remote_config.RemoteConfig;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No field records which role a holder was built for. Nothing at compile time stops a caller from
 * invoking readUInt8 on a holder whose target is a PaywallActivity; the mismatch shows up only at
 * run time as a failed cast.
 */
public final class WrapperHolder implements WebMessageListenerBoundaryInterface, ValueSupplier, MetricsListener, LoadEventListener, ExtractorInput, ResponseCallback, MessageListener, MenuItemHandler, ViewFilter, PricingHandler, ZeroTerminator, DataReader, ViewCallbackHost, ErrorCallbacks {
    /**
     * Public and non-final, so any code may swap the target. Every method reads it afresh on each
     * call, so a swap takes effect on the next call. After the no-argument constructor it stays
     * null until assigned, and a method called before then fails when it dereferences the cast
     * value.
     */
    public Object target;

    /**
     * Picks a fresh container by kind. 17 gives the LinkedHashSet that removeListener expects, 21
     * a SparseIntArray and 28 a WeakHashMap; any other value leaves target null. For example,
     * WrapperHolder(5) yields a holder that must be given a target before any method is used.
     */
    public WrapperHolder(int kind) {
        switch(kind) {
            case 17:
                this.target = new LinkedHashSet();
                return;
            case 21:
                {
                    Object availability = AvailabilityChecker.INSTANCE;
                    this.target = new SparseIntArray();
                    return;
                }
            case 28:
                this.target = new WeakHashMap();
                return;
            default:
                this.target = null;
        }
    }

    public WrapperHolder() {
    }

    /**
     * Wraps an existing object as given; its runtime type decides which of this class's methods
     * can run without a ClassCastException.
     */
    public WrapperHolder(Object object) {
        this.target = object;
    }

    public WrapperHolder(UUID uuid, int i, byte[] bArr) {
        this.target = uuid;
    }

    /**
     * Registers a listener with the MeasurementClient held as target at most once, matching
     * duplicates by equals on the listener. It stores a Pair of the listener and a new proxy, then
     * tries to register the proxy with the bound service directly. If that is not possible it
     * queues a MeasurementTask of kind 3 through runTask. A second call with an equal listener
     * logs a warning and registers nothing.
     */
    public void registerEventListener(EventListener listener) {
        MeasurementClient client = (MeasurementClient) this.target;
        EventListenerProxy proxy;
        // The duplicate scan and the add run under one lock on the listeners list, so two threads
        // passing equal listeners cannot both get past the check. The remote call further down
        // runs after the lock is released.
        synchronized (client.listeners) {
            for (int i = 0; i < client.listeners.size(); i++) {
                // Each entry's first element is the caller's listener, so the comparison is
                // against what callers passed in, not against the proxies.
                if (listener.equals(((Pair) client.listeners.get(i)).first)) {
                    Log.w(client.tag, "OnEventListener already registered.");
                    return;
                }
            }
            // The proxy is stored next to its listener so other code can find the exact proxy
            // instance that was handed to the service.
            proxy = new EventListenerProxy(listener);
            client.listeners.add(new Pair(listener, proxy));
        }
        // With no bound service the direct attempt is skipped and registration goes straight to
        // the queued task below.
        if (client.service != null) {
            try {
                client.service.registerOnMeasurementEventListener(proxy);
                // Returning here means the task is queued only when the service is absent or the
                // direct call threw one of the caught exceptions.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached after a failed direct call or with no service. The proxy queued here is the same
        // instance already stored in the list.
        client.runTask(new MeasurementTask(client, proxy, 3));
    }

    public void writeBytes(int fieldNumber, ByteSequence bytes) throws IOException {
        ((CodedOutput) this.target).writeBytes(fieldNumber, bytes);
    }

    /**
     * The ApiCall is not consulted; only the client passed on success reaches the ResponseHolder,
     * which onFailure below feeds with an ErrorResult instead.
     */
    @Override
    public void onResponse(ApiCall call, ApiClient apiClient) {
        ((ResponseHolder) this.target).deliver(apiClient);
    }

    /**
     * Writes a group-encoded field as three parts in order: an opening tag, the message body
     * produced by the schema, and a closing tag with the same field number. For field 7 the stream
     * holds the start tag for 7, the encoded fields of the message, then the end tag for 7. value
     * must be a BaseMessage; otherwise the cast throws before anything is written.
     */
    public void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.target;
        BaseMessage message = (BaseMessage) value;
        // 3 and 4 are the start-group and end-group wire types
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        // Without this closing tag a reader would treat every following field as part of the
        // group.
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Completion and onCancel below end the same way: both hand the PaywallActivity held as target
     * to handleClose.
     */
    @Override
    public void onComplete() {
        PaywallActivity.handleClose((PaywallActivity) this.target);
    }

    /**
     * Builds a new ApplicationModel on every call from the Application stored in the
     * ApplicationHolder's value. Nothing is cached, so two calls return two distinct models around
     * the same Application.
     */
    @Override
    public Object get() {
        Application application = (Application) ((ApplicationHolder) this.target).value;
        return new ApplicationModel(application);
    }

    /**
     * Elapsed time is wall-clock now minus startTimeMs, so the start must also come from
     * System.currentTimeMillis. A start of 1000 with now at 1250 records 250 ms for requestId. A
     * clock change between the two readings can make the value negative.
     */
    @Override
    public void onRequestSuccess(int requestId, long startTimeMs) {
        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        ((RequestStats) this.target).recordSuccess(requestId, elapsedMs);
    }

    /**
     * Synchronizes on this holder, not on the set, so the removal is atomic only with other code
     * that also locks this holder. It needs a holder built with kind 17 or otherwise given a
     * LinkedHashSet. Removing a listener that is not present leaves the set unchanged.
     */
    public synchronized void removeListener(ChangeListener listener) {
        ((LinkedHashSet) this.target).remove(listener);
    }

    /**
     * Elapsed time is computed as in onRequestSuccess. Two of the failure record's arguments are
     * passed as null, and only the message text is forwarded.
     */
    @Override
    public void onRequestFailure(int requestId, long startTimeMs, String message) {
        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        ((RequestStats) this.target).recordFailure(requestId, elapsedMs, null, null, message);
    }

    /**
     * Advances the TransformState held as target through a fixed sequence of AND, OR, XOR and NOT
     * steps and writes the updated temporaries and several words back into it. It then serializes
     * all 64 words into output as 256 little-endian bytes. Each call writes back into state, so
     * the result depends on how many calls came before, and callers must keep their order. output
     * needs at least 256 bytes; a shorter array throws partway through, after state has already
     * been updated.
     */
    @Override
    public void transform(byte[] input, byte[] output) {
        TransformState state = (TransformState) this.target;
        int tmp0 = state.tmp0;
        int word45 = state.word45;
        // tmp1 keeps the bits of tmp0 that are clear in word45. With tmp0 = 0b1100 and word45 =
        // 0b1010, tmp1 is 0b0100.
        int tmp1 = ~word45 & tmp0;
        state.tmp1 = tmp1;
        // ~tmp1 & tmp0 reduces to tmp0 & word45; with the same values tmp2 is 0b1000.
        int tmp2 = ~tmp1 & tmp0;
        state.tmp2 = tmp2;
        int tmp3 = state.tmp3;
        int word53 = state.word53;
        int tmp4 = state.tmp4 ^ tmp1;
        state.tmp4 = tmp4;
        // Evaluated right to left: tmp6 is stored first, then tmp5 becomes tmp6 XOR the old tmp5.
        // The local tmp5 carries the new value to the word4 step below.
        int tmp5 = state.tmp5 = (state.tmp6 = (tmp3 | tmp2) & ~word53 ^ tmp4) ^ state.tmp5;
        int tmp7Mix = state.tmp7 ^ tmp4;
        int word7 = state.word7;
        // tmp7 is rewritten from its old value, and the old tmp8 is read here before the next line
        // replaces it.
        int tmp7 = state.tmp7 = tmp7Mix & word7 ^ state.tmp8;
        // tmp9 still holds its old value here. It is overwritten near the end of the method, so
        // these lines must stay ahead of that step.
        int tmp8 = (tmp1 ^ tmp3) & word53 ^ state.tmp9;
        state.tmp8 = tmp8;
        int tmp10 = state.tmp10;
        // word22 is rebuilt from the fresh tmp7 and tmp8 and from its own old value; this local is
        // what gets serialized into output bytes 88 to 91.
        int word22 = tmp7 ^ (tmp8 ^ word7 & tmp8 | tmp10) ^ state.word22;
        state.word22 = word22;
        int orMask = tmp3 | tmp1;
        // mixA reads the old tmp11 and tmp12, both of which are overwritten further down. Moving
        // those later writes above this line would change the result.
        int mixA = ~(tmp0 ^ orMask ^ state.tmp11) & word7 ^ state.tmp12;
        int notTmp10 = ~tmp10;
        int notTmp3 = ~tmp3;
        int mixB = ~(state.tmp13 ^ orMask) & word53;
        // tmp14 is updated in place and then combined with the old tmp16 and tmp17. Both are
        // overwritten below, which is why mixC has to be computed first.
        int mixC = (state.tmp14 = state.tmp14 & ~tmp0 ^ state.tmp15) ^ state.tmp16 ^ state.tmp17;
        int tmp18 = state.tmp18;
        int tmp19 = state.tmp19;
        // tmp16 takes its new value here, after mixC has consumed the old one. word62 and word52
        // both draw on the same mixC.
        int word62 = (state.tmp16 = tmp19 ^ (tmp18 | mixC)) ^ state.word62;
        state.word62 = word62;
        int word52 = state.word52 ^ (tmp19 ^ tmp18 & mixC);
        state.word52 = word52;
        // From here on nextTmp0 is the advanced tmp0 stored back into state, while every step
        // above used the value read at the start.
        int nextTmp0 = word45 ^ tmp0;
        state.tmp0 = nextTmp0;
        // tmp17 is replaced, and the result feeds mixD, which is masked with word7 and used in the
        // tmp9 chain below.
        int mixD = ((state.tmp17 = (tmp3 | nextTmp0) ^ nextTmp0) ^ mixB) & word7;
        // The old tmp20 is read inside the expression before tmp20 is replaced. word4 then absorbs
        // the new tmp20 together with tmp5 from earlier.
        int word4 = (state.tmp20 = (tmp2 ^ (state.tmp20 ^ nextTmp0) & word53 & word7 | tmp10) ^ tmp5) ^ state.word4;
        state.word4 = word4;
        int nextTmp3 = tmp3 ^ nextTmp0;
        state.tmp3 = nextTmp3;
        // Innermost first: tmp21 is XORed with nextTmp3, tmp12 is rebuilt from it, and tmp22
        // becomes tmp12 XOR the old tmp22. word2 is then the complement of tmp22 XOR the old
        // word2.
        int word2 = ~((state.tmp22 = (state.tmp12 = (state.tmp21 ^= nextTmp3) ^ ~(tmp1 ^ notTmp3 & nextTmp0 ^ ~(tmp1 & notTmp3 ^ word45) & word53) & word7) ^ state.tmp22) ^ state.word2);
        state.word2 = word2;
        // Innermost first: tmp23, then tmp9 from tmp23 and mixD, then tmp11 from tmp9 and mixA
        // masked by notTmp10, and finally word16.
        int word16 = (state.tmp11 = (state.tmp9 = (state.tmp23 = nextTmp3 ^ (nextTmp0 ^ state.tmp23) & word53) ^ mixD) ^ mixA & notTmp10) ^ state.word16;
        state.word16 = word16;
        // Serialize the 64 state words little-endian into the output block
        int word0 = state.word0;
        output[0] = (byte) (word0 & 0xff);
        output[1] = (byte) (word0 >>> 8 & 0xff);
        output[2] = (byte) (word0 >>> 16 & 0xff);
        // An arithmetic shift is enough for the top byte. The cast keeps only the low 8 bits,
        // which are the same whether the sign is shifted in or not.
        output[3] = (byte) (word0 >> 24);
        int word1 = state.word1;
        output[4] = (byte) (word1 & 0xff);
        output[5] = (byte) (word1 >>> 8 & 0xff);
        output[6] = (byte) (word1 >>> 16 & 0xff);
        output[7] = (byte) (word1 >> 24);
        output[8] = (byte) (word2 & 0xff);
        output[9] = (byte) (word2 >>> 8 & 0xff);
        output[10] = (byte) (word2 >>> 16 & 0xff);
        output[11] = (byte) (word2 >> 24);
        int word3 = state.word3;
        output[12] = (byte) (word3 & 0xff);
        output[13] = (byte) (word3 >>> 8 & 0xff);
        output[14] = (byte) (word3 >>> 16 & 0xff);
        output[15] = (byte) (word3 >> 24);
        output[16] = (byte) (word4 & 0xff);
        output[17] = (byte) (word4 >>> 8 & 0xff);
        output[18] = (byte) (word4 >>> 16 & 0xff);
        output[19] = (byte) (word4 >> 24);
        int word5 = state.word5;
        output[20] = (byte) (word5 & 0xff);
        output[21] = (byte) (word5 >>> 8 & 0xff);
        output[22] = (byte) (word5 >>> 16 & 0xff);
        output[23] = (byte) (word5 >> 24);
        int word6 = state.word6;
        output[24] = (byte) (word6 & 0xff);
        output[25] = (byte) (word6 >>> 8 & 0xff);
        output[26] = (byte) (word6 >>> 16 & 0xff);
        output[27] = (byte) (word6 >> 24);
        output[28] = (byte) (word7 & 0xff);
        output[29] = (byte) (word7 >>> 8 & 0xff);
        output[30] = (byte) (word7 >>> 16 & 0xff);
        output[31] = (byte) (word7 >> 24);
        int word8 = state.word8;
        output[32] = (byte) (word8 & 0xff);
        output[33] = (byte) (word8 >>> 8 & 0xff);
        output[34] = (byte) (word8 >>> 16 & 0xff);
        output[35] = (byte) (word8 >> 24);
        int word9 = state.word9;
        output[36] = (byte) (word9 & 0xff);
        output[37] = (byte) (word9 >>> 8 & 0xff);
        output[38] = (byte) (word9 >>> 16 & 0xff);
        output[39] = (byte) (word9 >> 24);
        int word10 = state.word10;
        output[40] = (byte) (word10 & 0xff);
        output[41] = (byte) (word10 >>> 8 & 0xff);
        output[42] = (byte) (word10 >>> 16 & 0xff);
        output[43] = (byte) (word10 >> 24);
        int word11 = state.word11;
        output[44] = (byte) (word11 & 0xff);
        output[45] = (byte) (word11 >>> 8 & 0xff);
        output[46] = (byte) (word11 >>> 16 & 0xff);
        output[47] = (byte) (word11 >> 24);
        int word12 = state.word12;
        output[48] = (byte) (word12 & 0xff);
        output[49] = (byte) (word12 >>> 8 & 0xff);
        output[50] = (byte) (word12 >>> 16 & 0xff);
        output[51] = (byte) (word12 >> 24);
        int word13 = state.word13;
        output[52] = (byte) (word13 & 0xff);
        output[53] = (byte) (word13 >>> 8 & 0xff);
        output[54] = (byte) (word13 >>> 16 & 0xff);
        output[55] = (byte) (word13 >> 24);
        int word14 = state.word14;
        output[56] = (byte) (word14 & 0xff);
        output[57] = (byte) (word14 >>> 8 & 0xff);
        output[58] = (byte) (word14 >>> 16 & 0xff);
        output[59] = (byte) (word14 >> 24);
        int word15 = state.word15;
        output[60] = (byte) (word15 & 0xff);
        output[61] = (byte) (word15 >>> 8 & 0xff);
        output[62] = (byte) (word15 >>> 16 & 0xff);
        output[63] = (byte) (word15 >> 24);
        output[64] = (byte) (word16 & 0xff);
        output[65] = (byte) (word16 >>> 8 & 0xff);
        output[66] = (byte) (word16 >>> 16 & 0xff);
        output[67] = (byte) (word16 >> 24);
        int word17 = state.word17;
        output[68] = (byte) (word17 & 0xff);
        output[69] = (byte) (word17 >>> 8 & 0xff);
        output[70] = (byte) (word17 >>> 16 & 0xff);
        output[71] = (byte) (word17 >> 24);
        int word18 = state.word18;
        output[72] = (byte) (word18 & 0xff);
        output[73] = (byte) (word18 >>> 8 & 0xff);
        output[74] = (byte) (word18 >>> 16 & 0xff);
        output[75] = (byte) (word18 >> 24);
        int word19 = state.word19;
        output[76] = (byte) (word19 & 0xff);
        output[77] = (byte) (word19 >>> 8 & 0xff);
        output[78] = (byte) (word19 >>> 16 & 0xff);
        output[79] = (byte) (word19 >> 24);
        int word20 = state.word20;
        output[80] = (byte) (word20 & 0xff);
        output[81] = (byte) (word20 >>> 8 & 0xff);
        output[82] = (byte) (word20 >>> 16 & 0xff);
        output[83] = (byte) (word20 >> 24);
        int word21 = state.word21;
        output[84] = (byte) (word21 & 0xff);
        output[85] = (byte) (word21 >>> 8 & 0xff);
        output[86] = (byte) (word21 >>> 16 & 0xff);
        output[87] = (byte) (word21 >> 24);
        output[88] = (byte) (word22 & 0xff);
        output[89] = (byte) (word22 >>> 8 & 0xff);
        output[90] = (byte) (word22 >>> 16 & 0xff);
        output[91] = (byte) (word22 >> 24);
        int word23 = state.word23;
        output[92] = (byte) (word23 & 0xff);
        output[93] = (byte) (word23 >>> 8 & 0xff);
        output[94] = (byte) (word23 >>> 16 & 0xff);
        output[95] = (byte) (word23 >> 24);
        int word24 = state.word24;
        output[96] = (byte) (word24 & 0xff);
        output[97] = (byte) (word24 >>> 8 & 0xff);
        output[98] = (byte) (word24 >>> 16 & 0xff);
        output[99] = (byte) (word24 >> 24);
        int word25 = state.word25;
        output[100] = (byte) (word25 & 0xff);
        output[101] = (byte) (word25 >>> 8 & 0xff);
        output[102] = (byte) (word25 >>> 16 & 0xff);
        output[103] = (byte) (word25 >> 24);
        int word26 = state.word26;
        output[104] = (byte) (word26 & 0xff);
        output[105] = (byte) (word26 >>> 8 & 0xff);
        output[106] = (byte) (word26 >>> 16 & 0xff);
        output[107] = (byte) (word26 >> 24);
        int word27 = state.word27;
        output[108] = (byte) (word27 & 0xff);
        output[109] = (byte) (word27 >>> 8 & 0xff);
        output[110] = (byte) (word27 >>> 16 & 0xff);
        output[111] = (byte) (word27 >> 24);
        int word28 = state.word28;
        output[112] = (byte) (word28 & 0xff);
        output[113] = (byte) (word28 >>> 8 & 0xff);
        output[114] = (byte) (word28 >>> 16 & 0xff);
        output[115] = (byte) (word28 >> 24);
        int word29 = state.word29;
        output[116] = (byte) (word29 & 0xff);
        output[117] = (byte) (word29 >>> 8 & 0xff);
        output[118] = (byte) (word29 >>> 16 & 0xff);
        output[119] = (byte) (word29 >> 24);
        int word30 = state.word30;
        output[120] = (byte) (word30 & 0xff);
        output[121] = (byte) (word30 >>> 8 & 0xff);
        output[122] = (byte) (word30 >>> 16 & 0xff);
        output[123] = (byte) (word30 >> 24);
        int word31 = state.word31;
        output[124] = (byte) (word31 & 0xff);
        output[125] = (byte) (word31 >>> 8 & 0xff);
        output[126] = (byte) (word31 >>> 16 & 0xff);
        output[127] = (byte) (word31 >> 24);
        int word32 = state.word32;
        output[128] = (byte) (word32 & 0xff);
        output[129] = (byte) (word32 >>> 8 & 0xff);
        output[130] = (byte) (word32 >>> 16 & 0xff);
        output[131] = (byte) (word32 >> 24);
        int word33 = state.word33;
        output[132] = (byte) (word33 & 0xff);
        output[133] = (byte) (word33 >>> 8 & 0xff);
        output[134] = (byte) (word33 >>> 16 & 0xff);
        output[135] = (byte) (word33 >> 24);
        int word34 = state.word34;
        output[136] = (byte) (word34 & 0xff);
        output[137] = (byte) (word34 >>> 8 & 0xff);
        output[138] = (byte) (word34 >>> 16 & 0xff);
        output[139] = (byte) (word34 >> 24);
        int word35 = state.word35;
        output[140] = (byte) (word35 & 0xff);
        output[141] = (byte) (word35 >>> 8 & 0xff);
        output[142] = (byte) (word35 >>> 16 & 0xff);
        output[143] = (byte) (word35 >> 24);
        int word36 = state.word36;
        output[144] = (byte) (word36 & 0xff);
        output[145] = (byte) (word36 >>> 8 & 0xff);
        output[146] = (byte) (word36 >>> 16 & 0xff);
        output[147] = (byte) (word36 >> 24);
        int word37 = state.word37;
        output[148] = (byte) (word37 & 0xff);
        output[149] = (byte) (word37 >>> 8 & 0xff);
        output[150] = (byte) (word37 >>> 16 & 0xff);
        output[151] = (byte) (word37 >> 24);
        int word38 = state.word38;
        output[152] = (byte) (word38 & 0xff);
        output[153] = (byte) (word38 >>> 8 & 0xff);
        output[154] = (byte) (word38 >>> 16 & 0xff);
        output[155] = (byte) (word38 >> 24);
        int word39 = state.word39;
        output[156] = (byte) (word39 & 0xff);
        output[157] = (byte) (word39 >>> 8 & 0xff);
        output[158] = (byte) (word39 >>> 16 & 0xff);
        output[159] = (byte) (word39 >> 24);
        int word40 = state.word40;
        output[160] = (byte) (word40 & 0xff);
        output[161] = (byte) (word40 >>> 8 & 0xff);
        output[162] = (byte) (word40 >>> 16 & 0xff);
        output[163] = (byte) (word40 >> 24);
        int word41 = state.word41;
        output[164] = (byte) (word41 & 0xff);
        output[165] = (byte) (word41 >>> 8 & 0xff);
        output[166] = (byte) (word41 >>> 16 & 0xff);
        output[167] = (byte) (word41 >> 24);
        int word42 = state.word42;
        output[168] = (byte) (word42 & 0xff);
        output[169] = (byte) (word42 >>> 8 & 0xff);
        output[170] = (byte) (word42 >>> 16 & 0xff);
        output[171] = (byte) (word42 >> 24);
        int word43 = state.word43;
        output[172] = (byte) (word43 & 0xff);
        output[173] = (byte) (word43 >>> 8 & 0xff);
        output[174] = (byte) (word43 >>> 16 & 0xff);
        output[175] = (byte) (word43 >> 24);
        int word44 = state.word44;
        output[176] = (byte) (word44 & 0xff);
        output[177] = (byte) (word44 >>> 8 & 0xff);
        output[178] = (byte) (word44 >>> 16 & 0xff);
        output[179] = (byte) (word44 >> 24);
        output[180] = (byte) (word45 & 0xff);
        output[181] = (byte) (word45 >>> 8 & 0xff);
        output[182] = (byte) (word45 >>> 16 & 0xff);
        output[183] = (byte) (word45 >> 24);
        int word46 = state.word46;
        output[184] = (byte) (word46 & 0xff);
        output[185] = (byte) (word46 >>> 8 & 0xff);
        output[186] = (byte) (word46 >>> 16 & 0xff);
        output[187] = (byte) (word46 >> 24);
        int word47 = state.word47;
        output[188] = (byte) (word47 & 0xff);
        output[189] = (byte) (word47 >>> 8 & 0xff);
        output[190] = (byte) (word47 >>> 16 & 0xff);
        output[191] = (byte) (word47 >> 24);
        int word48 = state.word48;
        output[192] = (byte) (word48 & 0xff);
        output[193] = (byte) (word48 >>> 8 & 0xff);
        output[194] = (byte) (word48 >>> 16 & 0xff);
        output[195] = (byte) (word48 >> 24);
        int word49 = state.word49;
        output[196] = (byte) (word49 & 0xff);
        output[197] = (byte) (word49 >>> 8 & 0xff);
        output[198] = (byte) (word49 >>> 16 & 0xff);
        output[199] = (byte) (word49 >> 24);
        int word50 = state.word50;
        output[200] = (byte) (word50 & 0xff);
        output[201] = (byte) (word50 >>> 8 & 0xff);
        output[202] = (byte) (word50 >>> 16 & 0xff);
        output[203] = (byte) (word50 >> 24);
        int word51 = state.word51;
        output[204] = (byte) (word51 & 0xff);
        output[205] = (byte) (word51 >>> 8 & 0xff);
        output[206] = (byte) (word51 >>> 16 & 0xff);
        output[207] = (byte) (word51 >> 24);
        output[208] = (byte) (word52 & 0xff);
        output[209] = (byte) (word52 >>> 8 & 0xff);
        output[210] = (byte) (word52 >>> 16 & 0xff);
        output[211] = (byte) (word52 >> 24);
        output[212] = (byte) (word53 & 0xff);
        output[213] = (byte) (word53 >>> 8 & 0xff);
        output[214] = (byte) (word53 >>> 16 & 0xff);
        output[215] = (byte) (word53 >> 24);
        int word54 = state.word54;
        output[216] = (byte) (word54 & 0xff);
        output[217] = (byte) (word54 >>> 8 & 0xff);
        output[218] = (byte) (word54 >>> 16 & 0xff);
        output[219] = (byte) (word54 >> 24);
        int word55 = state.word55;
        output[220] = (byte) (word55 & 0xff);
        output[221] = (byte) (word55 >>> 8 & 0xff);
        output[222] = (byte) (word55 >>> 16 & 0xff);
        output[223] = (byte) (word55 >> 24);
        int word56 = state.word56;
        output[224] = (byte) (word56 & 0xff);
        output[225] = (byte) (word56 >>> 8 & 0xff);
        output[226] = (byte) (word56 >>> 16 & 0xff);
        output[227] = (byte) (word56 >> 24);
        int word57 = state.word57;
        output[228] = (byte) (word57 & 0xff);
        output[229] = (byte) (word57 >>> 8 & 0xff);
        output[230] = (byte) (word57 >>> 16 & 0xff);
        output[231] = (byte) (word57 >> 24);
        int word58 = state.word58;
        output[232] = (byte) (word58 & 0xff);
        output[233] = (byte) (word58 >>> 8 & 0xff);
        output[234] = (byte) (word58 >>> 16 & 0xff);
        output[235] = (byte) (word58 >> 24);
        int word59 = state.word59;
        output[236] = (byte) (word59 & 0xff);
        output[237] = (byte) (word59 >>> 8 & 0xff);
        output[238] = (byte) (word59 >>> 16 & 0xff);
        output[239] = (byte) (word59 >> 24);
        int word60 = state.word60;
        output[240] = (byte) (word60 & 0xff);
        output[241] = (byte) (word60 >>> 8 & 0xff);
        output[242] = (byte) (word60 >>> 16 & 0xff);
        output[243] = (byte) (word60 >> 24);
        int word61 = state.word61;
        output[244] = (byte) (word61 & 0xff);
        output[245] = (byte) (word61 >>> 8 & 0xff);
        output[246] = (byte) (word61 >>> 16 & 0xff);
        output[247] = (byte) (word61 >> 24);
        output[248] = (byte) (word62 & 0xff);
        output[249] = (byte) (word62 >>> 8 & 0xff);
        output[250] = (byte) (word62 >>> 16 & 0xff);
        output[251] = (byte) (word62 >> 24);
        int word63 = state.word63;
        output[252] = (byte) (word63 & 0xff);
        output[253] = (byte) (word63 >>> 8 & 0xff);
        output[254] = (byte) (word63 >>> 16 & 0xff);
        output[255] = (byte) (word63 >> 24);
    }

    /**
     * Handles a go-back action on a ViewPager2. The target index is one less than the passed
     * view's current item, but the move is applied to the pager stored in the
     * PageAccessibilityHelper; at item 3 it smooth-scrolls to 2. When user input is disabled
     * nothing moves, yet the method still returns true, so the caller treats the action as handled
     * either way.
     */
    @Override
    public boolean test(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PageAccessibilityHelper accessibilityHelper = (PageAccessibilityHelper) this.target;
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager22 = (ViewPager2) accessibilityHelper.viewPager;
        if (viewPager22.isUserInputEnabled()) {
            viewPager22.setCurrentItem(previousItem, true);
        }
        return true;
    }

    /**
     * Replays one pending update on the layout manager of the RecyclerCore target: command 1 adds,
     * 2 removes, 4 updates and 8 moves, each with the op's positionStart and itemCount. Any other
     * command value is dropped without effect.
     */
    public void dispatchUpdate(UpdateOp op) {
        RecyclerCore recyclerView = (RecyclerCore) this.target;
        int cmd = op.cmd;
        if (cmd == 1) {
            recyclerView.mLayout.onItemsAdded(op.positionStart, op.itemCount);
            return;
        }
        if (cmd == 2) {
            recyclerView.mLayout.onItemsRemoved(op.positionStart, op.itemCount);
            return;
        }
        if (cmd == 4) {
            recyclerView.mLayout.onItemsUpdated(op.positionStart, op.itemCount);
        } else {
            if (cmd != 8) {
                return;
            }
            recyclerView.mLayout.onItemsMoved(op.positionStart, op.itemCount);
        }
    }

    /**
     * Sets the purchase and billing listeners first. Then, when a paywall layout is bound, it
     * picks one or two product IDs from the remote IAP configs according to the concrete binding
     * type and passes them to the IAP client. A config of type "sub" goes through subscribe; any
     * other type marks its slot as in-app and goes through purchaseProduct. The onboarding trial
     * check at the end runs even when no paywall layout is bound.
     */
    @Override
    public void initBilling() {
        // Every branch below reads and writes fields on this activity. selectedProductId and
        // defaultProductId end up holding the IDs that were passed to the product requests.
        PaywallActivity paywallActivity = (PaywallActivity) this.target;
        // Both listeners are attached before any of the requests below is issued.
        paywallActivity.getEcoIap().setPurchaseListener(paywallActivity.purchaseListener);
        paywallActivity.getEcoIap().setBillingListener(paywallActivity.billingListener);
        // The field is checked for null, but the binding itself is re-read through
        // getPaywallBinding in each branch. A binding of none of the listed types issues no
        // product request.
        if (paywallActivity.paywallBinding != null) {
            ViewBinding binding = paywallActivity.getPaywallBinding();
            // productId starts as the in-app fallback, and weeklyId as the first-slot default for
            // two of the two-slot layouts. Each branch overwrites what it uses, and the other
            // fallbacks are written inline.
            String productId = "iap_premium_2025";
            String weeklyId = "sub_1week_7days_2024";
            // Single-slot layout where only the first config counts. A "sub" config with a null ID
            // falls back to the inline subscription ID. Any other type with a null ID keeps the
            // in-app fallback and sets hasPendingPurchase. An empty list also uses the
            // subscription ID.
            if (binding instanceof PaywallSheetBinding) {
                PaywallSheetBinding price1Binding = (PaywallSheetBinding) paywallActivity.getPaywallBinding();
                if (paywallActivity.getPaywallProducts().size() > 0) {
                    IapConfig iapConfig = paywallActivity.getPaywallProducts().get(0);
                    if (!BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                        // hasPendingPurchase and isRestoring are only ever set to true in this method
                        // and are never cleared by it.
                        paywallActivity.hasPendingPurchase = true;
                        String productID = iapConfig.getProductID();
                        if (productID != null) {
                            productId = productID;
                        }
                    } else {
                        productId = iapConfig.getProductID();
                        if (productId == null) {
                            productId = "sub_1week_7days_2024";
                        }
                    }
                } else {
                    productId = "sub_1week_7days_2024";
                }
                // The ID is stored on the activity first, and the request below reads it back from
                // there.
                paywallActivity.selectedProductId = productId;
                PriceViewBinder priceViewBinder = new PriceViewBinder(price1Binding, 5);
                Log.d("PaywallDebug", "handlePricePaywall7: id = ".concat(productId));
                // The flag is tested rather than the config type. A value left true from before
                // this call therefore sends even a "sub" config, or an empty list, down the
                // purchaseProduct path.
                if (paywallActivity.hasPendingPurchase) {
                    CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new PriceInAppCallback(paywallActivity, price1Binding, priceViewBinder, 15));
                } else {
                    CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new PriceSubsCallback(paywallActivity, price1Binding, priceViewBinder, 13));
                }
            } else if (binding instanceof PaywallPriceBinding) {
                PaywallPriceBinding price2Binding = (PaywallPriceBinding) paywallActivity.getPaywallBinding();
                if (paywallActivity.getPaywallProducts().size() > 0) {
                    IapConfig iapConfig = paywallActivity.getPaywallProducts().get(0);
                    if (!BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                        paywallActivity.hasPendingPurchase = true;
                        String productID = iapConfig.getProductID();
                        if (productID != null) {
                            productId = productID;
                        }
                    } else {
                        productId = iapConfig.getProductID();
                        if (productId == null) {
                            productId = "sub_1week_7days_2024";
                        }
                    }
                } else {
                    productId = "sub_1week_7days_2024";
                }
                paywallActivity.selectedProductId = productId;
                Log.d("PaywallDebug", "handlePricePaywall9: id = ".concat(productId));
                if (paywallActivity.hasPendingPurchase) {
                    CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new TaskHolder(paywallActivity, 10, price2Binding));
                } else {
                    CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new MultiRoleHolder(paywallActivity, 10, price2Binding));
                }
            } else {
                // Two-slot layouts from here on: the first config fills selectedProductId and the
                // second fills defaultProductId. yearlyId serves as the first-slot default only
                // for the auto-renew layout.
                String yearlyId = "sub_1year_7days_2025";
                // Worked case: configs [sub "a", in-app "b" highlighted] give selectedProductId
                // "a" through subscribe with kind 1 and defaultProductId "b" through
                // purchaseProduct with kind 2. isRestoring becomes true and firstSelected false.
                // With one config the second slot uses its inline fallback, and an empty list uses
                // both fallbacks.
                if (binding instanceof PaywallIap1Binding) {
                    PaywallIap1Binding price3Binding = (PaywallIap1Binding) paywallActivity.getPaywallBinding();
                    // firstSelected starts true and is cleared only when the second config is
                    // highlighted; this layout does not read the first config's highlight flag.
                    BooleanHolder firstSelected = new BooleanHolder();
                    firstSelected.value = true;
                    if (paywallActivity.getPaywallProducts().size() > 0) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(0);
                        if (BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                weeklyId = productID;
                            }
                        } else {
                            paywallActivity.hasPendingPurchase = true;
                            // A non-"sub" first config with a null ID falls back to the in-app ID,
                            // not to the subscription default assigned above.
                            weeklyId = iapConfig.getProductID();
                            if (weeklyId == null) {
                                weeklyId = "iap_premium_2025";
                            }
                        }
                    }
                    paywallActivity.selectedProductId = weeklyId;
                    if (paywallActivity.getPaywallProducts().size() > 1) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(1);
                        if (iapConfig.isHighLight()) {
                            firstSelected.value = false;
                        }
                        if (!BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            // Sets the flag that the second request tests below in place of the
                            // config type, so a value already true from before has the same
                            // effect.
                            paywallActivity.isRestoring = true;
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                productId = productID;
                            }
                        } else {
                            productId = iapConfig.getProductID();
                            if (productId == null) {
                                productId = "sub_1year_7days_2025";
                            }
                        }
                    } else {
                        productId = "sub_1year_7days_2025";
                    }
                    paywallActivity.defaultProductId = productId;
                    Log.d("PaywallDebug", "handlePricePaywall10: id1 = " + paywallActivity.selectedProductId + ";; id2 = " + productId);
                    BooleanHolder firstLoaded = new BooleanHolder();
                    BooleanHolder secondLoaded = new BooleanHolder();
                    // One plan updater is shared by both slot callbacks, and both read the same
                    // firstSelected holder.
                    Price3BallPlanUpdater planUpdater = new Price3BallPlanUpdater(paywallActivity, price3Binding, firstSelected, 1);
                    if (paywallActivity.hasPendingPurchase) {
                        // First-slot callbacks get kind 0 for a purchase or 1 for a subscription,
                        // with the flags in the order firstLoaded, secondLoaded. The second slot's
                        // callbacks get 2 or 3 with the two flags swapped.
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new Price3BallProductCallback(paywallActivity, price3Binding, firstLoaded, secondLoaded, planUpdater, 0));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new Price3BallProductCallback(paywallActivity, price3Binding, firstLoaded, secondLoaded, planUpdater, 1));
                    }
                    // The second request follows the first without waiting on its result.
                    if (paywallActivity.isRestoring) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.defaultProductId, new Price3BallProductCallback(paywallActivity, price3Binding, secondLoaded, firstLoaded, planUpdater, 2));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.defaultProductId, new Price3BallProductCallback(paywallActivity, price3Binding, secondLoaded, firstLoaded, planUpdater, 3));
                    }
                } else if (binding instanceof PaywallAutoRenewBinding) {
                    PaywallAutoRenewBinding iap1Binding = (PaywallAutoRenewBinding) paywallActivity.getPaywallBinding();
                    // Re-sort the configured plans when one of them is a weekly product
                    if (paywallActivity.getPaywallProducts().size() > 1) {
                        Iterator<IapConfig> iterator = paywallActivity.getPaywallProducts().iterator();
                        while (iterator.hasNext()) {
                            String productID = iterator.next().getProductID();
                            if (productID != null && StringUtils.contains(productID, "week", true)) {
                                List list = CollectionUtils.sortedWith(paywallActivity.getPaywallProducts(), new ConfigComparator(4));
                                // Clearing and refilling changes the list returned by
                                // getPaywallProducts in place. That list must be mutable, and the
                                // same instance on every call, for the slot picks below to see the
                                // new order.
                                paywallActivity.getPaywallProducts().clear();
                                paywallActivity.getPaywallProducts().addAll(list);
                                break;
                            }
                        }
                    }
                    // Auto-renew layout: the first slot defaults to yearlyId, and the second to
                    // the subscription fallback that the single-slot layouts use. With one config
                    // the second slot also takes that fallback.
                    BooleanHolder firstSelected = new BooleanHolder();
                    firstSelected.value = true;
                    if (paywallActivity.getPaywallProducts().size() > 0) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(0);
                        if (BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                yearlyId = productID;
                            }
                        } else {
                            paywallActivity.hasPendingPurchase = true;
                            yearlyId = iapConfig.getProductID();
                            if (yearlyId == null) {
                                yearlyId = "iap_premium_2025";
                            }
                        }
                    }
                    paywallActivity.selectedProductId = yearlyId;
                    if (paywallActivity.getPaywallProducts().size() > 1) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(1);
                        if (iapConfig.isHighLight()) {
                            firstSelected.value = false;
                        }
                        if (!BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            paywallActivity.isRestoring = true;
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                productId = productID;
                            }
                        } else {
                            productId = iapConfig.getProductID();
                            if (productId == null) {
                                productId = "sub_1week_7days_2024";
                            }
                        }
                    } else {
                        productId = "sub_1week_7days_2024";
                    }
                    paywallActivity.defaultProductId = productId;
                    Log.d("PaywallDebug", "handlePricePaywall11: id1 = " + paywallActivity.selectedProductId + ";; id2 = " + productId);
                    BooleanHolder firstLoaded = new BooleanHolder();
                    BooleanHolder secondLoaded = new BooleanHolder();
                    Iap1OClockPlanUpdater planUpdater = new Iap1OClockPlanUpdater(paywallActivity, iap1Binding, firstSelected, 0);
                    if (paywallActivity.hasPendingPurchase) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new Iap1OClockProductCallback(paywallActivity, iap1Binding, firstLoaded, secondLoaded, planUpdater, 0));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new Iap1OClockProductCallback(paywallActivity, iap1Binding, firstLoaded, secondLoaded, planUpdater, 1));
                    }
                    if (paywallActivity.isRestoring) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.defaultProductId, new Iap1OClockProductCallback(paywallActivity, iap1Binding, secondLoaded, firstLoaded, planUpdater, 2));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.defaultProductId, new Iap1OClockProductCallback(paywallActivity, iap1Binding, secondLoaded, firstLoaded, planUpdater, 3));
                    }
                } else if (binding instanceof PaywallFreeTrialSwitchBinding) {
                    PaywallFreeTrialSwitchBinding trialSwitchBinding = (PaywallFreeTrialSwitchBinding) paywallActivity.getPaywallBinding();
                    BooleanHolder firstSelected = new BooleanHolder();
                    firstSelected.value = true;
                    if (paywallActivity.getPaywallProducts().size() > 0) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(0);
                        if (BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                weeklyId = productID;
                            }
                        } else {
                            paywallActivity.hasPendingPurchase = true;
                            weeklyId = iapConfig.getProductID();
                            if (weeklyId == null) {
                                weeklyId = "iap_premium_2025";
                            }
                        }
                    }
                    paywallActivity.selectedProductId = weeklyId;
                    if (paywallActivity.getPaywallProducts().size() > 1) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(1);
                        if (iapConfig.isHighLight()) {
                            firstSelected.value = false;
                        }
                        if (!BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            paywallActivity.isRestoring = true;
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                productId = productID;
                            }
                        } else {
                            productId = iapConfig.getProductID();
                            if (productId == null) {
                                productId = "sub_1year_7days_2025";
                            }
                        }
                    } else {
                        productId = "sub_1year_7days_2025";
                    }
                    paywallActivity.defaultProductId = productId;
                    Log.d("PaywallDebug", "handlePricePaywall13: id1 = " + paywallActivity.selectedProductId + ";; id2 = " + productId);
                    BooleanHolder firstLoaded = new BooleanHolder();
                    BooleanHolder secondLoaded = new BooleanHolder();
                    FreeTrialSwitchPlanUpdater planUpdater = new FreeTrialSwitchPlanUpdater(paywallActivity, trialSwitchBinding, firstSelected, 1);
                    if (paywallActivity.hasPendingPurchase) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new FreeTrialSwitchProductCallback(paywallActivity, trialSwitchBinding, firstLoaded, secondLoaded, planUpdater, 0));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new FreeTrialSwitchProductCallback(paywallActivity, trialSwitchBinding, firstLoaded, secondLoaded, planUpdater, 1));
                    }
                    if (paywallActivity.isRestoring) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.defaultProductId, new FreeTrialSwitchProductCallback(paywallActivity, trialSwitchBinding, secondLoaded, firstLoaded, planUpdater, 2));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.defaultProductId, new FreeTrialSwitchProductCallback(paywallActivity, trialSwitchBinding, secondLoaded, firstLoaded, planUpdater, 3));
                    }
                } else if (binding instanceof PaywallFeaturesBinding) {
                    PaywallFeaturesBinding featuresBinding = (PaywallFeaturesBinding) paywallActivity.getPaywallBinding();
                    BooleanHolder firstSelected = new BooleanHolder();
                    if (paywallActivity.getPaywallProducts().size() > 0) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(0);
                        if (iapConfig.isHighLight()) {
                            firstSelected.value = true;
                        }
                        if (BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                weeklyId = productID;
                            }
                        } else {
                            paywallActivity.hasPendingPurchase = true;
                            weeklyId = iapConfig.getProductID();
                            if (weeklyId == null) {
                                weeklyId = "iap_premium_2025";
                            }
                        }
                    }
                    paywallActivity.selectedProductId = weeklyId;
                    if (paywallActivity.getPaywallProducts().size() > 1) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(1);
                        if (iapConfig.isHighLight()) {
                            firstSelected.value = false;
                        }
                        if (!BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            paywallActivity.isRestoring = true;
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                productId = productID;
                            }
                        } else {
                            productId = iapConfig.getProductID();
                            if (productId == null) {
                                productId = "sub_1year_7days_2025";
                            }
                        }
                    } else {
                        productId = "sub_1year_7days_2025";
                    }
                    paywallActivity.defaultProductId = productId;
                    // With one config the second option is hidden and the first is forced
                    // selected. The second request below still runs, using the fallback stored in
                    // defaultProductId.
                    if (paywallActivity.getPaywallProducts().size() == 1) {
                        ViewUtils.hide(featuresBinding.optionSecond);
                        firstSelected.value = true;
                    }
                    Log.d("PaywallDebug", "handlePricePaywall15: id1 = " + paywallActivity.selectedProductId + ";; id2 = " + paywallActivity.defaultProductId);
                    BooleanHolder firstLoaded = new BooleanHolder();
                    BooleanHolder secondLoaded = new BooleanHolder();
                    FeaturesPlanUpdater planUpdater = new FeaturesPlanUpdater(paywallActivity, featuresBinding, firstSelected, 0);
                    if (paywallActivity.hasPendingPurchase) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new FeaturesProductCallback(paywallActivity, featuresBinding, firstLoaded, secondLoaded, planUpdater, 0));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new FeaturesProductCallback(paywallActivity, featuresBinding, firstLoaded, secondLoaded, planUpdater, 1));
                    }
                    if (paywallActivity.isRestoring) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.defaultProductId, new FeaturesProductCallback(paywallActivity, featuresBinding, secondLoaded, firstLoaded, planUpdater, 2));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.defaultProductId, new FeaturesProductCallback(paywallActivity, featuresBinding, secondLoaded, firstLoaded, planUpdater, 3));
                    }
                } else if (binding instanceof ProgressDialogBinding) {
                    ProgressDialogBinding freeTrialBinding = (ProgressDialogBinding) paywallActivity.getPaywallBinding();
                    // The auto-renew row is shown (this layout has no trial switch).
                    ViewUtils.show(freeTrialBinding.container);
                    if (paywallActivity.getPaywallProducts().size() > 0) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(0);
                        if (!BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            paywallActivity.hasPendingPurchase = true;
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                productId = productID;
                            }
                        } else {
                            productId = iapConfig.getProductID();
                            if (productId == null) {
                                productId = "sub_1week_7days_2024";
                            }
                        }
                    } else {
                        productId = "sub_1week_7days_2024";
                    }
                    paywallActivity.selectedProductId = productId;
                    Log.d("PaywallDebug", "handlePricePaywall16: id1 = ".concat(productId));
                    DispatchAction dispatchAction = new DispatchAction(paywallActivity, 7, freeTrialBinding);
                    if (paywallActivity.hasPendingPurchase) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new TrialInAppCallback(dispatchAction, 9, paywallActivity));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new TrialSubsCallback(dispatchAction, 9, paywallActivity));
                    }
                } else if (binding instanceof PaywallTimelineBinding) {
                    PaywallTimelineBinding timelineBinding = (PaywallTimelineBinding) paywallActivity.getPaywallBinding();
                    // The timeline layout has no cancel-trial row or trial switch to set.
                    if (paywallActivity.getPaywallProducts().size() > 0) {
                        IapConfig iapConfig = paywallActivity.getPaywallProducts().get(0);
                        if (!BindingAdapters.isSameType(iapConfig.getType(), "sub")) {
                            paywallActivity.hasPendingPurchase = true;
                            String productID = iapConfig.getProductID();
                            if (productID != null) {
                                productId = productID;
                            }
                        } else {
                            productId = iapConfig.getProductID();
                            if (productId == null) {
                                productId = "sub_1week_7days_2024";
                            }
                        }
                    } else {
                        productId = "sub_1week_7days_2024";
                    }
                    paywallActivity.selectedProductId = productId;
                    Log.d("PaywallDebug", "handlePricePaywall17: id1 = ".concat(productId));
                    DispatchAction dispatchAction2 = new DispatchAction(paywallActivity, 8, timelineBinding);
                    if (paywallActivity.hasPendingPurchase) {
                        CommonUtils.purchaseProduct(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new TimelineInAppCallback(dispatchAction2, paywallActivity, 9, false));
                    } else {
                        CommonUtils.subscribe(paywallActivity.getEcoIap(), paywallActivity.selectedProductId, new TimelineSubsCallback(dispatchAction2, paywallActivity, 9, false));
                    }
                }
            }
        }
        // Runs whether or not a paywall binding was set, when isFromOnboard or isFromInterSplash
        // is true. It checks only the first config of the onboarding list and always goes through
        // subscribe, whatever that config's type.
        if (paywallActivity.isFromOnboard || paywallActivity.isFromInterSplash) {
            List<IapConfig> listIapConfig = RemoteConfig.INSTANCE.getListIapConfigHFTWOnboard();
            if (listIapConfig.isEmpty()) {
                return;
            }
            String productID = listIapConfig.get(0).getProductID();
            // A missing or empty ID ends the method without a request, as an empty list does
            // above.
            if (productID == null || productID.length() == 0) {
                return;
            }
            Log.d("PaywallDebug", "checkTrialHowTrialPw: prodcut id check = ".concat(productID));
            CommonUtils.subscribe(paywallActivity.getEcoIap(), productID, new CallbackAdapter(paywallActivity, 14));
        }
    }

    /**
     * Advertises the two boundary features this listener implements. Because the array-buffer
     * feature is listed, onPostMessage receives typed payloads when the WebView supports them.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Only the task reaches DashSource; the timing values and the released flag are dropped here,
     * whereas onLoadCompleted uses the timing.
     */
    @Override
    public void onLoadCanceled(Loader.Loadable loadTask, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        ParsingLoadable task = (ParsingLoadable) loadTask;
        ((DashSource) this.target).onManifestLoadCanceled(task);
    }

    /**
     * Dispatches a menu click through two holders: the MenuViewCore's click listener is expected
     * to be another WrapperHolder whose target is a ToolbarCore. It walks that toolbar's menu
     * providers and returns true at the first host that reports the item handled. It returns false
     * when none does or when no listener is set; a listener of any other class throws
     * ClassCastException.
     */
    @Override
    public boolean onMenuItemSelected(ActionMenu menu, MenuItem item) {
        MenuItemHandler handler = ((MenuViewCore) this.target).mOnMenuItemClickListener;
        if (handler != null) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during dispatch do not disturb this loop.
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) ((ToolbarCore) ((WrapperHolder) handler).target).mMenuHostHelper.menuProviders) {
                if (entry.host.dispatchMenuItemSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether a failed manifest load is retried, reports the error and returns the action.
     * Parser, file-not-found, cleartext and unexpected-loader errors are not retried, nor is any
     * error whose cause chain holds a DataSourceException with reason 2008. Otherwise the delay
     * grows by one second per prior error, capped at five: errorCount 1 gives 0 ms, 3 gives 2000
     * ms and 7 gives 5000 ms.
     */
    @Override
    public RetryAction onLoadError(Loader.Loadable loadTask, IOException error, int errorCount) {
        Throwable cause = error;
        ParsingLoadable task = (ParsingLoadable) loadTask;
        DashSource source = (DashSource) this.target;
        Object idSource = LoadInfo.idSource;
        long taskId = task.loadTaskId;
        LoadInfo info = new LoadInfo();
        int dataType = task.type;
        long retryDelayMs;
        // Leaving the labeled block with break compute keeps the computed delay. Falling out of
        // the loop with a plain break, or never entering it, assigns the unset-time value, which
        // signals no retry.
        compute: {
            if (!(error instanceof ParserException) && !(error instanceof FileNotFoundException) && !(error instanceof HttpDataSource.CleartextNotPermittedException)
                    && !(error instanceof Loader.UnexpectedLoaderException)) {
                // Walks the error, then its cause, and so on; reaching the end of the chain
                // without a matching reason means the error is retried.
                while (true) {
                    if (cause == null) {
                        retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                        break compute;
                    }
                    // 2008: requested position is out of range, never retried
                    if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) {
                        break;
                    }
                    cause = cause.getCause();
                }
            }
            // -9223372036854775807L is media3's unset-time constant, used here as the no-retry
            // marker.
            retryDelayMs = -9223372036854775807L;
        }
        // A retry carries type 0 and the computed delay; the marker value selects NO_RETRY
        // instead.
        RetryAction action = retryDelayMs == -9223372036854775807L ? RetryAction.NO_RETRY : new RetryAction(0, retryDelayMs, false);
        int type = action.type;
        // fatal is false for types 0 and 1, so a retry built above is reported as non-fatal, and
        // NO_RETRY's own type decides the other case.
        boolean fatal = !(type == 0 || type == 1);
        // The error is reported before returning in both outcomes, with the task's data type and
        // unset media times.
        source.eventDispatcher.loadError(info, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, fatal);
        return action;
    }

    /**
     * Failures go to the same ResponseHolder as successes, wrapped in an ErrorResult, so the
     * holder receives either the client or an error.
     */
    @Override
    public void onFailure(ApiCall call, Throwable t) {
        ((ResponseHolder) this.target).deliver(new ErrorResult(t));
    }

    /**
     * Big-endian: the first byte read becomes the high byte, so bytes 0x12 then 0x34 give 0x1234,
     * or 4660. The high byte is read into a local first so the two reads happen in stream order. A
     * read at end of stream throws EndOfFileException from readUInt8.
     */
    @Override
    public int readUInt16() throws IOException {
        int high = readUInt8() << 8;
        return readUInt8() | high;
    }

    /**
     * Keeps reading into buffer from index 0 until byteCount bytes have arrived or the stream
     * ends, so a short count means end of stream. Asked for 10 bytes from a stream yielding 4 and
     * then -1, it returns 4. It throws EndOfFileException only when the stream ends before
     * yielding anything; a byteCount of 0 returns 0 without touching the stream.
     */
    @Override
    public int read(byte[] buffer, int byteCount) throws IOException {
        int total = 0;
        int lastRead = 0;
        for (; total < byteCount; total += lastRead) {
            lastRead = ((InputStream) this.target).read(buffer, total, byteCount - total);
            if (lastRead == -1) {
                break;
            }
        }
        if (total == 0 && lastRead == -1) {
            throw new EndOfFileException();
        }
        return total;
    }

    /**
     * Forwards the purchase data to the target callback. A RemoteException from it is logged with
     * an empty message and swallowed, so the caller is not told that delivery failed.
     */
    @Override
    public void onPurchaseUpdated(PurchaseResult purchaseResult) {
        try {
            ((ZeroCallbacks) this.target).onPurchases(purchaseResult.getPurchaseData());
        } catch (RemoteException e) {
            LogUtil.logError("", e);
        }
    }

    /**
     * Turns an incoming WebView message into a WebMessageData and handles it as a JSON command for
     * the JsSessionService reached through the SessionListenerHolder target. Only string payloads
     * get as far as the JSON step. The recognized commands are startSession and finishSession,
     * each carrying data.adSessionId, for example
     * {"method":"finishSession","data":{"adSessionId":"s1"}}.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler webMessage, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageData jsAdMessage;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, webMessage);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        WebMessagePortImpl[] ports2 = new WebMessagePortImpl[ports.length];
        for (int i = 0; i < ports.length; i++) {
            WebMessagePortImpl webMessagePort = new WebMessagePortImpl(ports[i]);
            ports2[i] = webMessagePort;
        }
        // When the WebView supports array-buffer payloads, the typed payload is read: type 0 is a
        // string and type 1 an array buffer, and any other type yields null and the message is
        // dropped. Otherwise only the string data is read.
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    jsAdMessage = null;
                } else {
                    // An array-buffer message becomes a WebMessageData of type 1 with null data;
                    // requireNonNull throws if the payload returned no bytes.
                    byte[] message = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    WebMessageData jsAdMessage2 = new WebMessageData();
                    Objects.requireNonNull(message);
                    jsAdMessage2.data = null;
                    jsAdMessage2.type = 1;
                    jsAdMessage = jsAdMessage2;
                }
            } else {
                String string = webMessagePayloadBoundaryInterface.getAsString();
                jsAdMessage = new WebMessageData(string);
            }
        } else {
            String data = webMessageBoundaryInterface.getData();
            jsAdMessage = new WebMessageData(data);
        }
        if (jsAdMessage == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
        ReplyProxyPeer jsWebViewProxy = (ReplyProxyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 1));
        JsSessionService sessionService = (JsSessionService) ((SessionListenerHolder) this.target).service;
        HashMap adSessions = (HashMap) sessionService.adSessions;
        int dataType = jsAdMessage.type;
        // Only type 0 passes. A type 1 message throws IllegalStateException here, and the
        // exception propagates out of onPostMessage.
        if (dataType != 0) {
            String message = new StringBuilder("Wrong data accessor type detected. ")
                    .append(dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String").append(" expected, but got ")
                    .append("String").toString();
            throw new IllegalStateException(message);
        }
        String string2 = jsAdMessage.data;
        try {
            JSONObject jSONObject = new JSONObject(string2);
            String method = jSONObject.getString("method");
            // adSessionId is read before the method is inspected. Every message, including one
            // with an unrecognized method, therefore needs data.adSessionId, or it ends in the
            // JSONException branch.
            String adSessionId = jSONObject.getJSONObject("data").getString("adSessionId");
            if (method.equals("startSession")) {
                JsSessionService.startSession(sessionService, adSessionId);
                return;
            }
            if (method.equals("finishSession")) {
                MeasurementSession adSession = (MeasurementSession) adSessions.get(adSessionId);
                // An unknown session ID is ignored. A known one is finished and then removed from
                // the map, so a second finishSession for it does nothing.
                if (adSession != null) {
                    adSession.finish();
                    adSessions.remove(adSessionId);
                }
            }
        } catch (JSONException e) {
            ErrorLogger.log("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    /**
     * Converts a time in microseconds to a sample index: timeUs times sampleRate, divided by one
     * million, clamped to the range 0 through sampleCount minus 1. At 44100 Hz, 500000 us gives
     * 22050, which clamps to 999 when sampleCount is 1000. Negative times give 0, and a
     * sampleCount of 0 also gives 0 because the outer max wins over the inner min of -1.
     */
    @Override
    public long getSampleIndex(long timeUs) {
        SampleTimeline timeline = (SampleTimeline) this.target;
        int sdkVersion = DeviceInfo.sdkVersion;
        // Multiplying before dividing keeps sub-second precision, but the product wraps once
        // timeUs times sampleRate exceeds Long.MAX_VALUE.
        long scaled = timeUs * timeline.sampleRate;
        long sampleCount = timeline.sampleCount;
        return Math.max(0L, Math.min(scaled / 1000000L, sampleCount + -1L));
    }

    /**
     * Returns the next byte as 0 to 255, widened to short so no sign is lost. End of stream throws
     * EndOfFileException instead of returning -1.
     */
    @Override
    public short readUInt8() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EndOfFileException();
        }
        return (short) read;
    }

    /**
     * Looks for an attached, non-removed view holder at the given position, scanning every child
     * including hidden ones. A visible match ends the loop and is returned. A match whose view is
     * hidden is remembered while the scan goes on, but if no visible match follows, the final
     * check rejects it and the method returns null.
     */
    public ItemHolder findViewHolder(int position) {
        RecyclerCore recyclerView = (RecyclerCore) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        ItemHolder found = null;
        for (int i = 0; i < childCount; i++) {
            ItemHolder holder = RecyclerCore.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                ViewChildHelper childHelper = recyclerView.mChildHelper;
                View itemView = holder.itemView;
                if (!((ArrayList) childHelper.hiddenViews).contains(itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found != null) {
            ViewChildHelper childHelper = recyclerView.mChildHelper;
            View itemView = found.itemView;
            if (!((ArrayList) childHelper.hiddenViews).contains(itemView)) {
                return found;
            }
        }
        return null;
    }

    /**
     * A negative check only writes PREFS_PURCHASED as false. A positive one calls markPurchased,
     * which writes the purchase itself.
     */
    @Override
    public void onPurchaseChecked(boolean purchased) {
        PaywallActivity screen = (PaywallActivity) this.target;
        if (purchased) {
            int mode = PaywallActivity.DEFAULT_VALUE;
            screen.markPurchased();
            return;
        }
        AppHelper.putPref(screen, "PREFS_PURCHASED", Boolean.FALSE);
    }

    /**
     * Skips up to byteCount bytes and returns how many were skipped; a negative count returns 0.
     * When InputStream.skip makes no progress, one byte is read to tell a stalled stream from its
     * end: a byte counts as one skipped, and -1 stops the loop. Skipping 100 where skip returns 60
     * and then 0 and read then yields a byte leaves 39 to go on the next pass.
     */
    @Override
    public long skip(long byteCount) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        if (byteCount < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = byteCount; remaining > 0L; remaining -= skipped) {
            skipped = inputStream.skip(remaining);
            if (skipped <= 0L) {
                if (inputStream.read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return byteCount - remaining;
    }

    /**
     * Cancelling ends the same way as onComplete, by closing the paywall through handleClose.
     */
    @Override
    public void onCancel() {
        PaywallActivity.handleClose((PaywallActivity) this.target);
    }

    /**
     * Gets the transport factory from the lazily provided target on each call. It opens the
     * transport named FIREBASE_APPQUALITY_SESSION with json encoding and an EventTransformer built
     * with this holder and kind 8, then schedules the event at default priority.
     */
    public void sendSessionEvent(SessionEvent event) {
        EventTransportFactory factory = (EventTransportFactory) ((LazyProvider) this.target).get();
        EncodingName encoding = new EncodingName("json");
        EventTransformer transformer = new EventTransformer(this, 8);
        ((EventTransportFactoryImpl) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new EventRecord(event, EventPriority.DEFAULT, null), new ScheduleCallback(0));
    }

    /**
     * Marks every holder for positions from positionStart up to, but not including, positionStart
     * plus itemCount as changed; positionStart 3 with itemCount 2 covers 3 and 4. Attached holders
     * are flagged, and their layout params get dirty insets. Cached holders are flagged and pushed
     * out of the cache. mItemsChanged is set even when nothing matched.
     */
    public void markViewHoldersUpdated(int positionStart, int itemCount) {
        RecyclerCore recyclerView = (RecyclerCore) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        int positionEnd = itemCount + positionStart;
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.mChildHelper.getUnfilteredChildAt(i);
            ItemHolder holder = RecyclerCore.getChildViewHolderInt(view);
            // Ignored holders are skipped among attached children, while the cached pass below
            // applies to every non-null holder.
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    // 2: needs update, 1024: full update without payload
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((ItemLayoutParams) view.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        ItemRecycler recycler = recyclerView.mRecycler;
        ArrayList cachedViews = recycler.cachedViews;
        // Walks the cache backward because recycleCachedViewAt removes the entry at i, which would
        // shift the remaining indexes under a forward loop.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            ItemHolder holder = (ItemHolder) cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        recyclerView.mItemsChanged = true;
    }

    /**
     * Forwards the mode change to the menu builder callback when one is set; with none the change
     * is dropped.
     */
    @Override
    public void onMenuModeChange(ActionMenu menu) {
        MenuCallback callback = ((MenuViewCore) this.target).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Handles a finished manifest load. It reports the load, checks a dynamic manifest for being
     * out of sync or stale, accepts it and updates the manifest URI. It then either resolves the
     * clock offset on the first load or shifts firstPeriodId and processes the manifest. A
     * rejected dynamic manifest is reloaded after a growing delay until the minimum retry count is
     * used up, after which fatalError is set.
     */
    @Override
    public void onLoadCompleted(Loader.Loadable loadTask, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoadable task = (ParsingLoadable) loadTask;
        DashSource source = (DashSource) this.target;
        Object idSource = LoadInfo.idSource;
        long taskId = task.loadTaskId;
        LoadInfo info = new LoadInfo();
        source.eventDispatcher.loadCompleted(info, task.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        DashManifestData newManifest = (DashManifestData) task.getResult();
        // The old manifest is null on the first load, which oldPeriodCount of 0 records; later
        // steps use that count to choose the first-load path.
        DashManifestData oldManifest = source.manifest;
        int oldPeriodCount;
        if (oldManifest == null) {
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.periods.size();
        }
        long newPeriodStartMs = newManifest.getPeriod(0).startMs;
        int removedPeriodCount;
        // Counts the leading old periods that start before the new first period. Old starts of 0,
        // 10000 and 20000 ms with a new first start of 20000 give 2, which later advances
        // firstPeriodId by 2.
        for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount && source.manifest.getPeriod(removedPeriodCount).startMs < newPeriodStartMs; removedPeriodCount++) {}
        checkStale: {
            if (newManifest.dynamic) {
                // More surviving old periods than the new manifest holds means the new manifest is
                // behind. It is logged and falls through to the reload logic.
                if (oldPeriodCount - removedPeriodCount > newManifest.periods.size()) {
                    androidx.media3.common.util.Log.w("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long expiredPublishTimeUs = source.expiredManifestPublishTimeUs;
                    // publishTimeMs is scaled to microseconds before the comparison. With no
                    // expired time recorded, any publish time is accepted, and an accepted
                    // manifest resets the reload counter.
                    if (expiredPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                        source.staleManifestReloadAttempt = 0;
                        break checkStale;
                    }
                    androidx.media3.common.util.Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.expiredManifestPublishTimeUs);
                }
                // The counter is compared before it is incremented, and the delay uses the
                // incremented value, so the first reload waits 0 ms, the next 1000 ms, capped at
                // 5000 ms. With a minimum retry count of 3, three reloads are posted and a fourth
                // rejection sets fatalError.
                if (source.staleManifestReloadAttempt++ < source.errorPolicy.getMinimumRetryCount(task.type)) {
                    long delayMs = Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshManifestRunnable, delayMs);
                    return;
                }
                source.fatalError = new StaleManifestException();
                // Rejected manifests return before source.manifest is assigned, so the previous
                // manifest stays in use.
                return;
            }
        }
        source.manifest = newManifest;
        boolean pending = source.manifestLoadPending;
        // manifestLoadPending stays true only when it was already set and the new manifest is
        // dynamic; a static manifest clears it.
        source.manifestLoadPending = newManifest.dynamic & pending;
        // The load start is derived from the end time and the duration: a load ending at 5000
        // after 1200 ms started at 3800.
        source.manifestLoadStartMs = elapsedRealtimeMs - loadDurationMs;
        source.manifestLoadEndMs = elapsedRealtimeMs;
        synchronized (source.manifestUriLock) {
            // Compares references, not contents: the URI is replaced only if manifestUri is still
            // the very object this load used, so a URI changed elsewhere during the load is not
            // overwritten. A location given in the manifest takes precedence over the request's
            // own URI.
            if (task.dataSpec.uri == source.manifestUri) {
                Uri location = source.manifest.location;
                source.manifestUri = location == null ? task.getUri() : location;
            }
        }
        // Only the first load of a dynamic manifest resolves the clock offset before processing; a
        // static first manifest is processed at once.
        if (oldPeriodCount == 0) {
            DashManifestData manifest = source.manifest;
            if (manifest.dynamic) {
                UtcTimingElement utcTiming = manifest.utcTiming;
                // The scheme picks the timing source. Direct schemes parse the value in place;
                // http-iso and http-xsdate schemes load a time from the URI in the value. ntp
                // schemes and a missing timing element take the NTP path, and unknown schemes are
                // logged and then processed.
                if (utcTiming != null) {
                    String scheme = utcTiming.schemeIdUri;
                    if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") && !Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                        if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                                && !Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                            if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                    && !Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") && !Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                    androidx.media3.common.util.Log.e("DashMediaSource", "Failed to resolve time offset.",
                                            new IOException("Unsupported UTC timing scheme"));
                                    source.processManifest(true);
                                    return;
                                }
                                source.loadNtpTimeOffset();
                                return;
                            }
                            XsDateTimeParser xsDateTimeParser = new XsDateTimeParser(11);
                            DataSource dataSource = source.dataSource;
                            Uri uri = Uri.parse(utcTiming.value);
                            source.startLoading(new ParsingLoadable(dataSource, uri, 5, xsDateTimeParser), new CallbackAdapter(source, 7), 1);
                            return;
                        }
                        Iso8601Parser iso8601Parser = new Iso8601Parser();
                        DataSource dataSource = source.dataSource;
                        Uri uri = Uri.parse(utcTiming.value);
                        source.startLoading(new ParsingLoadable(dataSource, uri, 5, iso8601Parser), new CallbackAdapter(source, 7), 1);
                        return;
                    }
                    try {
                        // The offset is the parsed server time minus the load end time: a server
                        // time of 50000 with a load end of 20000 gives 30000. A parse failure is
                        // logged, and the manifest is processed anyway.
                        source.elapsedRealtimeOffsetMs = Util.parseXsDateTime(utcTiming.value) - source.manifestLoadEndMs;
                        source.processManifest(true);
                    } catch (ParserException e) {
                        androidx.media3.common.util.Log.e("DashMediaSource", "Failed to resolve time offset.", e);
                        source.processManifest(true);
                    }
                    return;
                }
                source.loadNtpTimeOffset();
                return;
            }
            source.processManifest(true);
            return;
        }
        // Advances firstPeriodId by the number of periods dropped from the front, as counted
        // above, before processing.
        source.firstPeriodId += removedPeriodCount;
        source.processManifest(true);
    }

    /**
     * Shifts positions for an insertion of itemCount items at positionStart: every holder at
     * positionStart or later moves up by itemCount. Inserting 2 at 5 turns 5 into 7 and 9 into 11,
     * while 4 stays. Shifting an attached, non-ignored holder also marks the structure changed,
     * and cached holders are shifted without the ignore check. A layout is then requested and
     * mItemsAddedOrRemoved is set.
     */
    public void offsetPositionRecordsForInsert(int positionStart, int itemCount) {
        RecyclerCore recyclerView = (RecyclerCore) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            ItemHolder holder = RecyclerCore.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                recyclerView.mState.structureChanged = true;
            }
        }
        ArrayList cachedViews = recyclerView.mRecycler.cachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            ItemHolder holder = (ItemHolder) cachedViews.get(i);
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Renumbers holders for moving one item. The moved holder jumps by to minus from, and every
     * holder in between shifts one step toward the vacated slot. Moving 2 to 5 maps 2 to 5, 3 to
     * 2, 4 to 3 and 5 to 4; moving 5 to 2 maps 5 to 2 and 2, 3, 4 to 3, 4, 5. Attached holders are
     * renumbered without an ignore check, then cached holders by the same rule.
     */
    public void offsetPositionRecordsForMove(int from, int to) {
        RecyclerCore recyclerView = (RecyclerCore) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        // cachedOffset starts at -1 for forward moves and is set to 1 below for backward ones,
        // mirroring inBetweenOffset in the cached pass.
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        // A forward move covers the range from to to, and the holders in between step back.
        // Otherwise the range runs from to to from and they step forward. When from equals to, the
        // moved holder shifts by 0.
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            ItemHolder holder = RecyclerCore.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.mState.structureChanged = true;
                }
            }
        }
        ArrayList cachedViews = recyclerView.mRecycler.cachedViews;
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            ItemHolder holder = (ItemHolder) cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }
}
