package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;

/**
 * WebView client of an in-house ad screen, by kind: 0 the app-open ad's page, whose loading
 * indicator is hidden once the page has loaded.
 */
public final class WebClient extends WebViewClient {
    public final EcoAppOpenAdActivity activity;
    public final int kind;

    public WebClient(EcoAppOpenAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ProgressBar progress = activity.getWebViewProgress();
        if (progress != null) {
            ActivityLauncher.hide(progress);
        }
    }
}
