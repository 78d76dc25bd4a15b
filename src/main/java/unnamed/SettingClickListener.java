/*
 * Handles clicks on the settings screen, with clickId choosing the action: feedback email, privacy
 * page, share text, about screen, back, paywall, or by default the app list. Every case except
 * back and default logs an event on the activity first, and every case returns Unit.INSTANCE. The
 * default case builds a config for the list screen and stores it on the activity. It opens
 * EcoListAppActivity only when a WebView can be created and the active network has one of four
 * transports. Otherwise it may start SDK initialization.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.about_us.AboutUsActivity;
import com.obrinex.compressvideo.screen.setting.SettingActivity;

import np.NPFog;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

public final class SettingClickListener implements ActionCallback {

    public final int clickId;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final Object onAction(Object p1) {
        switch (this.clickId) {
            case 0: {
                this.activity.logEvent("SettingScr_Feedback_Clicked");
                // ACTION_SENDTO with a mailto URI narrows the chooser to apps that handle email
                // addresses.
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "feedback@mail.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "Body");
                this.activity.startActivity(Intent.createChooser(intent, "Send email..."));
                return Unit.INSTANCE;
            }
            case 1: {
                this.activity.logEvent("SettingScr_Privacy_Clicked");
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://policy.app.example/privacy-policy"));
                    // resolveActivity returns null when no installed app can show the page, so the
                    // toast is shown instead of a start that would fail.
                    if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                        this.activity.startActivity(intent);
                    } else {
                        Toast.makeText(this.activity, R.string.not_browser, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this.activity, R.string.not_browser, Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                this.activity.logEvent("SettingScr_Share_Clicked");
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.example.app\n\n");
                    this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(NPFog.d(2103056223))));
                } catch (Exception e) {}
                return Unit.INSTANCE;
            }
            case 3: {
                this.activity.logEvent("SettingScr_About_Clicked");
                this.activity.startActivity(new Intent(this.activity, AboutUsActivity.class));
                return Unit.INSTANCE;
            }
            case 4: {
                // This case goes through the activity's normal back handling and logs no event.
                this.activity.onBackPressed();
                return Unit.INSTANCE;
            }
            case 5: {
                this.activity.logEvent("SettingScr_IAPBanner_Clicked");
                this.activity.openPaywall();
                return Unit.INSTANCE;
            }
            default: {
                // With listAppEnabled false the default case does nothing and only returns.
                if (AppFlags.listAppEnabled) {
                    MultiPurposeHelper closeListener = new MultiPurposeHelper(16);
                    ItemListener loadListener = new ItemListener(this.activity, 5);
                    ContextHolder listAppListener = new ContextHolder();
                    listAppListener.activity = this.activity;
                    // The config is the "more apps" event EcoListAppActivity takes, in its field
                    // names: the background, accent, button text, card and card border colors
                    // (packageName to platform, sent with the list request), the close listener
                    // (apiClient), the load listener (tokenStore), the settings screen (preferences)
                    // and the title, text and hint colors the list screen paints its bar with.
                    TokenRefresher config = new TokenRefresher();
                    config.packageName = "#FFFFFF";
                    config.accessToken = "#0085FF";
                    config.appVersion = "#FFFFFF";
                    config.locale = "#2A3C5D";
                    config.platform = "#64738D";
                    config.context = this.activity;
                    config.appId = "YOUR_APP_ID";
                    config.apiClient = closeListener;
                    config.tokenStore = loadListener;
                    config.preferences = listAppListener;
                    config.clientId = "#1A1A1A";
                    config.clientSecret = "#1A1A1A";
                    config.deviceId = "#1A1A1A";
                    // The five fields set first above are assigned again here, so only these
                    // argbToRgba results reach the list screen; clientId, clientSecret and
                    // deviceId keep their plain strings.
                    config.packageName = TokenRefresher.Companion.argbToRgba("#1A1A1A");
                    config.accessToken = TokenRefresher.Companion.argbToRgba("#4450FF");
                    config.appVersion = TokenRefresher.Companion.argbToRgba("#FFFFFF");
                    config.locale = TokenRefresher.Companion.argbToRgba("#FFFFFF");
                    config.platform = TokenRefresher.Companion.argbToRgba("#FFFFFF");
                    // The config is stored on the activity before the checks below, so it stays
                    // set even when the list screen is not opened.
                    this.activity.settingsDelegate = config;
                    // The app list needs a working WebView and an active network
                    Object webViewResult;
                    // Creating a WebView throws when no usable WebView is present. The outcome is
                    // kept as TRUE or as a FailureResult.
                    try {
                        new WebView(this.activity);
                        webViewResult = Boolean.TRUE;
                    } catch (Throwable e) {
                        webViewResult = new FailureResult(e);
                    }
                    ConnectivityManager connectivityManager;
                    Network activeNetwork;
                    NetworkCapabilities networkCapabilities;
                    // A non-null failure means WebView construction threw, which maps to FALSE;
                    // otherwise the stored TRUE is used. The network test then needs a manager, an
                    // active network, its capabilities and one of transports 0 to 3 (cellular,
                    // Wi-Fi, Bluetooth, Ethernet). For example, a working WebView on Wi-Fi passes
                    // every test and the config is posted.
                    if ((Boolean) (ResultUtils.getFailure(webViewResult) != null ? Boolean.FALSE : webViewResult)
                            && (connectivityManager = AdsSdk.connectivityManager) != null
                            && (activeNetwork = connectivityManager.getActiveNetwork()) != null
                            && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null
                            && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0)
                            || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(2))) {
                        // Posted sticky, so EcoListAppActivity gets the config when it registers.
                        EventBus.getDefault().postSticky(config);
                        Intent intent = new Intent(this.activity, EcoListAppActivity.class);
                        // The list screen is launched with FLAG_ACTIVITY_NEW_TASK, so the task it
                        // lands in follows task-affinity rules rather than always sitting on top
                        // of the settings screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.activity.startActivity(intent);
                    } else {
                        // When the checks fail, no screen opens. Only if the SDK reports that it
                        // needs init does this branch attach a TokenRepository to the config and
                        // start initialization.
                        if (AdsSdk.needsInit()) {
                            Context context = config.context;
                            TokenRepository loader = new TokenRepository();
                            loader.context = context;
                            loader.url = "";
                            config.config = loader;
                            // config.tokenStore holds the ItemListener set above, so the
                            // repository's onFailed is that same load listener.
                            loader.onFailed = config.tokenStore;
                            AdsSdk.initialize(context, new InitCallback(8));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
