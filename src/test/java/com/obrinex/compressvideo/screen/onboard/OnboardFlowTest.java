/*
 * Walks the onboarding flow under Robolectric with native graphics for each of four variants: from
 * the splash, through three continue clicks, to the paywall and then home. It also covers the skip
 * button, the switched paywall position, a purchaser's path and the second paywall after the first
 * is closed. Variants are chosen by setting prefs_onboard_type to 0 through 3 before the splash
 * launches. continueButton finds each variant's continue view, and waitForStarted runs the looper
 * while checking both the activity's and the application's started intents. Paywall answers are
 * fed back with receiveResult, using result codes 2000, 2001 and 2002.
 */
package com.obrinex.compressvideo.screen.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.start.StartActivity;

import com.obrinex.compressvideo.remote_config.IapConfig;
import com.obrinex.compressvideo.remote_config.RemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.AppHelper;
import unnamed.Onboard1Binding;
import unnamed.Onboard3Binding;
import unnamed.OnboardActivityBinding;
import unnamed.OnboardFirstFragment;
import unnamed.OnboardingThreeBinding;
import unnamed.OnboardingTwoBinding;

/**
 * Onboarding from the program's first open: the splash opens the variant prefs_onboard_type
 * names; its pages' continue buttons lead to the onboarding paywall (request 1999), and the
 * paywall's answer when left (2002) ends on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardFlowTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void eachVariantsPagesLeadToThePaywallThenHome() throws Exception {
        // The index equals prefs_onboard_type: type 2 must open Onboard2Activity.
        Class<?>[] variants = {OnboardActivity.class, Onboard1Activity.class, Onboard2Activity.class, Onboard3Activity.class};
        for (int type = 0; type < variants.length; type++) {
            // Empties intents left from the previous round, so waitForStarted sees only this
            // round's.
            while (shadowOf(app).getNextStartedActivity() != null) { }
            // With PREFS_FIRST_OPEN false the splash leads to onboarding instead of home.
            AppHelper.putPref(app, "PREFS_FIRST_OPEN", Boolean.FALSE);
            AppHelper.putPref(app, "prefs_onboard_type", type);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            Intent next = waitForStarted(start);
            assertEquals(variants[type].getName(), next.getComponent().getClassName());
            // The splash has read the plan (config_IAP_plan): the onboarding paywall's products
            // and layout.
            List<String> products = new ArrayList<>();
            // The three product IDs, in order, and the paywall type 11 must both come from the
            // config the splash read.
            for (IapConfig product : RemoteConfig.INSTANCE.getListIapConfigOnboard()) products.add(product.getProductID());
            assertEquals(Arrays.asList("sub_1week_7days_2024", "sub_1year_7days_2025", "iap_premium_2025"), products);
            assertEquals(11, AppHelper.getIntPref(-1, app, "PREFS_TYPE_PAYWALL_ONBOARD"));

            Activity onboard = Robolectric.buildActivity(variants[type].asSubclass(Activity.class), next).setup().get();
            // Two seconds of looper time before each page's click; after the third page the
            // variant opens the paywall.
            for (int page = 0; page < 3; page++) {
                idle(2);
                continueButton(onboard, page).performClick();
            }
            IntentForResult paywall = shadowOf(onboard).getNextStartedActivityForResult();
            assertEquals(PaywallActivity.class.getName(), paywall.intent.getComponent().getClassName());
            assertEquals(1999, paywall.requestCode);
            assertTrue(paywall.intent.getBooleanExtra("EXTRA_IS_FROM_ONBOARD", false));

            // The answer 2002 makes the variant start MainActivity and finish itself.
            shadowOf(onboard).receiveResult(paywall.intent, 2002, null);
            assertEquals(MainActivity.class.getName(), shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());
            assertTrue(onboard.isFinishing());
        }
    }

    @Test
    public void skipOpensThePaywallAndTheLastPageSkipsItForPurchasersAndWhenSwitched() throws Exception {
        // Built without the splash; skip on the first page opens the paywall with request 1999.
        Onboard1Activity skipping = Robolectric.buildActivity(Onboard1Activity.class).setup().get();
        ((Onboard1Binding) skipping.getBinding()).skipButton.performClick();
        assertEquals(1999, shadowOf(skipping).getNextStartedActivityForResult().requestCode);

        // Remote config moves the paywall: the last page waits for the interstitial (which never
        // fills here), then goes home.
        AppHelper.putPref(app, "is_switch_position_paywall_spl", Boolean.TRUE);
        assertEquals(MainActivity.class.getName(), lastPageLeadsTo(Onboard3Activity.class));
        AppHelper.putPref(app, "is_switch_position_paywall_spl", Boolean.FALSE);
        // For a purchaser the last page goes home with no paywall in between.
        AppHelper.putPref(app, "PREFS_PURCHASED", Boolean.TRUE);
        assertEquals(MainActivity.class.getName(), lastPageLeadsTo(OnboardActivity.class));
    }

    @Test
    public void aPaywallClosedWithItsButtonLeadsToTheHowItWorksPaywallWhenAllowed() {
        // With this flag, closing the first paywall with 2000 opens a second one with request 1998
        // and the HFTW position; 2001 from that one leads home.
        AppHelper.putPref(app, "PREF_CAN_SHOW_PW_HOW_TRIAL_OB", Boolean.TRUE);
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        // openPaywall is called directly instead of clicking through the pages.
        onboard.openPaywall();
        IntentForResult first = shadowOf(onboard).getNextStartedActivityForResult();
        shadowOf(onboard).receiveResult(first.intent, 2000, null);
        IntentForResult second = shadowOf(onboard).getNextStartedActivityForResult();
        assertEquals(1998, second.requestCode);
        assertEquals("PREFS_TYPE_PAYWALL_ONBOARD_HFTW", second.intent.getStringExtra("EXTRA_PAYWALL_POSITION"));
        shadowOf(onboard).receiveResult(second.intent, 2001, null);
        assertEquals(MainActivity.class.getName(), shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());
    }

    String lastPageLeadsTo(Class<? extends Activity> variant) throws Exception {
        // Clicks through three pages and returns the class the variant starts next, waiting
        // because some routes finish after background work.
        Activity onboard = Robolectric.buildActivity(variant).setup().get();
        for (int page = 0; page < 3; page++) {
            idle(2);
            continueButton(onboard, page).performClick();
        }
        return waitForStarted(onboard).getComponent().getClassName();
    }

    /** The continue button of the page on show. */
    public static View continueButton(Activity onboard, int page) {
        // OnboardActivity keeps its pages as fragments tagged f0, f1 and f2. The first page is an
        // OnboardFirstFragment; the others are told apart by their data binding type.
        if (onboard instanceof OnboardActivity) {
            Fragment fragment = ((OnboardActivity) onboard).getSupportFragmentManager().findFragmentByTag("f" + page);
            if (fragment instanceof OnboardFirstFragment) return ((OnboardFirstFragment) fragment).binding.button;
            Object binding = DataBindingUtil.getBinding(fragment.getView());
            return binding instanceof OnboardingTwoBinding ? ((OnboardingTwoBinding) binding).button : ((OnboardingThreeBinding) binding).button;
        }
        // Onboard3Activity uses tvNext; every other variant is cast to Onboard1Binding, so
        // Onboard1Activity and Onboard2Activity share that binding type.
        if (onboard instanceof Onboard3Activity) return ((Onboard3Binding) ((Onboard3Activity) onboard).getBinding()).tvNext;
        return ((Onboard1Binding) ((unnamed.BaseActivity<?>) onboard).getBinding()).buttonText;
    }

    /** Runs the main looper (background work gets real time too) until the activity starts one. */
    static Intent waitForStarted(Activity activity) throws InterruptedException {
        // Up to 300 rounds of 100 ms looper time plus 10 ms real sleep. Each round checks the
        // activity's queue before the application's, and after a hit it empties the application's
        // queue.
        for (int i = 0; i < 300; i++) {
            idleMillis(100);
            Thread.sleep(10);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next != null) {
                while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) { }
                return next;
            }
        }
        throw new AssertionError("nothing started");
    }

    static void idle(int seconds) {
        // Whole seconds of looper time; idleMillis below moves the clock in finer steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void idleMillis(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
