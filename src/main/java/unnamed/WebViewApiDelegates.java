/*
 * Static pass-throughs that forward WebView tracing, class loader, looper and data directory
 * suffix calls to WebViewGlue and return its results unchanged, so callers reach these calls
 * through one class.
 */
package unnamed;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewApiDelegates {
    public static TracingController getTracingController() {
        return WebViewGlue.getTracingController();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebViewGlue.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return WebViewGlue.getWebViewLooper(webView);
    }

    public static boolean isTracingEnabled(TracingController tracingController) {
        return WebViewGlue.isTracingEnabled(tracingController);
    }

    public static void setDataDirectorySuffix(String str) {
        WebViewGlue.setDataDirectorySuffix(str);
    }

    public static void createTracingConfig(TracingController tracingController, TracingSettings tracingSettings) {
        new TracingConfig.Builder();
        throw null;
    }

    /**
     * Passes the controller, output stream and executor on as given; the boolean comes straight
     * from WebViewGlue.
     */
    public static boolean startTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return WebViewGlue.startTracing(tracingController, outputStream, executor);
    }
}
