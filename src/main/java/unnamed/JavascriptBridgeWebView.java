/*
 * WebView that keeps a Handler and a JavaScript callback handler. callJavascriptFunction builds a
 * call expression and posts it through the handler as a TaskRunnable, so the script runs on the
 * handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class JavascriptBridgeWebView extends WebView {
    public static final int DEFAULT_MODE;
    public boolean bridgeReady = false;
    public final Handler handler;
    public final JavascriptCallbackHandler jsBridge;

    static {
        DEFAULT_MODE = 0;
    }

    public JavascriptBridgeWebView(BridgeContext context, Handler handler, JavascriptCallbackHandler jsBridge) {
        super(context);
        this.handler = handler;
        this.jsBridge = jsBridge;
    }

    public final void callJavascriptFunction(String str, String str2) {
        // For example, "f" and "1,2" give "f(1,2);". The second argument is placed between the
        // parentheses exactly as given.
        String script = Log2.concat(str, "(", str2, ");");
        this.handler.post(new TaskRunnable(this, 19, script));
    }
}
