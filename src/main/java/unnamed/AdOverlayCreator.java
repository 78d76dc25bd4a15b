package unnamed;

import android.os.IInterface;

/** The ads SDK's IAdOverlayCreator binder interface. */
public interface AdOverlayCreator extends IInterface {
}
