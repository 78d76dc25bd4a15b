package unnamed;

import android.os.Bundle;

/** An ad error (Play services' AdError): its code, message and domain. */
public final class MediationError {
    public final int code;
    public final String message;
    public final String domain;

    public MediationError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as the parcel handed over a binder to a mediation listener. */
    public Object toParcel() {
        Bundle parcel = new Bundle();
        parcel.putInt("code", this.code);
        parcel.putString("message", this.message);
        parcel.putString("domain", this.domain);
        return parcel;
    }
}
