/*
 * Holds a fixed set of account request settings: two strings, four flags and two lists.
 * writeToParcel writes them into a Parcel as one header-delimited object, tagging each value with
 * a field id from 2 through 9. CREATOR is built once in the static block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class AccountRequestOptions extends AbstractSafeParcelable {
   
   public static final Parcelable.Creator<AccountRequestOptions> CREATOR;
   
   public final String accountId;
   public final String displayName;
   public final boolean isEnabled;
   public final boolean isHidden;
   public final List scopes;
   public final boolean isRequired;
   public final boolean isRestricted;
   public final List extraScopes;
   
   public AccountRequestOptions(String accountId, String displayName, boolean isEnabled, boolean isHidden, List scopes, boolean isRequired, boolean isRestricted, List extraScopes) {
      this.accountId = accountId;
      this.displayName = displayName;
      this.isEnabled = isEnabled;
      this.isHidden = isHidden;
      this.scopes = scopes;
      this.isRequired = isRequired;
      this.isRestricted = isRestricted;
      // A null extraScopes becomes an empty list, so field 9 is written as a list rather than
      // null. The scopes list gets no such default.
      if (extraScopes == null) {
         extraScopes = new ArrayList();
      }
      this.extraScopes = (List) extraScopes;
   }
   
   /**
    * Writes the {@code AccountRequestOptions} fields to the parcel.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // The value returned here is passed to finishObjectHeader after the last field, which closes
      // the object around every value written in between.
      int beginHeader = Assertions2.beginObjectHeader(parcel, 20293);
      Assertions2.writeString(parcel, 2, this.accountId);
      Assertions2.writeString(parcel, 3, this.displayName);
      // Each boolean gets a header for its field id with size 4 and is then stored as an int, 1
      // for true and 0 for false.
      Assertions2.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.isEnabled ? 1 : 0);
      Assertions2.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.isHidden ? 1 : 0);
      Assertions2.writeList(parcel, 6, this.scopes);
      Assertions2.writeHeader(parcel, 7, 4);
      parcel.writeInt(this.isRequired ? 1 : 0);
      Assertions2.writeHeader(parcel, 8, 4);
      parcel.writeInt(this.isRestricted ? 1 : 0);
      Assertions2.writeList(parcel, 9, this.extraScopes);
      Assertions2.finishObjectHeader(parcel, beginHeader);
   }
   
   static {
      CREATOR = new ParcelCreator(10);
   }
}
