/*
 * Shows a screen listing more apps, styled and driven by a sticky TokenRefresher event. The
 * handler uses the event's clientId, deviceId and clientSecret strings as colors for the status
 * bar and several views. It also wires back and click handling, installs a logger action on the
 * event, and starts one of two IO coroutines depending on whether accessToken is empty. onResume
 * checks a purchase preference and, when it is set, invokes the actions stored on the settings
 * delegate's events.
 */
package com.obrinex.ads.listapp;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.compressvideo.screen.setting.SettingActivity;

import np.NPFog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionInvoker;
import unnamed.Activity2;
import unnamed.ActivityLauncher;
import unnamed.AppHelper;
import unnamed.BackPressHandler;
import unnamed.BackgroundTaskRunner;
import unnamed.BuildersKt;
import unnamed.ListAppClickListener;
import androidx.core.graphics.ColorUtils;
import unnamed.CoroutineScopeProvider;
import unnamed.Dispatchers;
import unnamed.IoDispatcher;
import org.greenrobot.eventbus.EventBus;
import unnamed.ForwardingHandler;
import unnamed.ImageLoader;
import unnamed.SelectionHost;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SuspendBlock;
import unnamed.TokenRefresher;
import unnamed.TokenRepository;

public final class EcoListAppActivity extends Activity2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2101614362));
        ForwardingHandler wrapped = new ForwardingHandler(new SelectionHost(this, 0), 14);
        // The listener is attached to the decor view, so it receives the whole window's insets.
        ImageLoader.setOnApplyWindowInsetsListener(this.getWindow().getDecorView(), wrapped);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy so that no event is handled while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMoreAppAdsEvent(TokenRefresher inMoreAppAdsEvent) {
        this.adsEvent = inMoreAppAdsEvent;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // clientId, deviceId and clientSecret must hold color strings such as "#RRGGBB". For
        // example, "#FFFFFF" has luminance 1.0, which is above 0.5, so setLightStatusBar receives
        // true.
        ActivityLauncher.setLightStatusBar(this, ColorUtils.calculateLuminance(Color.parseColor(inMoreAppAdsEvent.clientId)) > 0.5);
        AppCompatImageView imageView = (AppCompatImageView) this.findViewById(NPFog.d(2101548331));
        if (imageView != null) {
            imageView.setBackgroundColor(Color.parseColor(inMoreAppAdsEvent.clientId));
        }
        // The view looked up here also receives the second click listener below.
        imageView = (AppCompatImageView) this.findViewById(NPFog.d(2101548341));
        if (imageView != null) {
            imageView.setColorFilter(Color.parseColor("#FFFFFF"));
        }
        AppCompatTextView textView = (AppCompatTextView) this.findViewById(NPFog.d(2101547874));
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        View tintedView = this.findViewById(NPFog.d(2101548864));
        if (tintedView != null) {
            tintedView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(inMoreAppAdsEvent.deviceId)));
        }
        imageView = (AppCompatImageView) this.findViewById(NPFog.d(2101548339));
        if (imageView != null) {
            imageView.setColorFilter(Color.parseColor(inMoreAppAdsEvent.clientSecret));
        }
        // Back handling is added only when the event arrives, not in onCreate.
        this.getBackDispatcher().addCallback(this, new BackPressHandler(this, 2));
        View clickView = this.findViewById(NPFog.d(2101548310));
        if (clickView != null) {
            clickView.setOnClickListener(new ListAppClickListener(this, 0));
        }

        // This is the same view id as the icon tinted white above.
        clickView = this.findViewById(NPFog.d(2101548341));
        if (clickView != null) {
            clickView.setOnClickListener(new ListAppClickListener(this, 1));
        }

        // adsEvent was just set to the incoming event, so this check always passes here.
        TokenRefresher event = this.adsEvent;
        if (event != null) {
            event.logger = new ActionInvoker(event, 3, this);
        }
        // An empty access token selects the BackgroundTaskRunner path, and a non-empty one runs
        // SuspendBlock, which also receives this activity. accessToken must not be null, or
        // length() throws.
        if (inMoreAppAdsEvent.accessToken.length() == 0) {
            BuildersKt.launch(CoroutineScopeProvider.create(IoDispatcher.dispatcher), null, new BackgroundTaskRunner(inMoreAppAdsEvent, null, 3), 3);
        } else {
            BuildersKt.launch(CoroutineScopeProvider.create(Dispatchers.IO), null, new SuspendBlock(inMoreAppAdsEvent, this, null, 5), 3);
        }

        // Removing the sticky event keeps it from being redelivered on a later registration.
        EventBus.getDefault().removeStickyEvent(inMoreAppAdsEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        TokenRefresher event = this.adsEvent;
        if (event != null) {
            // This runs only after an event has arrived, and the settings screen is taken from the
            // event's preferences.
            final SettingActivity settingActivity = event.preferences.activity;
            // The purchase flag gates both actions, so when it is off nothing is invoked.
            if (AppHelper.isPremiumEnabled(settingActivity, "PREFS_PURCHASED")) {
                final TokenRefresher settingsEvent = settingActivity.settingsDelegate;
                if (settingsEvent != null) {
                    TokenRepository interstitialEvent = settingsEvent.config;
                    if (interstitialEvent != null) {
                        // The interstitial activity sets the user field on the TokenRepository
                        // events it receives, and whatever action is stored on config runs here.
                        ActionInvoker userAction = interstitialEvent.user;
                        if (userAction != null) {
                            userAction.invoke();
                        }
                    }
                    // This is the kind of logger action that this screen installs in its own event
                    // handler.
                    ActionInvoker loggerAction = settingsEvent.logger;
                    if (loggerAction != null) {
                        loggerAction.invoke();
                    }
                }
            }
        }
    }

    /**
     * Null until the first event arrives.
     */
    public TokenRefresher adsEvent;
}
