package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.obrinex.ads.banner.InforActivity;

/**
 * The page bridge ("android" in the page's scripts) of the in-house full-screen ads: the
 * interstitial (its event a {@link TokenRepository}) and the app-open ad (a {@link LoginHandler}).
 * The calls are those of the banner's page bridge; closing runs the event's close action (which
 * ends the ad's session and finishes the screen). Scripts call in on a WebView thread, so the work
 * is posted to the main thread.
 */
public final class JsBridge {
    public final Activity activity;
    public final Object event;

    public JsBridge(Activity activity, Object event) {
        this.activity = activity;
        this.event = event;
    }

    @JavascriptInterface
    public void removeAds() {
    }

    @JavascriptInterface
    public void onInfoButtonClick() {
    }

    @JavascriptInterface
    public void onCloseButtonClick() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ActionInvoker close = null;
            if (event instanceof TokenRepository) {
                close = ((TokenRepository) event).user;
            } else if (event instanceof LoginHandler) {
                close = ((LoginHandler) event).logger;
            }
            if (close != null) {
                close.invoke();
            } else {
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void aboutAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                activity.startActivity(new Intent(activity, InforActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** Opens the advertised app's store page (a bare developer id opens the developer's page). */
    @JavascriptInterface
    public void onInstallButtonClick(String googlePlayLink) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // As the banner's bridge: nothing after "id=" (or an empty link) means a developer.
                int idAt = googlePlayLink.indexOf("id=");
                boolean noAppId = idAt >= 0 ? idAt + 3 == googlePlayLink.length() : googlePlayLink.isEmpty();
                String url = noAppId
                        ? "https://play.google.com/store/apps/dev?id=" + googlePlayLink
                        : "https://play.google.com/store/apps/details?id=" + googlePlayLink;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.android.vending");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
