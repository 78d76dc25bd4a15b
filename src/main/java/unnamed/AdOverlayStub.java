/*
 * Turns incoming binder transactions into calls on the lifecycle-style callbacks of
 * IActivityCallback, which concrete subclasses implement. dispatchTransaction switches on the
 * transaction code and reads that code's arguments from the request parcel in a fixed order. It
 * then calls ParcelUtils.enforceDataEnd, invokes the callback and writes a no-exception reply.
 * Only codes 6 and 11 add data after that reply header.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class AdOverlayStub extends Binder2 implements IActivityCallback {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        Bundle bundle;
        Intent intent;
        boolean handled;
        switch (code) {
            case 1:
                bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // Reading and the end check both finish before onSaveInstanceState runs, so the
                // callback starts only after the whole request has been parsed.
                ParcelUtils.enforceDataEnd(parcel);
                onSaveInstanceState(bundle);
                reply.writeNoException();
                break;
            case 2:
                // Code 2 reads no arguments and calls no method; it only acknowledges the call
                // with an empty no-exception reply.
                reply.writeNoException();
                break;
            case 3:
                onNewIntent();
                reply.writeNoException();
                break;
            case 4:
                onPostResume();
                reply.writeNoException();
                break;
            case 5:
                onRestart();
                reply.writeNoException();
                break;
            case 6:
                bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceDataEnd(parcel);
                onCreate(bundle);
                reply.writeNoException();
                // The same Bundle object that onCreate received is written back after the reply
                // header, so any entries onCreate puts into it reach the caller.
                ParcelUtils.writeBundle(reply, bundle);
                break;
            case 7:
                onUserLeaveHint();
                reply.writeNoException();
                break;
            case 8:
                onStop();
                reply.writeNoException();
                break;
            case 9:
                onStart();
                reply.writeNoException();
                break;
            case 10:
                onPause();
                reply.writeNoException();
                break;
            case 11:
                handled = isBackPressHandled();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // The boolean travels as an int: 1 when the back press was handled, 0 otherwise.
                reply.writeInt(handled ? 1 : 0);
                break;
            case 12:
                // Arguments must be read in the order the sender wrote them: request code, result
                // code, then the Intent.
                int requestCode = parcel.readInt();
                int resultCode = parcel.readInt();
                intent = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
                ParcelUtils.enforceDataEnd(parcel);
                onActivityResult(requestCode, resultCode, intent);
                reply.writeNoException();
                break;
            case 13:
                ObjectWrapper2 wrapper = WrappedContext.a2(parcel.readStrongBinder());
                ParcelUtils.enforceDataEnd(parcel);
                setFragmentCallback(wrapper);
                reply.writeNoException();
                break;
            case 14:
                onResume();
                reply.writeNoException();
                break;
            case 15:
                int permissionsRequestCode = parcel.readInt();
                // The permission names and their grant results arrive as two separate arrays, read
                // in that order after the request code.
                String[] createStringArray = parcel.createStringArray();
                int[] createIntArray = parcel.createIntArray();
                ParcelUtils.enforceDataEnd(parcel);
                onRequestPermissionsResult(permissionsRequestCode, createStringArray, createIntArray);
                reply.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
