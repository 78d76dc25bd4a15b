/*
 * Adapts the platform content-receive callback to a wrapped payload type: the incoming ContentInfo
 * is wrapped, passed to the stored callback, and the callback's answer is turned back into a
 * platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ContentReceiveListener callback;

    public ContentReceiverAdapter(ContentReceiveListener callback) {
        this.callback = callback;
    }

    public final ContentInfo onReceiveContent(View view, ContentInfo payload) {
        ContentPayload wrapped = new ContentPayload(new AudioListener(payload));
        ContentPayload result = ((RichContentHandler) this.callback).onReceiveContent(view, wrapped);
        if (result == null) {
            return null;
        }
        // Getting the same wrapper back means nothing changed, so the original platform object is
        // returned without unwrapping.
        if (result == wrapped) {
            return payload;
        }
        ContentInfo contentInfo = result.compat.unwrap();
        Objects.requireNonNull(contentInfo);
        return PlatformCasts.toContentInfo(contentInfo);
    }
}
