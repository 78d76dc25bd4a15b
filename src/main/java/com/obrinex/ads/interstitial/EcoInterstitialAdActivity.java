/*
 * Shows an interstitial ad screen whose content depends on a sticky event delivered through
 * EventBus and on the launching intent. onCreate sets the layout before registering, because a
 * sticky event that was already posted is delivered during register, and the handler looks up
 * views straight away. When the intent marks the device online, the handler fills a WebView with
 * HTML parsed from a JSON extra. Otherwise it shows an offline layout instead. The event's session
 * handler is marked resumed in the handler and is asked to run a pending purchase on each
 * onResume.
 */
package com.obrinex.ads.interstitial;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;

import model.AdResponse;

import np.NPFog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionInvoker;
import unnamed.Activity2;
import unnamed.ActivityLauncher;
import unnamed.ActivityLifecycleHandler;
import unnamed.Assertions;
import unnamed.BackPressCallback;
import androidx.core.graphics.ColorUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import unnamed.JsBridge;
import unnamed.Log2;
import unnamed.PaddingInsetsListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TokenRepository;
import unnamed.TypefaceCreator;

public final class EcoInterstitialAdActivity extends Activity2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2101614367));
        ImageLoader.setOnApplyWindowInsetsListener(findViewById(NPFog.d(2101548455)), new PaddingInsetsListener(3));
        EventBus.getDefault().register(this);
        getBackDispatcher().addCallback(this, new BackPressCallback(1, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops the default bus from keeping a reference to this activity and
        // delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With sticky delivery on the main thread, the last posted event arrives either during
     * register in onCreate or when it is posted later, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onIntersAdsEvent(TokenRepository inIntersAdsEvent) {
        // Installs an action on the event that refers back to this activity, so other screens that
        // read the event's user field can invoke it.
        inIntersAdsEvent.user = new ActionInvoker(inIntersAdsEvent, 2, this);
        this.intersAdsEvent = inIntersAdsEvent;
        this.webview = (WebView) findViewById(NPFog.d(2101548019));
        this.offlineLayout = (ConstraintLayout) findViewById(NPFog.d(2101548317));
        // The color is white, whose luminance is 1.0 and so above 0.5, which means
        // setLightStatusBar receives true.
        getWindow().setStatusBarColor(Color.parseColor(this.statusBarColor));
        ActivityLauncher.setLightStatusBar(this, ColorUtils.calculateLuminance(Color.parseColor(this.statusBarColor)) > 0.5);
        // If the extra is missing, the default false selects the offline branch.
        if (getIntent().getBooleanExtra("EXTRA_IS_ONLINE", false)) {
            AdResponse adResponse = null;
            if (getIntent().getStringExtra("data_res") != null) {
                // If the data_res extra exists but parses to null, the method fails and returns
                // early, which leaves the sticky event in place and skips markResumed.
                if ((adResponse = new Gson().fromJson(getIntent().getStringExtra("data_res"), AdResponse.class)) == null) {
                    Assertions.fail();
                    return;
                }
            }
            getWindow().setStatusBarColor(Color.parseColor(this.statusBarColor));
            ActivityLauncher.setLightStatusBar(this, ColorUtils.calculateLuminance(Color.parseColor(this.statusBarColor)) > 0.5);
            WebView webView = this.webview;
            webView.getSettings().setJavaScriptEnabled(true);
            webView = this.webview;
            webView.getSettings().setAllowContentAccess(true);
            webView = this.webview;
            webView.getSettings().setAllowFileAccess(true);
            webView = this.webview;
            // Exposes the ad bridge to page scripts as "android"
            webView.addJavascriptInterface(new JsBridge(this, this.intersAdsEvent), "android");
            // The ad page comes with the server's answer
            if (adResponse != null) {
                // A null base URL loads the page with about:blank as its origin. If data_res is
                // absent, adResponse stays null and the WebView is shown with nothing loaded.
                webView.loadDataWithBaseURL(null, adResponse.getHtml(), "text/html", "utf-8", null);
            }
            // offlineLayout is null-checked but webview is not, so the layout must contain the web
            // view.
            ConstraintLayout layout = this.offlineLayout;
            if (layout != null) {
                ActivityLauncher.hideView(layout);
            }
            webView = this.webview;
            ActivityLauncher.showView(webView);
        } else {
            ConstraintLayout layout = this.offlineLayout;
            if (layout != null) {
                ActivityLauncher.showView(layout);
            }
            WebView webView = this.webview;
            ActivityLauncher.hideView(webView);
            if (getIntent().getStringExtra("data_offline") != null) {
                TypefaceCreator infoAd = (TypefaceCreator) (new Gson()).fromJson(getIntent().getStringExtra("data_offline"), TypefaceCreator.class);
                Log2.log(infoAd);
                final ImageView ivBannerAd = (ImageView) findViewById(NPFog.d(2101548789));
                throw null;
            }
        }
        // This runs after either branch completes, and markResumed happens before the sticky event
        // is removed.
        ActivityLifecycleHandler handler = inIntersAdsEvent.session;
        if (handler != null) {
            handler.markResumed();
        }
        // Removing the sticky event stops it from being redelivered on a later registration, such
        // as a new instance of this activity.
        EventBus.getDefault().removeStickyEvent(inIntersAdsEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Before the first event arrives, intersAdsEvent is null and nothing runs.
        TokenRepository event = this.intersAdsEvent;
        if (event != null) {
            ActivityLifecycleHandler handler = event.session;
            if (handler != null) {
                handler.runPendingPurchase();
            }
        }
    }
    /**
     * Set only in the event handler, so it is null until the first event.
     */
    public WebView webview;
    public ConstraintLayout offlineLayout;
    public TokenRepository intersAdsEvent;
    /**
     * Status bar color used in both branches of the handler.
     */
    public final String statusBarColor = "#FFFFFF";
}
