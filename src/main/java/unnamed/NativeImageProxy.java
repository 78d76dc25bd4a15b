/*
 * Reads a native ad image's fields from another process through one IBinder. Each of the five
 * getters goes through call, which writes the interface token, sends the transaction with the
 * getter's code and checks the reply for a remote exception. It then hands the reply back for the
 * getter to read and recycle. Parcels are obtained anew per call and never kept, so the binder is
 * the only state.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a native ad image living in another process: each getter is one binder
 * transaction on the image's interface, numbered in the interface's order (thumbnail 1, URI 2,
 * ratio 3, index 4, size 5). A dead remote process fails the call with IllegalStateException.
 */
public final class NativeImageProxy implements MediaInfoProvider {
    /**
     * Written as the interface token at the head of every request.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";
    private final IBinder remote;

    public NativeImageProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public ObjectWrapper2 getThumbnail() {
        Parcel reply = call(1);
        try {
            IBinder binder = reply.readStrongBinder();
            // A null binder means no thumbnail; otherwise the binder is wrapped in a lambda that
            // serves as the ObjectWrapper2's asBinder.
            return binder == null ? null : () -> binder;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public Uri getUri() {
        Parcel reply = call(2);
        try {
            // A leading int says whether a Uri follows: zero gives null, and anything else reads
            // the Uri from the rest of the reply.
            return reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public double getRatio() {
        Parcel reply = call(3);
        try {
            return reply.readDouble();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getIndex() {
        Parcel reply = call(4);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getSize() {
        Parcel reply = call(5);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    /**
     * Returns the reply still open, so the caller owns it and must recycle it. On failure the
     * reply is recycled here, and data is recycled in every case.
     */
    private Parcel call(int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            this.remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before a getter reads a
            // field.
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            // Turned into an unchecked exception that keeps the RemoteException as its cause.
            throw new IllegalStateException("Native ad image is gone", e);
        } catch (RuntimeException e) {
            reply.recycle();
            // Other failures, including ones readException throws, are rethrown unchanged once the
            // reply is recycled.
            throw e;
        } finally {
            data.recycle();
        }
    }
}
