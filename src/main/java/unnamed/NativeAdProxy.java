package unnamed;

import android.os.RemoteException;

import java.util.List;

/** A native ad across a binder: its headline and its images (binders). */
public interface NativeAdProxy {
    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;
}
