/*
 * Immutable set of ad request data that Android can pass between processes as a Parcelable. The
 * constructor copies each argument into a public final field and wraps only clickUrls and
 * impressionUrls. writeToParcel then writes the fields inside one object span, each tagged with a
 * numeric id that rises from 1 to 65. Fixed-size values go through a header call plus a raw write,
 * and all others go through a typed ParcelWriter helper. Reading back is left to CREATOR, so any
 * change to ids, types or the set of fields has to stay in step with it.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdLoadParcel extends AbstractSafeParcelable {

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel, as the
     * Parcelable contract requires.
     */
    public static final Parcelable.Creator<AdLoadParcel> CREATOR =  new ParcelCreator(3);

    /**
     * Kept as passed, so it may be null and is the caller's own list object; written as a string
     * list under id 14.
     */
    public final List assetUrls;

    public final Bundle extras;

    /**
     * Never null: the constructor turns null into an empty list and otherwise wraps the given list
     * read-only, so later changes made through the caller's list still show here.
     */
    public final List impressionUrls;

    public final String contentUrl;

    public final Bundle contentBundle;

    public final Bundle debugBundle;

    public final String manufacturer;

    public final PackageInfo packageInfo;

    public final String signature;

    public final String nonce;

    /**
     * Same null-to-empty and read-only wrapping as impressionUrls; written under id 30.
     */
    public final List clickUrls;

    /**
     * Booleans such as this reach the parcel as an int, 1 for true and 0 for false.
     */
    public final boolean isInteractive;

    public final ConsentState consentState;

    /**
     * Written first, under id 1, as a 4-byte int.
     */
    public final int versionCode;

    public final String requestToken;

    public final boolean isCached;

    public final String language;

    public final List attachments;

    public final Bundle metadata;

    /**
     * Longs get an 8-byte header: duration goes under id 31 and timestamp under id 25.
     */
    public final long duration;

    public final String adUnitId;

    public final String userAgent;

    public final String carrier;

    public final boolean isDebuggable;

    public final float density;

    public final int width;

    public final int height;

    /**
     * Written with writeIntegerList under id 53, unlike the other lists, which use
     * writeStringList; kept as passed, null included.
     */
    public final List errors;

    public final int orientation;

    public final ResultInfo resultCode;

    public final String mimeType;

    public final ClientInfo clientInfo;

    public final AdLoader2 adFormat;

    public final boolean isPersonalized;

    public final boolean isFirstRequest;

    public final ApplicationInfo appInfo;

    public final Bundle mediationExtras;

    public final boolean isTestDevice;

    public final boolean hasConsent;

    public final String country;

    public final String deviceId;

    public final boolean isLandscape;

    public final String sessionToken;

    public final String buildType;

    public final List trackingUrls;

    public final int layoutDirection;

    public final String payload;

    public final ViewabilitySettings viewabilitySettings;

    public final int maxWidth;

    public final boolean isEmulator;

    public final int retryCount;

    public final long timestamp;

    public final int targetSdk;

    public final float scale;

    public final Bundle experiments;

    public final String sourceTag;

    public final String versionName;

    public final AdRequestInfo requestInfo;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int returned by beginObject goes back to finishObject at the end, so every field
        // write must sit between those two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);

        // A fixed-size value is written as writeHeader(id, byte size) followed by the raw write,
        // and the size must match what follows: 4 for int, float and boolean, 8 for long.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeBundle(parcel, 2, this.extras);
        ParcelWriter.writeParcelable(parcel, 3, this.requestInfo, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.clientInfo, flags);
        ParcelWriter.writeString(parcel, 5, this.adUnitId);
        ParcelWriter.writeParcelable(parcel, 6, this.appInfo, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.packageInfo, flags);
        ParcelWriter.writeString(parcel, 8, this.sessionToken);
        ParcelWriter.writeString(parcel, 9, this.nonce);
        ParcelWriter.writeString(parcel, 10, this.signature);
        ParcelWriter.writeParcelable(parcel, 11, this.adFormat, flags);
        ParcelWriter.writeBundle(parcel, 12, this.mediationExtras);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(this.orientation);
        ParcelWriter.writeStringList(parcel, 14, this.assetUrls);
        ParcelWriter.writeBundle(parcel, 15, this.contentBundle);
        ParcelWriter.writeHeader(parcel, 16, 4);
        // For example, isInteractive true writes 1 under id 16.
        parcel.writeInt(this.isInteractive ? 1 : 0);
        // Id 17 is skipped here, and ids 22 to 24, 32, 38 and 62 are skipped later, so the ids are
        // sparse but always rise.
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeHeader(parcel, 19, 4);
        parcel.writeInt(this.height);
        ParcelWriter.writeHeader(parcel, 20, 4);
        parcel.writeFloat(this.density);
        ParcelWriter.writeString(parcel, 21, this.deviceId);
        // timestamp takes an 8-byte header because it is a long.
        ParcelWriter.writeHeader(parcel, 25, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeString(parcel, 26, this.contentUrl);
        ParcelWriter.writeStringList(parcel, 27, this.impressionUrls);
        ParcelWriter.writeString(parcel, 28, this.mimeType);
        ParcelWriter.writeParcelable(parcel, 29, this.viewabilitySettings, flags);
        ParcelWriter.writeStringList(parcel, 30, this.clickUrls);
        ParcelWriter.writeHeader(parcel, 31, 8);
        parcel.writeLong(this.duration);
        ParcelWriter.writeString(parcel, 33, this.userAgent);
        ParcelWriter.writeHeader(parcel, 34, 4);
        parcel.writeFloat(this.scale);
        ParcelWriter.writeHeader(parcel, 35, 4);
        parcel.writeInt(this.layoutDirection);
        ParcelWriter.writeHeader(parcel, 36, 4);
        parcel.writeInt(this.maxWidth);
        ParcelWriter.writeHeader(parcel, 37, 4);
        parcel.writeInt(this.isLandscape ? 1 : 0);
        ParcelWriter.writeString(parcel, 39, this.buildType);
        // isTestDevice comes before layoutDirection in the constructor's parameters yet is written
        // under id 40, after buildType, so parameter order is not id order.
        ParcelWriter.writeHeader(parcel, 40, 4);
        parcel.writeInt(this.isTestDevice ? 1 : 0);
        ParcelWriter.writeString(parcel, 41, this.versionName);
        ParcelWriter.writeHeader(parcel, 42, 4);
        parcel.writeInt(this.isDebuggable ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 43, 4);
        parcel.writeInt(this.targetSdk);
        ParcelWriter.writeBundle(parcel, 44, this.experiments);
        ParcelWriter.writeString(parcel, 45, this.language);
        ParcelWriter.writeParcelable(parcel, 46, this.consentState, flags);
        ParcelWriter.writeHeader(parcel, 47, 4);
        parcel.writeInt(this.isPersonalized ? 1 : 0);
        ParcelWriter.writeBundle(parcel, 48, this.metadata);
        ParcelWriter.writeString(parcel, 49, this.country);
        ParcelWriter.writeString(parcel, 50, this.carrier);
        ParcelWriter.writeString(parcel, 51, this.manufacturer);
        ParcelWriter.writeHeader(parcel, 52, 4);
        parcel.writeInt(this.isEmulator ? 1 : 0);
        // errors is the only integer list; every other list in this method goes through
        // writeStringList.
        ParcelWriter.writeIntegerList(parcel, 53, this.errors);
        ParcelWriter.writeString(parcel, 54, this.payload);
        ParcelWriter.writeStringList(parcel, 55, this.trackingUrls);
        ParcelWriter.writeHeader(parcel, 56, 4);
        parcel.writeInt(this.retryCount);
        ParcelWriter.writeHeader(parcel, 57, 4);
        parcel.writeInt(this.hasConsent ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 58, 4);
        parcel.writeInt(this.isFirstRequest ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 59, 4);
        parcel.writeInt(this.isCached ? 1 : 0);
        ParcelWriter.writeStringList(parcel, 60, this.attachments);
        ParcelWriter.writeString(parcel, 61, this.sourceTag);
        // Like the other Parcelable fields, resultCode is written with the caller's flags, here
        // under id 63.
        ParcelWriter.writeParcelable(parcel, 63, this.resultCode, flags);
        ParcelWriter.writeString(parcel, 64, this.requestToken);
        ParcelWriter.writeBundle(parcel, 65, this.debugBundle);
        // Closes the span opened by beginObject, after the last id, 65.
        ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Stores every argument unchanged except clickUrls and impressionUrls. Nothing is validated,
     * so nulls go straight into the fields and from there into the ParcelWriter calls.
     */
    public AdLoadParcel(int versionCode, Bundle extras, AdRequestInfo requestInfo, ClientInfo clientInfo, String adUnitId, ApplicationInfo appInfo, PackageInfo packageInfo, String sessionToken, String nonce, String signature, AdLoader2 adFormat, Bundle mediationExtras, int orientation, ArrayList assetUrls, Bundle contentBundle, boolean isInteractive, int width, int height, float density, String deviceId, long timestamp, String contentUrl, ArrayList impressionUrls, String mimeType, ViewabilitySettings viewabilitySettings, ArrayList clickUrls, long duration, String userAgent, float scale, boolean isTestDevice, int layoutDirection, int maxWidth, boolean isLandscape, String buildType, String versionName, boolean isDebuggable, int targetSdk, Bundle experiments, String language, ConsentState consentState, boolean isPersonalized, Bundle metadata, String country, String carrier, String manufacturer, boolean isEmulator, ArrayList errors, String payload, ArrayList trackingUrls, int retryCount, boolean hasConsent, boolean isFirstRequest, boolean isCached, ArrayList attachments, String sourceTag, ResultInfo resultCode, String requestToken, Bundle debugBundle) {
        this.versionCode = versionCode;
        this.extras = extras;
        this.requestInfo = requestInfo;
        this.clientInfo = clientInfo;
        this.adUnitId = adUnitId;
        this.appInfo = appInfo;
        this.packageInfo = packageInfo;
        this.sessionToken = sessionToken;
        this.nonce = nonce;
        this.signature = signature;
        this.adFormat = adFormat;
        this.mediationExtras = mediationExtras;
        this.orientation = orientation;
        this.assetUrls = assetUrls;
        // Null becomes an immutable empty list. Any other value becomes a read-only view over the
        // caller's list, not a copy.
        this.clickUrls = clickUrls == null ? Collections.emptyList() : Collections.unmodifiableList(clickUrls);
        this.contentBundle = contentBundle;
        this.isInteractive = isInteractive;
        this.width = width;
        this.height = height;
        this.density = density;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.contentUrl = contentUrl;
        // impressionUrls gets the same handling. assetUrls, errors, trackingUrls and attachments
        // are kept as passed and may be null.
        this.impressionUrls = impressionUrls == null ? Collections.emptyList() : Collections.unmodifiableList(impressionUrls);
        this.mimeType = mimeType;
        this.viewabilitySettings = viewabilitySettings;
        this.duration = duration;
        this.userAgent = userAgent;
        this.scale = scale;
        this.isTestDevice = isTestDevice;
        this.layoutDirection = layoutDirection;
        this.maxWidth = maxWidth;
        this.isLandscape = isLandscape;
        this.buildType = buildType;
        this.versionName = versionName;
        this.isDebuggable = isDebuggable;
        this.targetSdk = targetSdk;
        this.experiments = experiments;
        this.language = language;
        this.consentState = consentState;
        this.isPersonalized = isPersonalized;
        this.metadata = metadata;
        this.country = country;
        this.carrier = carrier;
        this.manufacturer = manufacturer;
        this.isEmulator = isEmulator;
        this.errors = errors;
        this.payload = payload;
        this.trackingUrls = trackingUrls;
        this.retryCount = retryCount;
        this.hasConsent = hasConsent;
        this.isFirstRequest = isFirstRequest;
        this.isCached = isCached;
        this.attachments = attachments;
        this.sourceTag = sourceTag;
        this.resultCode = resultCode;
        this.requestToken = requestToken;
        this.debugBundle = debugBundle;
    }
}
