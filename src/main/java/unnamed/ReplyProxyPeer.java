package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The app-side peer of a page's JavaScript reply proxy. */
public final class ReplyProxyPeer {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyPeer(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
