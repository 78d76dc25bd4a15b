package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder client. Transaction codes 4, 5 and 6 must match what the remote side dispatches on.
 */
public final class RemoteServiceProxy extends BaseProxy implements RemoteService {

  public RemoteServiceProxy(IBinder iBinder, String descriptor, int asInterface) {
    super(iBinder, descriptor, asInterface);
  }

  @Override
  public final void initialize(ObjectWrapper2 byId, InitCallback callback) {
    Parcel obtain = obtainParcel();
    ParcelUtils.write(obtain, byId);
    ParcelUtils.write(obtain, callback);
    transact(obtain, 4);
  }

  @Override
  public final void onResume() {
    Parcel obtain = obtainParcel();
    ClassLoader classLoader = ParcelUtils.classLoader;
    obtain.writeInt(1);
    transact(obtain, 6);
  }

  @Override
  public final RemoteResult getVersion() {
    Parcel transactForResult = transactForResult(obtainParcel(), 5);
    RemoteResult asInterface = RemoteResultStub.asInterface(transactForResult.readStrongBinder());
    // The reply parcel is recycled only after the binder has been read from it.
    transactForResult.recycle();
    return asInterface;
  }
}
