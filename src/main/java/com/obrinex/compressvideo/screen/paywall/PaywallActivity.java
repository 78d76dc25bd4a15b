package com.obrinex.compressvideo.screen.paywall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.remote_config.IapConfig;
import com.obrinex.compressvideo.remote_config.RemoteConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import np.NPFog;

import unnamed.ActionInvoker;
import unnamed.ActivityBinding;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.BillingRunnable;
import unnamed.BundleUtils;
import unnamed.ColorResolver;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.DelegatingHandler;
import unnamed.FrameClickHandler;
import unnamed.ImageLoader;
import unnamed.IntHolder;
import unnamed.LazyHolder;
import unnamed.LifecycleScopes;
import unnamed.Lists;
import unnamed.Logger;
import unnamed.MultiPurposeHelper;
import unnamed.MultiTaskRunnable;
import unnamed.OnboardTimeoutTask;
import unnamed.PaywallAutoRenewBinding;
import androidx.viewbinding.ViewBinding;
import unnamed.PaywallCallbackHandler;
import unnamed.PaywallClickHandler;
import unnamed.PaywallDialog2;
import unnamed.PaywallFeaturesBinding;
import unnamed.PaywallFreeTrialSwitchBinding;
import unnamed.PaywallIap1Binding;
import unnamed.PaywallInflateListener;
import unnamed.PaywallPriceBinding;
import unnamed.PaywallSheetBinding;
import unnamed.PaywallTimelineBinding;
import unnamed.PlanClickHandler;
import unnamed.ProgressCompleteTask;
import unnamed.PriceInfo;
import unnamed.ProgressDialogBinding;
import unnamed.ReviewAdapter;
import unnamed.ScrollHintRunnable;
import unnamed.LazyFactory;
import unnamed.ViewFinder;
import unnamed.UnitValue;
import unnamed.WrapperHolder;

public final class PaywallActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on first access. It is refilled from remote config in onSetupData.
     */
    public final LazyHolder paywallProducts = new LazyHolder(new LazyFactory(24));
    public ActivityBinding binding;
    public BillingManager ecoIap;
    public PriceInfo listenerPrimary;
    public PriceInfo listenerSecondary;
    public ViewBinding paywallBinding;
    public ScrollHintRunnable scrollHintRunnable;
    public Handler scrollHandler;
    public OnboardTimeoutTask onboardTimeoutTask;
    /**
     * Set only when layout 16 is shown. It stays 0 otherwise.
     */
    public long layout16ShownAt;
    public long layout17ShownAt;
    /**
     * One-way flag: once true, the scroll hint is never shown again in this activity.
     */
    public boolean isScrollHintCancelled;
    public boolean hasPendingPurchase;
    public boolean isRestoring;
    public boolean isLoaded;
    public boolean isDismissed;
    public boolean isFromOnboard;
    public boolean isFromInterSplash;
    public boolean isFromNotify;
    public boolean isUpgradeYear;
    public boolean isDialogShowing;
    public boolean offerDialogEnabled;
    public boolean isBackPressed;

    public int paywallVariant;

    public String selectedProductId;
    public String defaultProductId;
    public String iapScreen;
    public String lastSource;
    public String paywallPosition;

    public ReviewAdapter onboardHelper;
    public boolean isUpgraded;
    public int retryCount;
    public boolean isLoading;

    public final ArrayList subscriptionProductIds = new ArrayList();
    public final ArrayList lifetimeProductIds = new ArrayList();
    /**
     * The handler used for the onboarding timeout, created on first use.
     */
    public final LazyHolder lazyHandler = new LazyHolder(new LazyFactory(25));
    public final WrapperHolder purchaseListener;
    public final DelegatingHandler billingListener;

    public PaywallActivity() {
        // The weekly product is both the starting selection and the default.
        this.selectedProductId = "sub_1week_7days_2024";
        this.defaultProductId = "sub_1week_7days_2024";
        // Placeholder value that onSetupData always overwrites.
        this.paywallVariant = 2;
        this.iapScreen = "";
        this.lastSource = "";
        this.paywallPosition = "";
        this.purchaseListener = new WrapperHolder(this);
        this.billingListener = new DelegatingHandler(this, 11);
    }

    /**
     * Notification opens close through handleNotifyClose. Onboarding and inter-splash opens return
     * 2002. All other opens return RESULT_OK (-1).
     */
    public static final UnitValue handleClose(PaywallActivity activity) {
        boolean fromNotify = activity.isFromNotify;
        UnitValue result = UnitValue.INSTANCE;
        if (fromNotify) {
            activity.openMainActivity();
            return result;
        }
        if (!activity.isFromOnboard && !activity.isFromInterSplash) {
            activity.setResult(-1);
        } else {
            activity.setResult(2002);
        }
        activity.superFinish();
        return result;
    }

    /**
     * Clears the dialog flag for both known dialog types. Only the onboarding dialog also finishes
     * the activity.
     */
    public static final void onOfferDialogDismissed(PaywallActivity activity, String s) {
        if (s.equals("PREFS_TYPE_PAYWALL_DIALOG_REMOVE_WATERMARK_FROM_CANCEL_BILLING")) {
            activity.isDialogShowing = false;
            return;
        }
        if (s.equals("PREFS_TYPE_PAYWALL_DIALOG_ONBOARD")) {
            activity.isDialogShowing = false;
            if (!activity.isFromOnboard && !activity.isFromInterSplash) {
                activity.superFinish();
            } else {
                // Onboarding callers get 2000 after an upgrade and 2001 otherwise. This matches
                // onBackPressed.
                activity.setResult(activity.isUpgraded ? 2000 : 2001);
                activity.superFinish();
            }
            if (activity.getApplicationContext() instanceof CompressVideoApplication) {
                Context applicationContext = activity.getApplicationContext();
                CompressVideoApplication application = (CompressVideoApplication) applicationContext;
                // The application flag is set only when the "is_enable_watermark" check is false.
                if (!AppHelper.isPremiumEnabled(activity, "is_enable_watermark")) {
                    application.onboardOfferDismissed = true;
                }
            }
        }
    }

    /**
     * Left empty, because setup runs from onCreate through onSetupData and onSetupExtras.
     */
    @Override public final void onSetupView() {
    }

    @Override
    public final void onSetupData() {
        applyTransparentStatusBar(this, true);
        Intent intent = getIntent();
        // Defaults to false when there is no intent. The two extras below read the intent without
        // that check.
        this.isFromNotify = intent != null ? intent.getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false) : false;
        Intent intent2 = getIntent();
        this.isUpgradeYear = intent2 != null ? intent2.getBooleanExtra("EXTRA_IS_UPGRADE_YEAR", false) : false;
        this.isFromOnboard = getIntent().getBooleanExtra("EXTRA_IS_FROM_ONBOARD", false);
        this.isFromInterSplash = getIntent().getBooleanExtra("EXTRA_IS_FROM_INTER_SPL", false);
        // This can be null when the extra is absent.
        this.iapScreen = getIntent().getStringExtra("EXTRA_IAP_SCREEN");
        // This flag is read once here, so later pref changes do not affect an open paywall.
        this.offerDialogEnabled = AppHelper.getPrefs(this).getBoolean("enable_offer_dialog_onboard_inactive", false);
        // This fixed set of weekly and yearly subscription IDs is always present. Remote config
        // can only add to it, not remove from it.
        Collection listOf = (Collection) Lists.listOf(new String[]{"sub_1week_7days_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1year_7days_2025"});
        ArrayList subscriptionProductIds = this.subscriptionProductIds;
        subscriptionProductIds.addAll(listOf);
        if (this.isFromNotify) {
            if (this.isUpgradeYear) {
                logEvent("Notify_Upgrade_Open");
            } else {
                logEvent("Notify_Sale_Open");
            }
        }
        // Configs with a null product ID are skipped. Types other than "sub" and "lifetime" are
        // ignored, and the contains checks keep an ID from being added twice.
        for (IapConfig config : RemoteConfig.INSTANCE.getListIapConfigAll()) {
            String productID = config.getProductID();
            if (productID != null) {
                if (ImageLoader.areEqual(config.getType(), "sub")) {
                    if (!subscriptionProductIds.contains(productID)) {
                        subscriptionProductIds.add(productID);
                    }
                } else if (ImageLoader.areEqual(config.getType(), "lifetime")) {
                    ArrayList arrayList = this.lifetimeProductIds;
                    if (!arrayList.contains(productID)) {
                        arrayList.add(productID);
                    }
                }
            }
        }
        // Only the list for the current position is kept. An unknown position hits the default
        // branch and leaves the list empty.
        getPaywallProducts().clear();
        String stringExtra = getIntent().getStringExtra("EXTRA_PAYWALL_POSITION");
        if (stringExtra == null) {
            stringExtra = "PREFS_TYPE_PAYWALL_INAPP";
        }
        this.paywallPosition = stringExtra;
        switch (stringExtra) {
            case "PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_CLOSE_WTM":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigRemoveWatermarkFromBtnCloseWtm());
                break;
            case "PREFS_TYPE_PAYWALL_LOCK_QUALITY_COMPRESS":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigLockCompress());
                break;
            case "PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigRemoveWatermarkFromBtnSave());
                break;
            case "PREFS_TYPE_PAYWALL_ONBOARD":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigOnboard());
                break;
            case "PREFS_TYPE_PAYWALL_INAPP":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigInApp());
                break;
            case "PREFS_TYPE_PAYWALL_ONBOARD_HFTW":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigHFTWOnboard());
                break;
            case "PREFS_TYPE_PAYWALL_NEXT_LIST_VIDEO":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigNextLibrary());
                break;
            case "PREFS_TYPE_PAYWALL_RENDER_VIDEO":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigRender());
                break;
            case "PREFS_TYPE_PAYWALL_NOTIFY_SALE":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigNotifySale());
                break;
            case "PREFS_TYPE_PAYWALL_NOTIFY_UPGRADE":
                getPaywallProducts().addAll((Collection) RemoteConfig.INSTANCE.getListIapConfigNotifyUpgrade());
                break;
            default:
                break;
        }
        // The layout number comes from an int pref keyed by the position string, with -1 when
        // unset. -1 matches no case and falls to layout 11.
        this.paywallVariant = AppHelper.getIntPref(-1, this, stringExtra);
        Log.d("ninhnau", "handleUiPaywall: pos = " + stringExtra + " ; ui = " + this.paywallVariant);
        // Opening from an upgrade-year notification always uses layout 10, whatever the pref says.
        if (this.isFromNotify && this.isUpgradeYear) {
            this.paywallVariant = 10;
        }
        // The event uses the raw variant, so an unset pref logs "Paywall-1_Show" even though
        // layout 11 is shown.
        logEvent("Paywall" + this.paywallVariant + "_Show");
        switch (this.paywallVariant) {
            // Layouts 7 and 15 inflate the paywallAll stub and the others inflate the paywall
            // stub. Each branch inflates exactly one stub, because a ViewStub can be inflated only
            // once.
            case 7:
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywallAll).setLayoutResource(R.layout.layout_paywall_7);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywallAll).setOnInflateListener(new PaywallInflateListener(this, 7));
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywallAll).inflate();
                ((FrameLayout) ((ActivityBinding) getViewBinding()).content).setBackgroundColor(ColorResolver.resolve(this, R.color.white));
                break;
            case 9:
                applyTransparentStatusBar(this, false);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setLayoutResource(R.layout.layout_paywall_9);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setOnInflateListener(new PaywallInflateListener(this, 5));
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).inflate();
                ((FrameLayout) ((ActivityBinding) getViewBinding()).content).setBackgroundColor(ColorResolver.resolve(this, R.color.color_d0dfff));
                ((AppCompatImageView) ((ActivityBinding) getViewBinding()).imgClose).setImageResource(R.drawable.ic_close_pw);
                break;
            case 10:
                applyTransparentStatusBar(this, false);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setLayoutResource(R.layout.layout_paywall_10);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setOnInflateListener(new PaywallInflateListener(this, 0));
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).inflate();
                ((FrameLayout) ((ActivityBinding) getViewBinding()).content).setBackgroundColor(ColorResolver.resolve(this, R.color.color_f2faff));
                ((AppCompatImageView) ((ActivityBinding) getViewBinding()).imgClose).setImageResource(R.drawable.ic_close_pw);
                break;
            case 11:
                inflatePaywall11();
                break;
            case 13:
                applyTransparentStatusBar(this, false);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setLayoutResource(R.layout.layout_paywall_13);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setOnInflateListener(new PaywallInflateListener(this, 3));
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).inflate();
                ((FrameLayout) ((ActivityBinding) getViewBinding()).content).setBackgroundColor(ColorResolver.resolve(this, R.color.neutral_10));
                break;
            case 15:
                applyTransparentStatusBar(this, false);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywallAll).setLayoutResource(R.layout.layout_paywall_15);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywallAll).setOnInflateListener(new PaywallInflateListener(this, 1));
                // The scroll container is made visible before this layout is inflated into it.
                BundleUtils.show(((NestedScrollView) ((ActivityBinding) getViewBinding()).scroll));
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywallAll).inflate();
                break;
            case 16:
                // The shown time is recorded only for layouts 16 and 17, and it is set before
                // inflation.
                this.layout16ShownAt = System.currentTimeMillis();
                applyTransparentStatusBar(this, false);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setLayoutResource(R.layout.layout_paywall_16);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setOnInflateListener(new PaywallInflateListener(this, 2));
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).inflate();
                ImageLoader.loadImage((AppCompatImageView) ((ActivityBinding) getViewBinding()).imgBg, R.drawable.img_bg_pw_16);
                ((AppCompatImageView) ((ActivityBinding) getViewBinding()).imgClose).setImageResource(R.drawable.ic_close_pw);
                break;
            case 17:
                this.layout17ShownAt = System.currentTimeMillis();
                applyTransparentStatusBar(this, false);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setLayoutResource(R.layout.layout_paywall_17);
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setOnInflateListener(new PaywallInflateListener(this, 6));
                ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).inflate();
                ((FrameLayout) ((ActivityBinding) getViewBinding()).content).setBackgroundColor(ColorResolver.resolve(this, R.color.colorFA));
                ((AppCompatImageView) ((ActivityBinding) getViewBinding()).imgClose).setImageResource(R.drawable.ic_close_pw);
                break;
            default:
                inflatePaywall11();
                break;
        }
        if (this.isFromOnboard) {
            // The onboarding flow gets a 10,000 ms timeout. onDestroy removes it so it cannot run
            // after the activity is gone.
            OnboardTimeoutTask onboardTimeoutTask = new OnboardTimeoutTask(this, 18);
            this.onboardTimeoutTask = onboardTimeoutTask;
            ((Handler) this.lazyHandler.get()).postDelayed(onboardTimeoutTask, 10000L);
        }
    }

    @Override public final void onSetupListeners() {
    }

    @Override public final void onSetupObservers() {
    }

    @Override
    public final void onSetupExtras() {
        applyPrivacyStyle();
        // The loading overlay gets a click handler, presumably so taps on it do not reach the
        // views beneath.
        BundleUtils.setOnClick((AppCompatImageView) ((ActivityBinding) getViewBinding()).imgClose, new PaywallClickHandler(this, 9));
        BundleUtils.setOnClick((FrameLayout) ((ActivityBinding) getViewBinding()).layoutLoading, new FrameClickHandler(10));
    }

    /**
     * The work is queued on the close button's message queue rather than run inline.
     */
    public final void refreshLayout() {
        ActivityBinding activityBinding = (ActivityBinding) getViewBinding();
        ((AppCompatImageView) activityBinding.imgClose).post(new MultiTaskRunnable(activityBinding, 26));
    }

    /**
     * Returns the activity binding. Callers cast it back to ActivityBinding.
     */
    public final ViewBinding getViewBinding() {
        ActivityBinding activityBinding = this.binding;
        if (activityBinding != null) {
            return activityBinding;
        }
        // If fail returns, the throw still ends the call with a NullPointerException, so a null
        // binding is never returned.
        ImageLoader.fail("binding");
        throw null;
    }

    public final BillingManager getEcoIap() {
        BillingManager ecoIap = this.ecoIap;
        if (ecoIap != null) {
            return ecoIap;
        }
        // Same rule as getBinding: there is no null return before initEcoIap has run.
        ImageLoader.fail("ecoIAPEco");
        throw null;
    }

    public final List<IapConfig> getPaywallProducts() {
        return (List<IapConfig>) this.paywallProducts.get();
    }

    public final ViewBinding getPaywallBinding() {
        ViewBinding paywallBinding = this.paywallBinding;
        if (paywallBinding != null) {
            return paywallBinding;
        }
        // Callers check the field for null first, because this getter never returns null.
        ImageLoader.fail("paywallBinding");
        throw null;
    }

    public final void initEcoIap() {
        BillingManager ecoIap = new BillingManager(this);
        // The activity's own lists are handed over, not copies. Product IDs must be complete
        // before this runs, because later additions would also be seen by the billing manager.
        ecoIap.lifetimeProductIds = this.lifetimeProductIds;
        ArrayList arrayList = this.subscriptionProductIds;
        ecoIap.subscriptionProductIds = arrayList;
        ecoIap.billingListener = this.billingListener;
        ecoIap.purchaseListener = this.purchaseListener;
        // The init listener is attached before the instance is published in the field.
        ecoIap.connect().then(new BillingRunnable(ecoIap, 9));
        this.ecoIap = ecoIap;
    }

    /**
     * This does nothing until a layout has set paywallBinding. The first matching binding type
     * wins, and each type gets its own handler index.
     */
    public final void bindPaywallClicks() {
        if (this.paywallBinding != null) {
            ViewBinding paywallBinding = getPaywallBinding();
            if (paywallBinding instanceof PaywallSheetBinding) {
                PaywallSheetBinding paywallSheetBinding = (PaywallSheetBinding) getPaywallBinding();
                View btnContinue = paywallSheetBinding.btnContinue;
                PaywallClickHandler paywallClickHandler = new PaywallClickHandler(this, 0);
                // The continue button ignores a second tap within the safe-click interval. The
                // other layouts below do the same.
                BundleUtils.setOnSafeClick(btnContinue, paywallClickHandler);
                BundleUtils.setOnClick(paywallSheetBinding.btnRestore, new PaywallClickHandler(this, 5));
                return;
            }
            if (paywallBinding instanceof PaywallPriceBinding) {
                View btnContinue2 = ((PaywallPriceBinding) getPaywallBinding()).btnContinue;
                PaywallClickHandler paywallClickHandler2 = new PaywallClickHandler(this, 6);
                BundleUtils.setOnSafeClick(btnContinue2, paywallClickHandler2);
                return;
            }
            if (paywallBinding instanceof PaywallIap1Binding) {
                PaywallIap1Binding paywallIap1Binding = (PaywallIap1Binding) getPaywallBinding();
                View btnContinue3 = paywallIap1Binding.btnContinue;
                PaywallClickHandler paywallClickHandler3 = new PaywallClickHandler(this, 7);
                BundleUtils.setOnSafeClick(btnContinue3, paywallClickHandler3);
                // Each plan option passes its position (0, 1, 2) so the handler knows which one
                // was tapped.
                BundleUtils.setOnClick(paywallIap1Binding.btnFirst, new PlanClickHandler(this, paywallIap1Binding, 0));
                BundleUtils.setOnClick(paywallIap1Binding.btnSecond, new PlanClickHandler(this, paywallIap1Binding, 1));
                return;
            }
            if (paywallBinding instanceof PaywallAutoRenewBinding) {
                PaywallAutoRenewBinding paywallAutoRenewBinding = (PaywallAutoRenewBinding) getPaywallBinding();
                View btnContinue4 = paywallAutoRenewBinding.btnContinue;
                PaywallClickHandler paywallClickHandler4 = new PaywallClickHandler(this, 8);
                BundleUtils.setOnSafeClick(btnContinue4, paywallClickHandler4);
                BundleUtils.setOnClick(paywallAutoRenewBinding.optionFirst, new PlanClickHandler(this, paywallAutoRenewBinding, 0));
                BundleUtils.setOnClick(paywallAutoRenewBinding.optionSecond, new PlanClickHandler(this, paywallAutoRenewBinding, 1));
                BundleUtils.setOnClick(paywallAutoRenewBinding.optionThird, new PlanClickHandler(this, paywallAutoRenewBinding, 2));
                return;
            }
            if (paywallBinding instanceof PaywallFreeTrialSwitchBinding) {
                PaywallFreeTrialSwitchBinding paywallFreeTrialSwitchBinding = (PaywallFreeTrialSwitchBinding) getPaywallBinding();
                View btnContinue5 = paywallFreeTrialSwitchBinding.btnContinue;
                PaywallClickHandler paywallClickHandler5 = new PaywallClickHandler(this, 1);
                BundleUtils.setOnSafeClick(btnContinue5, paywallClickHandler5);
                BundleUtils.setOnClick(paywallFreeTrialSwitchBinding.optionFirst, new PlanClickHandler(this, paywallFreeTrialSwitchBinding, 0));
                BundleUtils.setOnClick(paywallFreeTrialSwitchBinding.optionSecond, new PlanClickHandler(this, paywallFreeTrialSwitchBinding, 1));
                BundleUtils.setOnClick(paywallFreeTrialSwitchBinding.optionThird, new PlanClickHandler(this, paywallFreeTrialSwitchBinding, 2));
                return;
            }
            if (paywallBinding instanceof PaywallFeaturesBinding) {
                PaywallFeaturesBinding paywallFeaturesBinding = (PaywallFeaturesBinding) getPaywallBinding();
                View btnContinue6 = paywallFeaturesBinding.btnContinue;
                PaywallClickHandler paywallClickHandler6 = new PaywallClickHandler(this, 2);
                BundleUtils.setOnSafeClick(btnContinue6, paywallClickHandler6);
                BundleUtils.setOnClick(paywallFeaturesBinding.optionFirst, new PlanClickHandler(this, paywallFeaturesBinding, 0));
                BundleUtils.setOnClick(paywallFeaturesBinding.optionSecond, new PlanClickHandler(this, paywallFeaturesBinding, 1));
                return;
            }
            if (paywallBinding instanceof ProgressDialogBinding) {
                View titleText = ((ProgressDialogBinding) getPaywallBinding()).titleText;
                PaywallClickHandler paywallClickHandler7 = new PaywallClickHandler(this, 3);
                BundleUtils.setOnSafeClick(titleText, paywallClickHandler7);
                return;
            }
            if (paywallBinding instanceof PaywallTimelineBinding) {
                View btnContinue8 = ((PaywallTimelineBinding) getPaywallBinding()).btnContinue;
                PaywallClickHandler paywallClickHandler8 = new PaywallClickHandler(this, 4);
                BundleUtils.setOnSafeClick(btnContinue8, paywallClickHandler8);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Errors are swallowed so that touch delivery below always happens. An action of 0 is
        // ACTION_DOWN.
        try {
            // The first touch on the features paywall stops the automatic scroll hint
            if (!this.isScrollHintCancelled && this.paywallBinding != null && (getPaywallBinding() instanceof PaywallFeaturesBinding) && motionEvent != null && motionEvent.getActionMasked() == 0) {
                this.isScrollHintCancelled = true;
                cancelScrollHint();
            }
        } catch (Throwable ignored) {}
        return super.dispatchTouchEvent(motionEvent);
    }

    public final void applyPrivacyStyle() {
        new MultiPurposeHelper().setClickableText(this, (AppCompatTextView) ((ActivityBinding) getViewBinding()).txtPrivacy, R.color.primary_gray);
    }

    /**
     * Layout 11 is the fallback for unknown variants. Its font is applied to both privacy texts
     * before the stub inflates.
     */
    public final void inflatePaywall11() {
        applyTransparentStatusBar(this, false);
        ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setLayoutResource(R.layout.layout_paywall_11);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.readex_pro);
        ((AppCompatTextView) ((ActivityBinding) getViewBinding()).txtPrivacy).setTypeface(typeface);
        ((AppCompatTextView) ((ActivityBinding) getViewBinding()).txtPrivacy2).setTypeface(typeface);
        ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).setOnInflateListener(new PaywallInflateListener(this, 4));
        ((ViewStub) ((ActivityBinding) getViewBinding()).paywall).inflate();
        ((FrameLayout) ((ActivityBinding) getViewBinding()).content).setBackgroundColor(Color.parseColor("#F0F7FF"));
    }

    /**
     * Logs the tap on a plan's purchase button with the product it buys, under this layout's
     * event prefix (as its _Show, _Back and _Cancel_Clicked events).
     */
    public final void logProductClick(String productId) {
        logEventWithParam("Paywall" + this.paywallVariant + "_Continue_Clicked", "product_id", productId);
    }

    /** Shows a short message, e.g. that a purchase needs the internet. */
    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The restore button: the user's purchases are checked again, and owning a product on offer
     * marks the user premium through the billing listener (markPurchased).
     */
    public final void restorePurchases() {
        new BillingRunnable(getEcoIap(), 9).checkPurchases();
    }

    /**
     * Runs the callback after a fixed 1,000 ms delay.
     */
    public final void scheduleDelayedShow() {
        BaseActivity.runDelayed(1000L, new PaywallCallbackHandler(this, 3));
    }

    /**
     * The purchased pref is written before media files are unlocked. The remaining work runs on
     * the main dispatcher in the lifecycle scope, so it stops with the activity.
     */
    public final void markPurchased() {
        AppHelper.putPref(this, "PREFS_PURCHASED", Boolean.TRUE);
        AppHelper.unlockMediaFiles(this);
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.lifecycleScope(this);
        CoroutineDispatcher coroutineContext2 = DispatcherHolder.Main;
        CoroutineLauncher.launch(lifecycleScope, coroutineContext2, new ProgressCompleteTask(this, null, 7), 2);
    }

    /**
     * Makes the purchase button unclickable and dims the price or text views of whichever layout
     * is showing. Only the matching binding type is changed.
     */
    public final void disablePaywallClicks() {
        if (this.paywallBinding != null) {
            ViewBinding paywallBinding = getPaywallBinding();
            if (paywallBinding instanceof PaywallSheetBinding) {
                PaywallSheetBinding paywallSheetBinding = (PaywallSheetBinding) getPaywallBinding();
                paywallSheetBinding.btnContinue.setClickable(false);
                // For the sheet layout, the loading view is swapped for the price view before the
                // content is dimmed.
                BundleUtils.hide(paywallSheetBinding.loadingLayout);
                BundleUtils.show(paywallSheetBinding.priceLayout);
                BundleUtils.dim(paywallSheetBinding.contentLayout);
                return;
            }
            if (paywallBinding instanceof PaywallPriceBinding) {
                PaywallPriceBinding paywallPriceBinding = (PaywallPriceBinding) getPaywallBinding();
                paywallPriceBinding.btnContinue.setClickable(false);
                BundleUtils.dim(paywallPriceBinding.hintText);
                return;
            }
            if (paywallBinding instanceof PaywallIap1Binding) {
                PaywallIap1Binding paywallIap1Binding = (PaywallIap1Binding) getPaywallBinding();
                paywallIap1Binding.btnContinue.setClickable(false);
                BundleUtils.dim(paywallIap1Binding.priceLabel);
                BundleUtils.dim(paywallIap1Binding.priceText);
                BundleUtils.dim(paywallIap1Binding.trialText);
                return;
            }
            if (paywallBinding instanceof PaywallFreeTrialSwitchBinding) {
                PaywallFreeTrialSwitchBinding paywallFreeTrialSwitchBinding = (PaywallFreeTrialSwitchBinding) getPaywallBinding();
                paywallFreeTrialSwitchBinding.btnContinue.setClickable(false);
                BundleUtils.dim(paywallFreeTrialSwitchBinding.titleText);
                BundleUtils.dim(paywallFreeTrialSwitchBinding.subtitleText);
                BundleUtils.dim(paywallFreeTrialSwitchBinding.noteText);
                return;
            }
            if (paywallBinding instanceof PaywallFeaturesBinding) {
                PaywallFeaturesBinding paywallFeaturesBinding = (PaywallFeaturesBinding) getPaywallBinding();
                paywallFeaturesBinding.btnContinue.setClickable(false);
                BundleUtils.dim(paywallFeaturesBinding.titleText);
                BundleUtils.dim(paywallFeaturesBinding.subtitleText);
                BundleUtils.dim(paywallFeaturesBinding.noteText);
                return;
            }
            if (paywallBinding instanceof ProgressDialogBinding) {
                ProgressDialogBinding progressDialogBinding = (ProgressDialogBinding) getPaywallBinding();
                progressDialogBinding.titleText.setClickable(false);
                BundleUtils.dim(progressDialogBinding.progressBar);
                return;
            }
            if (paywallBinding instanceof PaywallTimelineBinding) {
                PaywallTimelineBinding paywallTimelineBinding = (PaywallTimelineBinding) getPaywallBinding();
                paywallTimelineBinding.btnContinue.setClickable(false);
                BundleUtils.dim(paywallTimelineBinding.yearlyView);
            }
        }
    }

    /**
     * Nothing is shown while finishing, destroyed, or while another tracked dialog is open.
     */
    public final void showPaywallDialog(String str) {
        if (isFinishing() || isDestroyed() || this.isDialogShowing) {
            return;
        }
        // The onboarding dialog is shown only for onboarding opens.
        if (str.equals("PREFS_TYPE_PAYWALL_DIALOG_ONBOARD") && !this.isFromOnboard) {
            return;
        }
        // The cancel-billing dialog is shown at most once. The pref is written before show, so
        // even a crash during show stops it from appearing again.
        if (str.equals("PREFS_TYPE_PAYWALL_DIALOG_REMOVE_WATERMARK_FROM_CANCEL_BILLING")) {
            if (AppHelper.isPremiumEnabled(this, "PREFS_SHOWN_OFFER_SALE_DIALOG_CANCEL_WTM")) {
                return;
            }
            this.isDialogShowing = true;
            AppHelper.putPref(this, "PREFS_SHOWN_OFFER_SALE_DIALOG_CANCEL_WTM", Boolean.TRUE);
        } else if (str.equals("PREFS_TYPE_PAYWALL_DIALOG_ONBOARD")) {
            this.isDialogShowing = true;
        }
        // Other dialog types leave isDialogShowing false, so they do not block later dialogs.
        PaywallDialog2 paywallDialog2 = new PaywallDialog2(this, str, new PaywallCallbackHandler(this, 1));
        paywallDialog2.actionListener = new ActionInvoker(str, 6, this);
        paywallDialog2.show();
        // The tag is set after show.
        paywallDialog2.screenTag = "paywall_full";
    }

    /**
     * Once a touch has cancelled the hint, it is never scheduled again. Any pending run is removed
     * first, so at most one hint is queued.
     */
    public final void scheduleScrollHint(NestedScrollView nestedScrollView) {
        try {
            if (this.isScrollHintCancelled) {
                return;
            }
            cancelScrollHint();
            Handler handler = new Handler(Looper.getMainLooper());
            this.scrollHandler = handler;
            // Each schedule gets a fresh IntHolder, so the hint's state starts over after a pause.
            this.scrollHintRunnable = new ScrollHintRunnable(this, nestedScrollView, new IntHolder(), 1);
            // The hint starts 500 ms after scheduling.
            handler.postDelayed((Runnable) this.scrollHintRunnable, 500L);
        } catch (Throwable ignored) {}
    }

    /**
     * The fields are cleared even when there was nothing to remove, so a later schedule starts
     * clean.
     */
    public final void cancelScrollHint() {
        try {
            ScrollHintRunnable scrollHintRunnable = this.scrollHintRunnable;
            if (scrollHintRunnable != null) {
                Handler handler = this.scrollHandler;
                if (handler != null) {
                    handler.removeCallbacks((Runnable) scrollHintRunnable);
                }
            }
            this.scrollHintRunnable = null;
            this.scrollHandler = null;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is logged only for users who have not upgraded.
        if (!this.isUpgraded) {
            logEvent("Paywall" + this.paywallVariant + "_Back");
        }
        if (this.isFromNotify) {
            openMainActivity();
            return;
        }
        // Opens from the library get RESULT_OK before the normal back handling.
        if (getIntent().getBooleanExtra("EXTRA_FROM_LIB", false)) {
            setResult(-1);
        }
        this.isBackPressed = true;
        if (!this.isFromOnboard && !this.isFromInterSplash) {
            super.onBackPressed();
            return;
        }
        // Onboarding and inter-splash opens return 2000 or 2001 and finish directly instead of
        // using the default back behaviour.
        setResult(this.isUpgraded ? 2000 : 2001);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Saved state is not passed to the superclass, so after a recreation the paywall is
        // rebuilt from the intent alone and nothing is restored.
        super.onCreate(null);
        setupTransparentStatusBar();
        View inflate = LayoutInflater.from(this).inflate(NPFog.d(2101614356), null, false);
        FrameLayout rootLayout = (FrameLayout) inflate;
        // The variable i always holds the ID of the view being looked up, so the error below names
        // the first one that is missing. If imgClose is absent, the message names imgClose and
        // every later lookup is skipped.
        int i = R.id.bottomLine;
        View find = ViewFinder.findChildViewById(inflate, R.id.bottomLine);
        if (find != null) {
            i = R.id.imgBg;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.imgBg);
            if (appCompatImageView != null) {
                i = R.id.imgClose;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.imgClose);
                if (appCompatImageView2 != null) {
                    i = R.id.layoutLoading;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.layoutLoading);
                    if (frameLayout != null) {
                        i = R.id.paywall;
                        ViewStub viewStub = (ViewStub) ViewFinder.findChildViewById(inflate, R.id.paywall);
                        if (viewStub != null) {
                            i = R.id.paywallAll;
                            ViewStub viewStub2 = (ViewStub) ViewFinder.findChildViewById(inflate, R.id.paywallAll);
                            if (viewStub2 != null) {
                                i = R.id.rootView;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.rootView);
                                if (constraintLayout != null) {
                                    i = R.id.scroll;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(inflate, R.id.scroll);
                                    if (nestedScrollView != null) {
                                        i = R.id.txtPrivacy;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.txtPrivacy);
                                        if (appCompatTextView != null) {
                                            i = R.id.txtPrivacy2;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.txtPrivacy2);
                                            if (appCompatTextView2 != null) {
                                                // The binding is stored only when all eleven views
                                                // were found. On any miss, onSetupData and
                                                // onSetupExtras never run and the activity stays
                                                // without content.
                                                ActivityBinding activityBinding = new ActivityBinding(0);
                                                activityBinding.root = rootLayout;
                                                // root and content are the same FrameLayout, so
                                                // setting the background on content colours the
                                                // whole screen.
                                                activityBinding.content = rootLayout;
                                                activityBinding.bottomLine = find;
                                                activityBinding.imgBg = appCompatImageView;
                                                activityBinding.imgClose = appCompatImageView2;
                                                activityBinding.layoutLoading = frameLayout;
                                                activityBinding.paywall = viewStub;
                                                activityBinding.paywallAll = viewStub2;
                                                activityBinding.rootView = constraintLayout;
                                                activityBinding.scroll = nestedScrollView;
                                                activityBinding.txtPrivacy = appCompatTextView;
                                                activityBinding.txtPrivacy2 = appCompatTextView2;
                                                this.binding = activityBinding;
                                                // Setup order matters here. The binding must be
                                                // stored before onSetupData, because every layout
                                                // branch reads views through getBinding.
                                                setContentView((FrameLayout) ((ActivityBinding) getViewBinding()).root);
                                                onSetupData();
                                                onSetupExtras();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Logger.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        try {
            // Setting the flag makes any later scheduleScrollHint call a no-op.
            this.isScrollHintCancelled = true;
            cancelScrollHint();
        } catch (Throwable ignored) {
        }
        // The billing manager is released only if it was created. The getter would throw
        // otherwise.
        if (this.ecoIap != null) {
            getEcoIap().disconnect();
        }
        // The lazy handler is read only when a task was posted, so none is created just to be
        // emptied.
        OnboardTimeoutTask onboardTimeoutTask = this.onboardTimeoutTask;
        if (onboardTimeoutTask != null) {
            ((Handler) this.lazyHandler.get()).removeCallbacks((Runnable) onboardTimeoutTask);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The hint is stopped while paused, and onResume schedules it again.
        super.onPause();
        try {
            cancelScrollHint();
        } catch (Throwable ignored) {}
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Only the features layout has a scroll hint. It is rescheduled on every resume until
            // the user touches the screen.
            if (this.paywallBinding != null && (getPaywallBinding() instanceof PaywallFeaturesBinding)) {
                PaywallFeaturesBinding paywallFeaturesBinding = (PaywallFeaturesBinding) getPaywallBinding();
                if (!this.isScrollHintCancelled) {
                    scheduleScrollHint(paywallFeaturesBinding.scrollView);
                }
            }
        } catch (Throwable ignored) {}
    }

    // Lets the static helpers above reach the superclass finish()
    private void superFinish() {
        super.finish();
    }
}
