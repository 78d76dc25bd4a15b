/*
 * Answers Binder calls for attribution data. asInterface gives callers an interface for a binder:
 * the in-process object registered under the descriptor when there is one, or else a proxy that
 * forwards calls to the remote binder. onTransact serves two call codes. Each writes a
 * no-exception header, then either the implementation's text or its item list, into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AttributionInfoStub extends Binder2 implements AttributionInfo {
    /**
     * A null binder gives null, so callers must handle a missing service.
     */
    public static AttributionInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            return localInterface instanceof AttributionInfo ? (AttributionInfo) localInterface : new AttributionInfoProxy(binder);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Code 2 answers with the text and code 3 with the list. Any other code returns false,
        // which marks the call as unhandled.
        if (code != 2) {
            if (code != 3) {
                return false;
            }

            // Both branches cast this object to AttributionInfoImpl and read its fields directly.
            AttributionInfoImpl impl = (AttributionInfoImpl) this;
            reply.writeNoException();
            reply.writeList(impl.items);
        } else {
            AttributionInfoImpl impl = (AttributionInfoImpl) this;
            reply.writeNoException();
            reply.writeString(impl.text);
        }
        return true;
    }

    public AttributionInfoStub(String descriptor) {
        super(descriptor);
    }
}
