/*
 * Parcelable holder of a token, byte data, tag, extras Bundle, code and two longs. writeToParcel
 * writes each field under an id from 1 to 7, and the fixed-size fields are preceded by a header
 * giving their byte size. All fields sit inside one header opened by beginHeader and closed by
 * finishHeader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload2 extends SafeParcelableBase {

  public static final Parcelable.Creator<ParcelablePayload2> CREATOR =
      new ParcelCreator(13);
  public String token;
  public final long timestamp;
  public byte[] data;
  public final String tag;
  public final Bundle extras;
  public final int code;
  public final long expiry;

  public ParcelablePayload2(
      long timestamp,
      byte[] data,
      String tag,
      Bundle extras,
      int code,
      long expiry,
      String token) {
    this.timestamp = timestamp;
    this.data = data;
    this.tag = tag;
    this.extras = extras;
    this.code = code;
    this.expiry = expiry;
    this.token = token;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginHeader = ParcelWriter.beginHeader(dest, 20293);
    // Field 1 is declared with size 8 for its long; field 5 uses 4 for its int, and field 6 uses
    // 8.
    ParcelWriter.writeHeader(dest, 1, 8);
    dest.writeLong(timestamp);
    ParcelWriter.writeByteArray(dest, 2, data);
    ParcelWriter.writeString(dest, 3, tag);
    ParcelWriter.writeBundle(dest, 4, extras);
    ParcelWriter.writeHeader(dest, 5, 4);
    dest.writeInt(code);
    ParcelWriter.writeHeader(dest, 6, 8);
    dest.writeLong(expiry);
    ParcelWriter.writeString(dest, 7, token);
    ParcelWriter.finishHeader(dest, beginHeader);
  }
}
