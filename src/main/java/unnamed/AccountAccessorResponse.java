/*
 * A parcelable value that carries an account-accessor binder, a ConnectionOutcome and two flags,
 * and writes them to a Parcel as five numbered fields through ParcelWriter. Equality first
 * compares the outcomes, then turns each side's binder into an AccountAccessor and compares those,
 * so two instances with different binder objects can still be equal. CREATOR is the
 * Parcelable.Creator the platform uses to read instances back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorResponse extends SafeParcelBase {
    public static final Parcelable.Creator<AccountAccessorResponse> CREATOR = new ParcelCreator(9);
    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ConnectionOutcome connectionScope;
    public final boolean allowResolve;
    public final boolean saveDefaultAccount;

    public AccountAccessorResponse(int versionCode, IBinder accountAccessorBinder, ConnectionOutcome connectionScope, boolean allowResolve, boolean saveDefaultAccount) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionScope = connectionScope;
        this.allowResolve = allowResolve;
        this.saveDefaultAccount = saveDefaultAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorResponse)) {
            return false;
        }
        AccountAccessorResponse other = (AccountAccessorResponse) obj;
        // connectionScope is dereferenced without a null check, so it must be non-null; binders
        // are only examined once the outcomes match.
        if (!this.connectionScope.equals(other.connectionScope)) {
            return false;
        }
        // Each binder becomes an accessor the same way: queryLocalInterface returns the in-process
        // object registered under the accessor descriptor, and otherwise a BinderInterfaceProxy is
        // wrapped around the raw binder. A null binder stays a null accessor.
        AccountAccessor accessor = null;
        IBinder binder = this.accountAccessorBinder;
        if (binder != null) {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iface instanceof AccountAccessor) {
                accessor = (AccountAccessor) iface;
            } else {
                accessor = new BinderInterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
        }
        AccountAccessor otherAccessor = null;
        IBinder otherBinder = other.accountAccessorBinder;
        if (otherBinder != null) {
            IInterface iface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iface instanceof AccountAccessor) {
                otherAccessor = (AccountAccessor) iface;
            } else {
                otherAccessor = new BinderInterfaceProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
        }
        // EqualityUtils.equal makes the final decision on the two accessors, either of which may
        // be null.
        return EqualityUtils.equal(accessor, otherAccessor);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginObject must go back to endObject, so every field is
        // written between those two calls.
        int savedPos = ParcelWriter.beginObject(dest, 20293);
        // Each int-sized field is written as a header with its field number and a size of 4,
        // followed by one writeInt; the booleans are stored as 1 or 0.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        ParcelWriter.writeBinder(dest, 2, this.accountAccessorBinder);
        ParcelWriter.writeParcelable(dest, 3, this.connectionScope, flags);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.allowResolve ? 1 : 0);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.saveDefaultAccount ? 1 : 0);
        ParcelWriter.endObject(dest, savedPos);
    }
}
