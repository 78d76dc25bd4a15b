/*
 * Binder interface, extending IInterface, exposing a media item's URI, thumbnail wrapper, ratio,
 * index and size.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

public interface MediaInfoProvider extends IInterface {

    Uri getUri();

    ObjectWrapper2 getThumbnail();

    double getRatio();

    int getIndex();

    int getSize();
}
