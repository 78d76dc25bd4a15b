/*
 * Wraps an input connection so that content an IME commits, such as an image, goes to a view's
 * content receiver before it reaches the wrapped connection. commitContent builds a ClipData from
 * the committed content URI and description. It packs that into a payload with the link URI and
 * extras, then hands it to ViewSupport.performReceiveContent on the callback's target view. Only
 * when that call returns something other than null does it fall through to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final ForwardingHandler callback;

    public ContentInputConnection(InputConnection inputConnection, ForwardingHandler onCommitContent) {
        // Passing false makes the wrapper non-mutable, so its target connection cannot be replaced
        // later through setTarget.
        super(inputConnection, false);
        callback = onCommitContent;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
                                       Bundle opts) {
        RemoteMessage inputContentInfoCompat =
                inputContentInfo == null ? null : new RemoteMessage(new WrapperHolder(inputContentInfo), 8);
        ContentReceiverView view = (ContentReceiverView) callback.target;
        Bundle extras;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. When it is set, read
        // permission on the content URI is requested first, and if that request throws, the call
        // is passed to the wrapped connection.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((WrapperHolder) inputContentInfoCompat.content).wrapped).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo obj = (InputContentInfo) ((WrapperHolder) inputContentInfoCompat.content).wrapped;
            // The mappings are copied into a new Bundle so the caller's opts are left unchanged,
            // and an empty one is made when opts is null.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
        } else {
            extras = opts;
        }
        InputContentInfo obj = (InputContentInfo) ((WrapperHolder) inputContentInfoCompat.content).wrapped;
        ClipData clipData = new ClipData(obj.getDescription(), new ClipData.Item(obj.getContentUri()));
        ContentInfoBuilder builderCompat;
        if (Build.VERSION.SDK_INT >= 31) {
            builderCompat = new RemoteMessage(clipData, 2);
        } else {
            ContentInfoBuilderImpl builderImpl = new ContentInfoBuilderImpl();
            builderCompat = builderImpl;
            builderImpl.clip = clipData;
            builderImpl.source = 2;
        }
        builderCompat.setLinkUri(obj.getLinkUri());
        builderCompat.setExtras(extras);
        if (ViewSupport.performReceiveContent(view, builderCompat.build()) == null)
            return true;
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
