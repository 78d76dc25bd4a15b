/*
 * Identifies an activity instance as a parcelable value that holds its hash code, canonical class
 * name and launch intent. fromActivity builds a key from a live Activity. equals compares all
 * three fields, while hashCode uses only the id, so equal keys always share a hash. writeToParcel
 * frames the fields as numbered entries 1 to 3, and CREATOR is the Parcelable.Creator declared for
 * this type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityKey extends SafeParcelableBase {
    public static final Parcelable.Creator<ActivityKey> CREATOR = new ParcelCreator(19);
    public final int id;
    public final String className;
    public final Intent intent;

    public ActivityKey(int id, String className, Intent intent) {
        this.id = id;
        this.className = className;
        this.intent = intent;
    }

    public static ActivityKey fromActivity(Activity activity) {
        // The id is whatever the activity's hashCode returns, so two keys from the same activity
        // object match as long as that value does not change.
        return new ActivityKey(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object an) {
        if (this == an) {
            return true;
        }
        if (!(an instanceof ActivityKey)) {
            return false;
        }
        ActivityKey activityKey = (ActivityKey) an;
        return this.id == activityKey.id
                && Objects.equals(this.className, activityKey.className)
                && Objects.equals(this.intent, activityKey.intent);
    }

    @Override
    public final int hashCode() {
        // Only id feeds the hash. Keys that differ just in class name or intent land in the same
        // bucket, and equals still tells them apart.
        return this.id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 gets a header with a size of 4, followed by a raw int, which matches the four
        // bytes of id.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeString(parcel, 2, this.className);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
