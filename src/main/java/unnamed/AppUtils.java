/*
 * Static helpers for several unrelated jobs live here: launching billing purchase flows from
 * cached or queried product details, validating FLAC frame headers, resolving relative URLs,
 * precondition checks, coroutine scope and continuation helpers, and turning drawables into pooled
 * bitmaps. URL work runs from resolveUri to resolve, which splits both strings with
 * parseUrlOffsets and normalizes the joined text with removeDotSegments. checkFrameHeader reads a
 * header in place and calls getBlockSize partway through, so the reader position carries between
 * them. Instances hold a side sheet behavior and a mode, and derive margins and offsets from that
 * sheet, treating mode 0 differently from every other value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.android.material.sidesheet.SheetMeasures;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class AppUtils {
    public final SideSheetBehavior sheet;
    /**
     * Mode 0 selects the left margin and a negative hidden offset; any other value selects the
     * right margin and the parent width as hidden offset.
     */
    public final int mode;

    public AppUtils(SideSheetBehavior sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    /**
     * Shared fallback pool that drawableToBitmap gives to BitmapResource for bitmaps it did not
     * draw itself.
     */
    public static final DefaultBitmapCache pool = new DefaultBitmapCache(4);

    public static final StateMonitor monitor = new StateMonitor();

    public static final HandlerRegistry registry = new HandlerRegistry();

    public static final BufferCache buffers = new BufferCache(11);

    public static final ArrayCache arrayPool = new ArrayCache(20);

    /**
     * Resolves the second string against the first as a URL reference, then parses the result;
     * resolve treats null inputs as empty.
     */
    public static Uri resolveUri(String str, String str2) {
        return Uri.parse(resolve(str, str2));
    }

    /**
     * Launches a replacement purchase for productDetails, passing productId as the old purchase
     * token. A missing first-offer token ends the call silently; an empty productId ends it with a
     * log through Logger.invalidArgument.
     */
    public static final void launchOfferPurchase(BillingManager bc, Activity activity, String productId, ProductInfo productDetails) {
        List list = productDetails.offers;
        // Only the first offer is used; a null list, null offer or null token all become an empty
        // token.
        OfferInfo pricing = list == null ? null : (OfferInfo) list.get(0);
        String token = pricing == null ? null : pricing.offerToken;
        if (token == null) {
            token = "";
        }
        if (token.length() == 0) {
            return;
        }
        FlowParamsBuilder paramsBuilder = new FlowParamsBuilder(2, false);
        UpdateParams updateParams = new UpdateParams();
        updateParams.replacementMode = 0;
        updateParams.isDefault = true;
        // This default update block is replaced by one carrying the old purchase token before the
        // flow is launched.
        paramsBuilder.updateParams = updateParams;
        ProductParamsBuilder detailsBuilder = new ProductParamsBuilder(2);
        detailsBuilder.product = productDetails;
        // A one-time offer token is copied first, but the first offer's token overwrites it just
        // below, since that token is already known to be non-empty.
        if (productDetails.getOneTimeOffer() != null) {
            productDetails.getOneTimeOffer().getClass();
            String currency = productDetails.getOneTimeOffer().offerToken;
            if (currency != null) {
                detailsBuilder.offerToken = currency;
            }
        }
        if (!TextUtils.isEmpty(token)) {
            detailsBuilder.offerToken = token;
            if ((ProductInfo) detailsBuilder.product != null) {
                List list2 = ListUtils.listOf(new ProductParams(detailsBuilder));
                paramsBuilder.productParams = new ArrayList<>(list2);
                // With the transaction id fixed to null, hasSkuId depends only on productId and
                // noTransactionId is always true, so the first check cannot trip and an empty
                // productId stops at the second.
                boolean hasSkuId = !TextUtils.isEmpty(productId) || !TextUtils.isEmpty(null);
                boolean noTransactionId = TextUtils.isEmpty(null);
                if (hasSkuId && !noTransactionId) {
                    Logger.invalidArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    return;
                }
                if (!hasSkuId && noTransactionId) {
                    Logger.invalidArgument("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    return;
                }
                // The caller's productId becomes the old purchase token, and replacement mode 5 is
                // copied into the final update params.
                UpdateParamsBuilder updateBuilder = new UpdateParamsBuilder();
                updateBuilder.oldPurchaseToken = productId;
                updateBuilder.replacementMode = 5;
                UpdateParams updateParams2 = new UpdateParams();
                updateParams2.oldPurchaseToken = updateBuilder.oldPurchaseToken;
                updateParams2.replacementMode = updateBuilder.replacementMode;
                paramsBuilder.updateParams = updateParams2;
                bc.getClient().launchFlow(activity, paramsBuilder.build());
                return;
            }
            Logger.missingValue("ProductDetails is required for constructing ProductDetailsParams.");
            return;
        }
        Logger.invalidArgument("offerToken can not be empty");
    }

    /**
     * Maps a 4-bit block size code to a sample count. For example code 3 gives 576 << 1 = 1152 and
     * code 10 gives 256 << 2 = 1024. Codes 6 and 7 read the size minus one from data, so 6 yields
     * 1 to 256 and 7 yields 1 to 65536, and they advance the reader. Code 0 and anything outside 1
     * to 15 return -1.
     */
    public static int getBlockSize(int code, ParsableByteArray data) {
        switch (code) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (code - 2);
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (code - 8);
            default:
                return -1;
        }
    }

    /**
     * Wraps supplier so its value is computed once, returning it unchanged when it is already one
     * of the two memoizing wrappers so wrappers do not stack. Serializable suppliers get the
     * serializable wrapper.
     */
    public static Supplier memoize(Supplier supplier) {
        if (supplier instanceof MemoizedSupplier) {
            return supplier;
        }
        if (supplier instanceof SerializableMemoizedSupplier) {
            return supplier;
        }
        if (supplier instanceof Serializable) {
            return new SerializableMemoizedSupplier(supplier);
        }
        return new MemoizedSupplier(supplier);
    }

    /**
     * Shifts the 16-byte block left by one bit as a single 128-bit number; if the top bit of the
     * first byte was set, it then XORs 135 into the last byte. Any other length is reported
     * through Logger.invalidArgument and null is returned.
     */
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            Logger.invalidArgument("value must be a block.");
            return null;
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each output byte takes its own bits shifted left plus the next byte's top bit
            // carried into bit 0; the last byte gets no carry.
            result[i] = (byte) ((block[i] << 1) & 254);
            if (i < 15) {
                result[i] = (byte) (result[i] | ((block[i + 1] >> 7) & 1));
            }
        }
        // block[0] is signed, so >> 7 yields -1 when its top bit is set and 0 otherwise, and
        // masking with 135 gives 135 or 0. For example a first byte of 0x80 XORs 135 into
        // result[15].
        result[15] = (byte) (result[15] ^ ((byte) ((block[0] >> 7) & 135)));
        return result;
    }

    /**
     * Copies the intent and pins the copy to the package and class of the resolved activity,
     * leaving the caller's intent unchanged.
     */
    public static final Intent createExplicitIntent(Intent intent, ResolveInfo resolveInfo) {
        Intent explicitIntent = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        explicitIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return explicitIntent;
    }

    /**
     * -1 marks an unknown value, so the key is left unset rather than stored as -1.
     */
    public static void setIntegerIfPresent(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    /**
     * Stores each byte array under a key built from "csd-" and its list index, starting at index
     * 0. ByteBuffer.wrap shares the array, so later changes to it show through.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List buffers) {
        for (int i = 0; i < buffers.size(); i++) {
            mediaFormat.setByteBuffer(ObjectUtils.concat(i, "csd-"), ByteBuffer.wrap((byte[]) buffers.get(i)));
        }
    }

    /**
     * Loads the ads dynamite module with the default policy; any exception from the load is
     * rethrown inside ModuleLoadException, so callers handle one checked type.
     */
    public static RemoteModule loadAdsModule(Context context) throws ModuleLoadException {
        try {
            return RemoteModule.load(context, RemoteModule.defaultPolicy, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new ModuleLoadException(e);
        }
    }

    /**
     * Checks whether data, positioned at a frame start, holds a FLAC frame header that agrees with
     * streamInfo, and stores the frame's first sample number in sampleNumber. It reads the 4 fixed
     * bytes, the coded frame number, any extra block size and sample rate bytes, then the CRC-8
     * byte, and returns true only when every field fits and the CRC matches. The reader is not
     * rewound; it stays after the last byte read.
     */
    public static boolean checkFrameHeader(ParsableByteArray data, FlacStreamMetadata streamInfo, int frameStartMarker, FlacFrameReader.SampleNumberHolder sampleNumber) {
        int frameStart = data.getPosition();
        long headerBits = data.readUnsignedInt();
        // The top 16 bits hold the sync pattern and blocking strategy bit, which must equal
        // frameStartMarker. Below them, from high to low, sit the block size code, sample rate
        // code, channel assignment, bits-per-sample code and one reserved bit, each taken out with
        // a shift and a mask.
        long marker = headerBits >>> 16;
        if (marker == frameStartMarker) {
            boolean variableBlockSize = (marker & 1L) == 1L;
            long blockSizeBits = headerBits >> 12;
            long sampleRateBits = headerBits >> 8;
            long bitsPerSampleBits = headerBits >> 1;
            long reservedBit = headerBits & 1L;
            int channelAssignment = (int) (headerBits >> 4 & 0xfL);
            // Channel codes 0 to 7 must equal the channel count minus one, e.g. 1 for two
            // channels; codes 8 to 10 pass only for two-channel streams; higher codes fail.
            if (channelAssignment <= 7 ? channelAssignment == streamInfo.channels - 1 : channelAssignment <= 10 && streamInfo.channels == 2) {
                int bitsPerSampleKey = (int) (bitsPerSampleBits & 7L);
                // A bits-per-sample code of 0 defers to the stream info; any other code must equal
                // its lookup key. The reserved bit must be clear.
                if ((bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey) && reservedBit != 1L) {
                    long number;
                    try {
                        // A malformed coded number throws NumberFormatException, which becomes a
                        // false result.
                        number = data.readUtf8EncodedLong();
                    } catch (NumberFormatException e) {
                        return false;
                    }
                    // With fixed block sizes the coded value is a frame number, so it is scaled by
                    // the maximum block size, e.g. frame 3 at 4096 samples starts at sample 12288.
                    // It is written before the remaining checks, so a header that later fails can
                    // still have changed sampleNumber.
                    sampleNumber.sampleNumber = !variableBlockSize ? number * streamInfo.maxBlockSizeSamples : number;
                    // Called only after the coded number is read, because codes 6 and 7 consume
                    // the bytes that follow it; the sample rate bytes and CRC come after, so
                    // reordering these reads would misparse the header.
                    int blockSize = getBlockSize((int) (blockSizeBits & 0xfL), data);
                    if (blockSize != -1 && blockSize <= streamInfo.maxBlockSizeSamples) {
                        int sampleRate = streamInfo.sampleRate;
                        int sampleRateKey = (int) (sampleRateBits & 0xfL);
                        // Code 0 takes the rate from the stream info and reads nothing; 1 to 11
                        // must equal the lookup key; 12 reads one byte in kHz, 13 a short in Hz
                        // and 14 a short in tens of Hz, e.g. 4410 * 10 = 44100; 15 fails.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != streamInfo.sampleRateLookupKey) {
                                    return false;
                                }
                            } else if (sampleRateKey == 12) {
                                if (data.readUnsignedByte() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false;
                                }
                                int rate = data.readUnsignedShort();
                                if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                        int expectedCrc = data.readUnsignedByte();
                        int position = data.getPosition();
                        byte[] bytes = data.getData();
                        int crcEnd = position - 1;
                        // CRC-8 over the header bytes, excluding the CRC byte itself
                        int crc = Util.crc8(bytes, frameStart, crcEnd, 0);
                        int sdkInt = Util.SDK_INT;
                        if (expectedCrc == crc) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Collects the activities that handle intent into arrayList and returns the system's default
     * resolution only when its activity name is among them, otherwise null. Any failure is
     * reported through the ads runtime reporter and the result found so far is returned, possibly
     * before arrayList is filled.
     */
    public static final ResolveInfo findDefaultResolver(Intent intent, ArrayList arrayList, Context context) {
        ResolveInfo defaultResolver = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo defaultLinkResolver = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // A null candidate list or null default skips the match, leaving null as the result.
            if (queryIntentActivities != null && defaultLinkResolver != null) {
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    if (defaultLinkResolver.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                        defaultResolver = defaultLinkResolver;
                        break;
                    }
                }
            }
            arrayList.addAll(queryIntentActivities);
            return defaultResolver;
        } catch (Throwable error) {
            AdsRuntime.instance.reporter.report("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", error);
            return defaultResolver;
        }
    }

    /**
     * Adds a job when context has none, so the scope can be cancelled and checked through
     * its job.
     */
    public static final CoroutineScope wrapWithDefaults(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(new JobImpl(null));
        }
        return new ContextScope(context);
    }

    /**
     * Builds the text for a bad position index: a negative index is reported first, e.g. ("index",
     * -1, 3) gives "index (-1) must not be negative", otherwise ("index", 5, 3) gives "index (5)
     * must not be greater than size (3)". A negative size goes to Logger.invalidArgument and null
     * is returned.
     */
    public static String positionIndexMessage(String str, int i, int i2) {
        if (i < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", str, i);
        }
        if (i2 < 0) {
            Logger.invalidArgument(ObjectUtils.concat(i2, "negative size: "));
            return null;
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    /**
     * The getClass calls throw NullPointerException for null arguments. Cached details launch the
     * flow at once; otherwise the primary details query runs with a PurchaseCallback of variant 0.
     */
    public static void launchPurchaseByOffer(BillingManager manager, Activity activity, String str) {
        manager.getClass();
        activity.getClass();
        str.getClass();
        ProductInfo details = CommonUtils.findCachedDetails(manager, str);
        if (details == null) {
            CommonUtils.queryPrimaryDetails(manager, str, new PurchaseCallback(activity, manager, 0));
        } else {
            launchPurchaseFlow(manager, activity, details);
        }
    }

    /**
     * Same as launchPurchaseByOffer, but queries through querySecondaryDetails with callback
     * variant 1.
     */
    public static void launchPurchaseByOfferRetry(BillingManager manager, Activity activity, String str) {
        manager.getClass();
        activity.getClass();
        str.getClass();
        ProductInfo details = CommonUtils.findCachedDetails(manager, str);
        if (details == null) {
            CommonUtils.querySecondaryDetails(manager, str, new PurchaseCallback(activity, manager, 1));
        } else {
            launchPurchaseFlow(manager, activity, details);
        }
    }

    /**
     * Cancels the scope's job with no cause; a scope without a job is passed to
     * ScopeErrors.failWithScope with a message instead.
     */
    public static void cancelScope(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
            return;
        }
        ScopeErrors.failWithScope(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Formats str with j through Strings.lenientFormat only on failure, e.g. "size %s" with 3
     * becomes "size 3", so passing checks build no string.
     */
    public static void checkArgument(long j, boolean z, String str) {
        if (!z) {
            Logger.invalidArgument(Strings.lenientFormat(str, j));
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            Assertions.fail();
        }
    }

    /**
     * A false condition throws a MessageException carrying str.
     */
    public static void checkInput(String str, boolean z) throws MessageException {
        if (!z) {
            throw MessageException.create(null, str);
        }
    }

    /**
     * Valid indexes run from 0 to i2 - 1, e.g. index 3 with size 3 fails with "index (3) must be
     * less than size (3)". A negative index is named first; a negative size with a non-negative
     * index goes to Logger.invalidArgument and returns without throwing here.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String message;
            if (i < 0) {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", i);
            } else if (i2 < 0) {
                Logger.invalidArgument(ObjectUtils.concat(i2, "negative size: "));
                return;
            } else {
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", i, i2);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            Logger.missingValue(message);
        }
    }

    /**
     * Unlike checkElementIndex, i equal to i2 passes, since a position may sit just past the last
     * element; failures get their text from positionIndexMessage.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            ImageUtils.throwIndexError(positionIndexMessage("index", i, i2));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message names the start index if it lies outside 0
     * to size, else the end index if it does, else the order, e.g. (2, 1, 5) gives "end index (1)
     * must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            String message;
            if (i < 0 || i > i3) {
                message = positionIndexMessage("start index", i, i3);
            } else if (i2 < 0 || i2 > i3) {
                message = positionIndexMessage("end index", i2, i3);
            } else {
                message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Bounds are checked before order: (0, 9, 5) throws IndexOutOfBoundsException naming all three
     * values, while (3, 2, 5) stays in bounds and only reports fromIndex above toIndex through
     * Logger.invalidArgument.
     */
    public static void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(HashUtils.concatBuilder("fromIndex: ", i, ", toIndex: ", i2, ", size: ").append(i3).toString());
        } else if (i > i2) {
            Logger.invalidArgument(HashUtils.concatRange(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    public static void checkStateWithMessage(String str, boolean z) {
        if (!z) {
            Assertions.failWithMessage(str);
        }
    }

    /**
     * Turns the drawable's current state into a BitmapResource. A BitmapDrawable's own bitmap is
     * reused, an Animatable yields no bitmap, and anything else is drawn into a bitmap from
     * bitmapCache. Integer.MIN_VALUE as a size asks for the original size, which fails when the
     * matching intrinsic size is not positive.
     */
    public static BitmapResource drawableToBitmap(BitmapPool bitmapCache, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        boolean isBitmapDrawable = current instanceof BitmapDrawable;
        boolean drawn = false;
        Bitmap bitmap;
        if (isBitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    Log.w("DrawableToBitmap",
                            "Unable to draw " + current
                            + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
                bitmap = null;
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // Positive intrinsic sizes replace the requested ones, e.g. a 48x48 drawable asked
                // for at 100x200 is drawn at 48x48.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                // Drawing holds the bitmap drawable lock. The unlock sits in finally, so a
                // failing draw does not leave the lock held.
                Lock lock = TransformationUtils.getBitmapDrawableLock();
                lock.lock();
                bitmap = bitmapCache.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    Log.w("DrawableToBitmap",
                            "Unable to draw " + current
                            + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
                bitmap = null;
            }
            // drawn is set on every path through this branch, including the two that give up with
            // a null bitmap.
            drawn = true;
        } else {
            bitmap = null;
        }
        // Only bitmaps drawn here are handed to the caller's cache; others go with the shared pool
        return BitmapResource.obtain(bitmap, drawn ? bitmapCache : pool);
    }

    /**
     * Prefers the list loaded through AppCompatResources from the attribute's resource id. Falls back to
     * TypedArray for a missing id, a literal color or a null load.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * A scope with no job counts as active, matching cancelScope, which cannot cancel such a
     * scope.
     */
    public static final boolean isActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Launches a plain purchase for details, taking the offer token from the one-time offer and
     * then from the first listed offer, which wins when present. Null details return at once; an
     * empty first-offer token is reported and nothing is launched. The pending product id is
     * cleared after any launch, whatever the response code.
     */
    public static final void launchPurchaseFlow(BillingManager manager, Activity activity, ProductInfo details) {
        if (details == null) {
            return;
        }
        List list = details.offers;
        ProductParamsBuilder paramsBuilder = new ProductParamsBuilder(2);
        paramsBuilder.product = details;
        if (details.getOneTimeOffer() != null) {
            details.getOneTimeOffer().getClass();
            String currency = details.getOneTimeOffer().offerToken;
            if (currency != null) {
                paramsBuilder.offerToken = currency;
            }
        }
        String s = null;
        if (list != null) {
            OfferInfo firstOffer = (OfferInfo) list.get(0);
            s = firstOffer == null ? null : firstOffer.offerToken;
        }
        if (s != null) {
            if (TextUtils.isEmpty(s)) {
                Logger.invalidArgument("offerToken can not be empty");
                return;
            }
            paramsBuilder.offerToken = s;
        }
        if ((ProductInfo) paramsBuilder.product != null) {
            List list2 = ListUtils.listOf(new ProductParams(paramsBuilder));
            FlowParamsBuilder paramsBuilder2 = new FlowParamsBuilder(2, false);
            UpdateParams updateParams = new UpdateParams();
            updateParams.replacementMode = 0;
            updateParams.isDefault = true;
            paramsBuilder2.updateParams = updateParams;
            paramsBuilder2.productParams = new ArrayList<>(list2);
            FlowParams flowParams = paramsBuilder2.build();
            if (manager.getClient().launchFlow(activity, flowParams).responseCode == 0) {
                manager.pendingProductId = "";
                return;
            }
            manager.pendingProductId = "";
            return;
        }
        Logger.missingValue("ProductDetails is required for constructing ProductDetailsParams.");
    }

    /**
     * Returns the continuation to resume through. A ResumableImpl gets a DispatchedResumable built
     * with its context's interceptor, or itself when there is none, and the result is cached in
     * impl.intercepted so later calls reuse it. Any other continuation is returned as is; getClass
     * throws on null.
     */
    public static Resumable intercepted(Resumable continuation) {
        continuation.getClass();
        ResumableImpl impl;
        if (continuation instanceof ResumableImpl) {
            impl = (ResumableImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            if (continuation == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) impl.getContext().get(ContinuationInterceptor.Key);
                Resumable result;
                if (interceptor != null) {
                    result = new DispatchedResumable(interceptor, impl);
                } else {
                    result = impl;
                }
                impl.intercepted = result;
                return result;
            }
        }
        return continuation;
    }

    /**
     * Removes "." and ".." segments from the path in sb between offset and limit, editing sb in
     * place and returning the whole string. For "a/b/../c" with offset 0 and limit 8, "b/../" is
     * deleted, leaving "a/c". limit shrinks after each deletion so it keeps marking the path end,
     * leaving any query or fragment after it untouched.
     */
    public static String removeDotSegments(StringBuilder sb, int offset, int limit) {
        if (offset >= limit) {
            return sb.toString();
        }
        // A leading slash is stepped over so it is never deleted; "/../a" becomes "/a".
        if (sb.charAt(offset) == '/') {
            offset++;
        }
        int index = offset;
        int segmentStart = index;
        while (index <= limit) {
            int nextSegmentStart;
            // The path end closes the last segment even without a trailing slash.
            if (index == limit) {
                nextSegmentStart = index;
            } else {
                if (sb.charAt(index) != '/') {
                    index++;
                    continue;
                }
                nextSegmentStart = index + 1;
            }
            int secondChar = segmentStart + 1;
            // After a "." segment is deleted, index returns to segmentStart so scanning resumes at
            // the text that moved into its place.
            if (index == secondChar && sb.charAt(segmentStart) == '.') {
                // "." segment
                sb.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
            } else {
                if (index == segmentStart + 2 && sb.charAt(segmentStart) == '.' && sb.charAt(secondChar) == '.') {
                    // ".." segment: drop it together with the previous segment
                    segmentStart -= 2;
                    index = sb.lastIndexOf("/", segmentStart) + 1;
                    int removeFrom;
                    // Clamping to offset keeps a leading ".." from deleting anything before the
                    // path.
                    if (index > offset) {
                        removeFrom = index;
                    } else {
                        removeFrom = offset;
                    }
                    sb.delete(removeFrom, nextSegmentStart);
                    limit -= nextSegmentStart - removeFrom;
                } else {
                    index++;
                }
                segmentStart = index;
            }
            index = segmentStart;
        }
        return sb.toString();
    }

    public static String resolve(String base, String reference) {
        if (base == null) {
            base = "";
        }
        if (reference == null) {
            reference = "";
        }
        StringBuilder sb = new StringBuilder();

        int[] refOffsets = parseUrlOffsets(reference);
        // A reference with its own scheme ignores base; only dot segments in its path are removed.
        if (refOffsets[0] != -1) {
            sb.append(reference);
            return removeDotSegments(sb, refOffsets[1], refOffsets[2]);
        }
        int[] baseOffsets = parseUrlOffsets(base);
        if (refOffsets[3] == 0) {
            return sb.append(base, 0, baseOffsets[3]).append(reference).toString();
        }
        if (refOffsets[2] == 0) {
            return sb.append(base, 0, baseOffsets[2]).append(reference).toString();
        }
        int baseEnd;
        if (refOffsets[1] != 0) {
            int schemeEnd = baseOffsets[0] + 1;
            return removeDotSegments(sb.append(base, 0, schemeEnd).append(reference), schemeEnd + refOffsets[1], schemeEnd + refOffsets[2]);
        } else if (reference.charAt(0) == '/') {
            return removeDotSegments(sb.append(base, 0, baseOffsets[1]).append(reference), baseOffsets[1], refOffsets[2] + baseOffsets[1]);
        } else {
            int authorityStart = baseOffsets[0] + 2;
            int pathStart = baseOffsets[1];
            if (authorityStart < pathStart && pathStart == baseOffsets[2]) {
                return removeDotSegments(sb.append(base, 0, pathStart).append('/').append(reference), baseOffsets[1], refOffsets[2] + baseOffsets[1] + 1);
            }
            // Otherwise base is cut after the last slash before its query, keeping its directory;
            // with no slash there, the reference is appended at base's path start.
            int lastIndexOf = base.lastIndexOf('/', baseOffsets[2] - 1);
            if (lastIndexOf != -1) {
                baseEnd = 1 + lastIndexOf;
            } else {
                baseEnd = baseOffsets[1];
            }
            return removeDotSegments(sb.append(base, 0, baseEnd).append(reference), baseOffsets[1], refOffsets[2] + baseEnd);
        }
    }

    // Returns the scheme colon, path start, query start and fragment start (or length) of the url
    public static int[] parseUrlOffsets(String str) {
        // An empty or null string gets -1 as its colon offset and 0 for the rest, which resolve
        // reads as having no scheme and an empty reference.
        int[] offsets = new int[4];
        if (TextUtils.isEmpty(str)) {
            offsets[0] = -1;
            return offsets;
        }
        int length = str.length();
        int fragmentIndex = str.indexOf(35);
        if (fragmentIndex != -1) {
            length = fragmentIndex;
        }
        int queryIndex = str.indexOf(63);
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        int slashIndex = str.indexOf(47);
        int schemeLimit = slashIndex == -1 || slashIndex > queryIndex ? queryIndex : slashIndex;
        int colonIndex = str.indexOf(58);
        // A colon counts as a scheme only if it comes before the first slash and the query, so
        // "a/b:c" has no scheme and colonIndex stays -1.
        if (colonIndex > schemeLimit) {
            colonIndex = -1;
        }
        int secondSlash = colonIndex + 2;
        int pathIndex;
        // After "//" the path starts at the next slash, or at the query if there is none; without
        // "//" the path starts right after the colon, or at 0 when there is no scheme.
        if (secondSlash < queryIndex && str.charAt(colonIndex + 1) == '/' && str.charAt(secondSlash) == '/') {
            pathIndex = str.indexOf(47, colonIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        } else {
            pathIndex = colonIndex + 1;
        }
        offsets[0] = colonIndex;
        offsets[1] = pathIndex;
        offsets[2] = queryIndex;
        offsets[3] = length;
        return offsets;
    }

    public final void setSiblingMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (this.mode) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                return;
            default:
                marginLayoutParams.rightMargin = margin;
                return;
        }
    }

    /**
     * Never below 0: mode 0 uses the parent's inner edge plus the inner margin; other modes use
     * parent width minus child width minus inner margin, e.g. 1000 - 300 - 16 = 684.
     */
    public final int calculateSiblingMargin() {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sheet = this.sheet;
                return Math.max(0, SheetMeasures.parentInnerEdge(sheet) + SheetMeasures.innerMargin(sheet));
            default:
                SideSheetBehavior sheet2 = this.sheet;
                return Math.max(0, SheetMeasures.parentWidth(sheet2) - SheetMeasures.childWidth(sheet2) - SheetMeasures.innerMargin(sheet2));
        }
    }

    /**
     * Mode 0 returns the negated child width plus inner margin, e.g. -300 - 16 = -316; other modes
     * return the parent width itself.
     */
    public final int getHiddenOffset() {
        switch (this.mode) {
            case 0:
                return -SheetMeasures.childWidth(this.sheet) - SheetMeasures.innerMargin(this.sheet);
            default:
                return SheetMeasures.parentWidth(this.sheet);
        }
    }

    /**
     * Mode 0 adds the inner margin past the view's right edge; other modes subtract it from its
     * left edge.
     */
    public final int getOuterEdge(View view) {
        switch (this.mode) {
            case 0:
                return view.getRight() + SheetMeasures.innerMargin(this.sheet);
            default:
                return view.getLeft() - SheetMeasures.innerMargin(this.sheet);
        }
    }

    public final int getSheetEdge() {
        switch (this.mode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }
}
