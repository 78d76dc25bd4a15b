/*
 * Settings screen built on BaseActivity's setup hooks. onSetupData logs the screen view and
 * applies window insets. onSetupExtras picks which premium, more-apps and list views to show; on
 * the ads path it instead configures a ListAppLiteLoader and starts its load in a coroutine. It
 * then attaches SettingClickListener handlers to seven views. openPaywall opens PaywallActivity
 * through the launcher created at construction, and back presses are logged before the default
 * handling runs.
 */
package com.obrinex.compressvideo.screen.setting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.util.List;

import unnamed.ActivitySettingBinding;
import unnamed.AppConfig;
import unnamed.AppDispatchers;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.BundleUtils;
import unnamed.CallbackAdapter;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeProvider;
import unnamed.LazyHolder;
import unnamed.ListAppLiteLoader;
import unnamed.LazyFactory;
import unnamed.Lists;
import unnamed.LoadListAppBlock;
import unnamed.MainDispatcherHolder;
import unnamed.ResultContract;
import unnamed.ResultHandler;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SettingClickListener;
import unnamed.StringHelper;
import unnamed.TokenRefresher;
import unnamed.ViewFinder;

/**
 * Of the BaseActivity setup hooks, onSetupObservers, onSetupListeners and onSetupView are left
 * empty, so all visibility and click wiring happens in onSetupExtras.
 */
public final class SettingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int STABLE_FLAGS = 0;

    public TokenRefresher settingsDelegate;

    /**
     * Created during construction, before the activity is started, and reused by openPaywall for
     * every paywall launch, so results come back through this one registration.
     */
    public final ActivityResultLauncher paywallLauncher = registerForResult(
            new CallbackAdapter(this, 6), new ResultContract(1)
    );

    @Override
    public final void onSetupObservers() {
    }

    @Override
    public final void onSetupData() {
        // Analytics event for each run of this hook; onBackPressed logs the matching
        // SettingScr_Back_Clicked event.
        logEvent("SettingScr_Show");
        // Insets go to the binding's root so the layout accounts for system bars, which pairs with
        // the transparent status bar set in getLayoutId.
        ViewFinder.applyWindowInsets(this, ((ActivitySettingBinding) getBinding()).root);
    }

    @Override
    public final void onSetupListeners() {

    }

    @Override
    public final void onSetupView() {

    }

    @Override
    public final void onSetupExtras() {
        // Purchased users see the premium, more-apps and list views. Otherwise, when
        // AppConfig.adsEnabled is off, only the more-apps and list views are shown. The loader below
        // runs only for non-purchased users with AppConfig.adsEnabled on.
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            BundleUtils.show(((ActivitySettingBinding) getBinding()).layoutPremium);
            BundleUtils.show(((ActivitySettingBinding) getBinding()).layoutMoreApps);
            BundleUtils.show(((ActivitySettingBinding) getBinding()).listAppLiteView);
        } else if (!AppConfig.adsEnabled) {
            BundleUtils.show(((ActivitySettingBinding) getBinding()).layoutMoreApps);
            BundleUtils.show(((ActivitySettingBinding) getBinding()).listAppLiteView);
        } else {
            // The contains checks below keep each field name at most once in its list, even if a
            // factory already supplies it.
            LazyHolder listLite = new LazyHolder(new LazyFactory(7));
            LazyHolder listInstal = new LazyHolder(new LazyFactory(8));
            if (!((List) listLite.getValue()).contains("icon")) {
                ((List) listLite.getValue()).add("icon");
            }

            if (!((List) listInstal.getValue()).contains("appRating")) {
                ((List) listInstal.getValue()).add("appRating");
            }

            if (!((List) listLite.getValue()).contains("headline")) {
                ((List) listLite.getValue()).add("headline");
            }

            ResultHandler handler = new ResultHandler(16);
            ListAppLiteLoader loader = new ListAppLiteLoader();
            // Both field strings start empty because the loops below build them by concatenating
            // onto their current value.
            loader.assetFields = "";
            loader.ratingFields = "";
            loader.loadAllowed = true;
            // With "224" (length 3) the empty-id branch further down is skipped, and since
            // loadAllowed was just set true, the IO-dispatcher load runs.
            loader.adId = "224";
            loader.listener = handler;

            // Join the requested fields into comma-separated lists
            int index = 0;
            // Example: for [icon, headline] (size 2), index 0 is below 1, so "icon," is appended;
            // index 1 is not, so "headline" goes on bare, leaving assetFields = "icon,headline".
            for (Object item : (List) listLite.getValue()) {
                int next = index + 1;
                // index only turns negative after int overflow past Integer.MAX_VALUE;
                // throwIndexOverflow reports that, and throw null ends the branch for the
                // compiler.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String field = (String) item;
                String current = loader.assetFields;
                if (index < ((List) listLite.getValue()).size() - 1) {
                    field = StringHelper.append(field, ",");
                }
                loader.assetFields = Intrinsics.stringPlus(current, field);
                index = next;
            }
            int ratingIndex = 0;
            // Same joining for the rating fields; with a single entry such as appRating, size - 1
            // is 0, so no comma is added and ratingFields is just that name.
            for (Object item : (List) listInstal.getValue()) {
                int next = ratingIndex + 1;
                if (ratingIndex < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String field = (String) item;
                String current = loader.ratingFields;
                if (ratingIndex < ((List) listInstal.getValue()).size() - 1) {
                    field = StringHelper.append(field, ",");
                }
                loader.ratingFields = Intrinsics.stringPlus(current, field);
                ratingIndex = next;
            }

            // An empty id launches LoadListAppBlock with third argument 0 on the main dispatcher;
            // otherwise the launch uses third argument 1 on the IO dispatcher, and only while
            // loadAllowed is true.
            if (loader.adId.length() == 0) {
                CoroutineDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
                CoroutineLauncher.launch(CoroutineScopeProvider.create(MainDispatcherHolder.main), null,
                        new LoadListAppBlock(loader, null, 0), 3);
            } else if (loader.loadAllowed) {
                // Cleared before launching so this loader instance cannot start a second IO load.
                loader.loadAllowed = false;
                CoroutineLauncher.launch(CoroutineScopeProvider.create(AppDispatchers.io), null,
                        new LoadListAppBlock(loader, null, 1), 3);
            }
        }

        // The second SettingClickListener argument (0 to 6) selects which action each view
        // triggers: the share and policy rows share the app and open the privacy policy, the rate
        // row sends feedback mail, and the language row (no language screen exists) opens About.
        BundleUtils.setClickListener(((ActivitySettingBinding) getBinding()).layoutLanguage, new SettingClickListener(this, 3));
        BundleUtils.setClickListener(((ActivitySettingBinding) getBinding()).layoutShare, new SettingClickListener(this, 2));
        BundleUtils.setClickListener(((ActivitySettingBinding) getBinding()).layoutRate, new SettingClickListener(this, 0));
        BundleUtils.setClickListener(((ActivitySettingBinding) getBinding()).layoutPolicy, new SettingClickListener(this, 1));
        BundleUtils.setClickListener(((ActivitySettingBinding) getBinding()).ivBack, new SettingClickListener(this, 4));
        BundleUtils.setClickListener(((ActivitySettingBinding) getBinding()).tvUpgrade, new SettingClickListener(this, 5));
        // These listeners are attached on every path above, including the ads path, where this
        // method does not show layoutMoreApps.
        BundleUtils.setClickListener(((ActivitySettingBinding) getBinding()).layoutMoreApps, new SettingClickListener(this, 6));
    }

    @Override
    public final int getLayoutId() {
        // The transparent status bar is applied as a side effect, so it happens whenever
        // BaseActivity asks for the layout id.
        setupTransparentStatusBar();
        return com.obrinex.compress.video.reduce.size.R.layout.activity_setting;
    }

    /**
     * Tags the paywall with the Setting screen name and the in-app paywall position key; the
     * result arrives through paywallLauncher's registration.
     */
    public final void openPaywall() {
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", "Setting");
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_INAPP");
        paywallLauncher.launch(intent);
    }

    @Override
    public final void onBackPressed() {
        // Logged before super.onBackPressed so the event is recorded before the default back
        // handling runs.
        logEvent("SettingScr_Back_Clicked");
        super.onBackPressed();
    }

}
