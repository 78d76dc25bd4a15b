/*
 * Represents an ID3 MLLT (MPEG location lookup table) frame. It holds the reference spacing in
 * bytes and milliseconds, the bit width used for byte deviations, and the two deviation arrays.
 * The frame can be rebuilt from a Parcel by the Parcel constructor and written back with
 * writeToParcel. Both must handle the fields in the same order. equals and hashCode cover all five
 * fields, comparing the arrays by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MlltFrame extends TaggedFrame {
    public static final Parcelable.Creator<MlltFrame> CREATOR = new FrameCreator(2);
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int bitsForBytesDeviation;
    /**
     * Both arrays are kept by reference as passed in, not copied.
     */
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MlltFrame(int bytesBetweenReference, int millisecondsBetweenReference, int bitsForBytesDeviation, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bitsForBytesDeviation = bitsForBytesDeviation;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    public MlltFrame(Parcel parcel) {
        super("MLLT");
        this.bytesBetweenReference = parcel.readInt();
        this.millisecondsBetweenReference = parcel.readInt();
        this.bitsForBytesDeviation = parcel.readInt();
        // createIntArray reads the length that writeIntArray wrote, so a null array comes back as
        // null.
        int[] createIntArray = parcel.createIntArray();
        int i = PlatformUtil.sdkInt;
        this.bytesDeviations = createIntArray;
        this.millisecondsDeviations = parcel.createIntArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MlltFrame.class != obj.getClass()) {
            return false;
        }
        MlltFrame mlltFrame = (MlltFrame) obj;
        if (this.bytesBetweenReference != mlltFrame.bytesBetweenReference || this.millisecondsBetweenReference != mlltFrame.millisecondsBetweenReference || this.bitsForBytesDeviation != mlltFrame.bitsForBytesDeviation || !Arrays.equals(this.bytesDeviations, mlltFrame.bytesDeviations) || !Arrays.equals(this.millisecondsDeviations, mlltFrame.millisecondsDeviations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 hash seeded with 17 (17 * 31 = 527). It folds in the three ints
        // and then the contents of both arrays, in field order.
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(this.bytesDeviations) + ((((((this.bytesBetweenReference + 527) * 31) + this.millisecondsBetweenReference) * 31) + this.bitsForBytesDeviation) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order here must match the Parcel constructor exactly: three ints, then the byte
        // deviations, then the millisecond deviations.
        parcel.writeInt(this.bytesBetweenReference);
        parcel.writeInt(this.millisecondsBetweenReference);
        parcel.writeInt(this.bitsForBytesDeviation);
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.millisecondsDeviations);
    }
}
