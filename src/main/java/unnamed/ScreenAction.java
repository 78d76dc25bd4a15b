/*
 * Routes the AdPresenter callbacks to one concrete screen, chosen by screenIndex: values 0 to 14
 * each name one activity class, and any other value falls to ViewVideoActivity. Every method casts
 * screen to the class its case expects, so an index that disagrees with the screen's runtime type
 * throws ClassCastException on the first call. openPaywallScreen starts the paywall with a screen
 * label. runScreenAction and runScreenActionWith move the screen on to its next step.
 * showAdIfNotPurchased closes the screen's ad when a purchase is recorded. Both fields are final,
 * so nothing changes after construction.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;
import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.screen.start.StartActivity;
import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

/**
 * Holds no per-call state, so one instance can serve repeated callbacks for the same screen.
 */
public final class ScreenAction extends AdPresenter {
    public final BaseActivity screen;
    /**
     * Switch key for every method. Example: 5 selects ListVideoActivity in each method, while 15
     * or -1 both reach the default ViewVideoActivity branch.
     */
    public final int screenIndex;

    /**
     * Neither argument is checked here; a mismatch between index and screen type surfaces only
     * when a method runs its cast.
     */
    public ScreenAction(BaseActivity screenContext, int index) {
        this.screenIndex = index;
        this.screen = screenContext;
    }

    /**
     * Twelve cases build an Intent to PaywallActivity carrying an EXTRA_IAP_SCREEN label and
     * launch it through a launcher field owned by that activity. Cases 3, 6, 11 and 14 hand off to
     * a helper on the activity instead.
     */
    @Override
    public final void openPaywallScreen() {
        Intent intent;
        switch (this.screenIndex) {
            case 0:
                CompressImageActivity compressImageActivity = (CompressImageActivity) this.screen;
                intent = new Intent(compressImageActivity, (Class<?>) PaywallActivity.class);
                // The label records which screen opened the paywall. Cases 7 to 10 all send
                // "Onboard", so this extra alone cannot tell the four onboarding screens apart.
                intent.putExtra("EXTRA_IAP_SCREEN", "Compress_image");
                compressImageActivity.renderLauncher.launch(intent);
                break;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.screen;
                intent = new Intent(compressVideoActivity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "Compress");
                // CompressVideoActivity launches through its videoPickerLauncher field, not a
                // render launcher as in case 0; each case uses the field its own activity
                // declares.
                compressVideoActivity.videoPickerLauncher.launch(intent);
                break;
            case 2:
                ConvertToMp3Activity convertToMp3Activity = (ConvertToMp3Activity) this.screen;
                intent = new Intent(convertToMp3Activity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "ConvertMp3");
                convertToMp3Activity.renderLauncher.launch(intent);
                break;
            // The intent is built inside FastVideoActivity.openPaywall, so its label and launcher
            // are not set in this class; cases 6 and 14 do the same with their own activities.
            case 3:
                ((FastVideoActivity) this.screen).openPaywall("");
                break;
            case 4:
                ListImageActivity listImageActivity = (ListImageActivity) this.screen;
                intent = new Intent(listImageActivity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "ListImage");
                listImageActivity.settingsLauncher.launch(intent);
                break;
            case 5:
                ListVideoActivity listVideoActivity = (ListVideoActivity) this.screen;
                intent = new Intent(listVideoActivity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "ListVideo");
                listVideoActivity.settingsLauncher.launch(intent);
                break;
            case 6:
                ((MergeVideoActivity) this.screen).openPaywall("");
                break;
            case 7:
                Onboard1Activity onboard1Activity = (Onboard1Activity) this.screen;
                intent = new Intent(onboard1Activity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
                // Onboard1Activity and Onboard2Activity launch through resultLauncher, while cases
                // 9 and 10 use paywallLauncher; all four send the same label.
                onboard1Activity.resultLauncher.launch(intent);
                break;
            case 8:
                Onboard2Activity onboard2Activity = (Onboard2Activity) this.screen;
                intent = new Intent(onboard2Activity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
                onboard2Activity.resultLauncher.launch(intent);
                break;
            case 9:
                Onboard3Activity onboard3Activity = (Onboard3Activity) this.screen;
                intent = new Intent(onboard3Activity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
                onboard3Activity.paywallLauncher.launch(intent);
                break;
            case 10:
                OnboardActivity onboardActivity = (OnboardActivity) this.screen;
                intent = new Intent(onboardActivity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
                onboardActivity.paywallLauncher.launch(intent);
                break;
            case 11:
                // PreviewActivity2 opens the paywall through its static startPaywall, and the
                // label "BackResult" and the number 6 are passed as they stand.
                PreviewActivity2.startPaywall((PreviewActivity2) this.screen, "BackResult", 6);
                break;
            case 12:
                RenderActivity renderActivity = (RenderActivity) this.screen;
                intent = new Intent(renderActivity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "Render");
                // RenderActivity's paywall goes through its permissionLauncher field, labelled
                // "Render".
                renderActivity.permissionLauncher.launch(intent);
                break;
            case 13:
                StartActivity startActivity = (StartActivity) this.screen;
                intent = new Intent(startActivity, (Class<?>) PaywallActivity.class);
                // StartActivity reports itself as "CrossSplash" and launches through
                // onboardLauncher.
                intent.putExtra("EXTRA_IAP_SCREEN", "CrossSplash");
                startActivity.onboardLauncher.launch(intent);
                break;
            case 14:
                ((TrimVideoActivity) this.screen).openPaywall("");
                break;
            default:
                // Reached for index 15 and for any out-of-range index; the screen must then be a
                // ViewVideoActivity.
                ViewVideoActivity viewVideoActivity = (ViewVideoActivity) this.screen;
                intent = new Intent(viewVideoActivity, (Class<?>) PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "VideoView");
                viewVideoActivity.paywallLauncher.launch(intent);
                break;
        }
    }

    /**
     * Same per-screen continuation as runScreenAction, except that the interstitial manager is not
     * reset here. The onboarding and render cases also pass different arguments.
     */
    @Override
    public final void runScreenActionWith(String str) {
        // Every case first calls str.getClass(), which throws NullPointerException for a null
        // argument before any screen is touched. The string is not used in any other way.
        switch (this.screenIndex) {
            case 0:
                str.getClass();
                ((CompressImageActivity) this.screen).startRenderScreen();
                break;
            case 1:
                str.getClass();
                ((CompressVideoActivity) this.screen).startRenderScreen();
                break;
            case 2:
                str.getClass();
                ((ConvertToMp3Activity) this.screen).startTrimRender();
                break;
            case 3:
                str.getClass();
                ((FastVideoActivity) this.screen).startRender();
                break;
            case 4:
                str.getClass();
                ListImageActivity listImageActivity = (ListImageActivity) this.screen;
                // The binding is cast to ListImageActivityBinding. The extra getClass() on the
                // layout fails fast with NullPointerException if llLoading is null, before hide
                // runs.
                LinearLayout loadingView = ((ListImageActivityBinding) listImageActivity.getBinding()).llLoading;
                loadingView.getClass();
                ViewUtils.hide(loadingView);
                listImageActivity.openCompressScreen();
                break;
            case 5:
                str.getClass();
                ListVideoActivity listVideoActivity = (ListVideoActivity) this.screen;
                // Same steps as case 4, using the VideoListBinding cast and without the extra null
                // check on llLoading.
                ViewUtils.hide(((VideoListBinding) listVideoActivity.getBinding()).llLoading);
                listVideoActivity.openNextScreen();
                break;
            case 6:
                str.getClass();
                ((MergeVideoActivity) this.screen).openRenderScreen();
                break;
            case 7:
                str.getClass();
                // The onboarding step is posted to the main looper with a 200 ms delay, so it runs
                // later on the main thread and this method returns at once. The runnable keeps a
                // reference to the activity until it runs.
                new Handler(Looper.getMainLooper()).postDelayed(new Onboard1Runnable((Onboard1Activity) this.screen, 1), 200L);
                break;
            case 8:
                str.getClass();
                new Handler(Looper.getMainLooper()).postDelayed(new Onboard2Runnable((Onboard2Activity) this.screen, 1), 200L);
                break;
            case 9:
                str.getClass();
                new Handler(Looper.getMainLooper()).postDelayed(new OnboardRunnable((Onboard3Activity) this.screen, 1), 200L);
                break;
            case 10:
                str.getClass();
                // Each of cases 7 to 10 wraps its activity in a different runnable class.
                new Handler(Looper.getMainLooper()).postDelayed(new OnboardActivityRunnable((OnboardActivity) this.screen, 0), 200L);
                break;
            case 11:
                str.getClass();
                PreviewActivity2 previewActivity2 = (PreviewActivity2) this.screen;
                ViewUtils.hide(((VideoCompressBinding2) previewActivity2.getBinding()).llLoading);
                // The loading view is hidden before goToMain, the same as in runScreenAction.
                previewActivity2.goToMain();
                break;
            case 12:
                str.getClass();
                // The activity is handed straight to RenderUiHelper.openPreview, with the boolean
                // passed as it stands.
                RenderUiHelper.openPreview((RenderActivity) this.screen, false);
                break;
            case 13:
                str.getClass();
                ((StartActivity) this.screen).goToNextScreen();
                break;
            case 14:
                str.getClass();
                ((TrimVideoActivity) this.screen).startRender();
                break;
            default:
                str.getClass();
                // The binding is cast to LayoutBindingBase and layoutBody is null-checked, then
                // hidden before onBackPressed, so the body is gone before the back handling runs.
                LinearLayout body_layout = ((LayoutBindingBase) ((ViewVideoActivity) this.screen).getBinding()).layoutBody;
                body_layout.getClass();
                ViewUtils.hide(body_layout);
                ((ViewVideoActivity) this.screen).onBackPressed();
                break;
        }
    }

    /**
     * Continues the screen's flow. For most screens the interstitial manager is then reset, after
     * the screen has moved on.
     */
    @Override
    public final void runScreenAction() {
        // The ad object is reset only in cases 0, 1, 3, 6, 12, 13 and 14; cases 2, 4, 5, 7 to 11
        // and the default leave it as it is. Where a reset happens it follows the navigation call,
        // so an exception from that call skips the reset.
        switch (this.screenIndex) {
            case 0:
                ((CompressImageActivity) this.screen).startRenderScreen();
                ((CompressImageActivity) this.screen).getInterstitialAd().reset();
                break;
            case 1:
                ((CompressVideoActivity) this.screen).startRenderScreen();
                ((CompressVideoActivity) this.screen).getInterstitialAd().reset();
                break;
            // Unlike the render starts in cases 0, 1 and 3, ConvertToMp3Activity's ad object is
            // not reset after startTrimRender.
            case 2:
                ((ConvertToMp3Activity) this.screen).startTrimRender();
                break;
            case 3:
                ((FastVideoActivity) this.screen).startRender();
                ((FastVideoActivity) this.screen).getInterstitialAd().reset();
                break;
            case 4:
                ListImageActivity listImageActivity = (ListImageActivity) this.screen;
                ViewUtils.hide(((ListImageActivityBinding) listImageActivity.getBinding()).llLoading);
                listImageActivity.openCompressScreen();
                break;
            case 5:
                ListVideoActivity listVideoActivity = (ListVideoActivity) this.screen;
                ViewUtils.hide(((VideoListBinding) listVideoActivity.getBinding()).llLoading);
                listVideoActivity.openNextScreen();
                break;
            case 6:
                ((MergeVideoActivity) this.screen).openRenderScreen();
                ((MergeVideoActivity) this.screen).getInterstitialAd().reset();
                break;
            case 7:
                // Same 200 ms main-looper post as in runScreenActionWith; nothing runs after the
                // post in this case.
                new Handler(Looper.getMainLooper()).postDelayed(new Onboard1Runnable((Onboard1Activity) this.screen, 2), 200L);
                break;
            case 8:
                new Handler(Looper.getMainLooper()).postDelayed(new Onboard2Runnable((Onboard2Activity) this.screen, 2), 200L);
                break;
            case 9:
                new Handler(Looper.getMainLooper()).postDelayed(new OnboardRunnable((Onboard3Activity) this.screen, 2), 200L);
                break;
            case 10:
                new Handler(Looper.getMainLooper()).postDelayed(new OnboardActivityRunnable((OnboardActivity) this.screen, 1), 200L);
                break;
            case 11:
                PreviewActivity2 previewActivity2 = (PreviewActivity2) this.screen;
                ViewUtils.hide(((VideoCompressBinding2) previewActivity2.getBinding()).llLoading);
                previewActivity2.goToMain();
                break;
            case 12:
                RenderActivity renderActivity = (RenderActivity) this.screen;
                // The ad manager is reset only after openPreview has returned.
                RenderUiHelper.openPreview(renderActivity, true);
                renderActivity.getInterstitialAd().reset();
                break;
            // StartActivity and TrimVideoActivity expose the ad object through
            // getInterstitialManager rather than getInterstitialAd.
            case 13:
                ((StartActivity) this.screen).goToNextScreen();
                ((StartActivity) this.screen).getInterstitialManager().reset();
                break;
            case 14:
                TrimVideoActivity trimVideoActivity = (TrimVideoActivity) this.screen;
                // Held in a local so both calls use the same cast instance; rendering starts
                // first, then the reset runs.
                trimVideoActivity.startRender();
                trimVideoActivity.getInterstitialManager().reset();
                break;
            default:
                // Same as the default branch of runScreenActionWith, without the argument check.
                LinearLayout body_layout = ((LayoutBindingBase) ((ViewVideoActivity) this.screen).getBinding()).layoutBody;
                body_layout.getClass();
                ViewUtils.hide(body_layout);
                ((ViewVideoActivity) this.screen).onBackPressed();
                break;
        }
    }

    /**
     * Closes the screen's ad through its dismiss callback only when IntentLauncher.isPremiumEnabled
     * returns true for "PREFS_PURCHASED" (bought while the ad was up). Otherwise it does nothing.
     * Screens 4 and 5 use getAdManager, 12 getBinding, and 13 getInterstitialManager.
     */
    @Override
    public final void showAdIfNotPurchased() {
        // Each case passes its own activity as the context to isPremiumEnabled and does nothing
        // when the check returns false. The inner break ends the switch just as the outer one
        // would.
        switch (this.screenIndex) {
            case 0:
                CompressImageActivity compressImageActivity = (CompressImageActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(compressImageActivity, "PREFS_PURCHASED")) {
                    compressImageActivity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(compressVideoActivity, "PREFS_PURCHASED")) {
                    compressVideoActivity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 2:
                ConvertToMp3Activity convertToMp3Activity = (ConvertToMp3Activity) this.screen;
                if (IntentLauncher.isPremiumEnabled(convertToMp3Activity, "PREFS_PURCHASED")) {
                    convertToMp3Activity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 3:
                FastVideoActivity fastVideoActivity = (FastVideoActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(fastVideoActivity, "PREFS_PURCHASED")) {
                    fastVideoActivity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 4:
                ListImageActivity listImageActivity = (ListImageActivity) this.screen;
                // Only this case calls getClass() on the cast activity, which throws
                // NullPointerException before isPremiumEnabled is reached if screen is null.
                listImageActivity.getClass();
                if (IntentLauncher.isPremiumEnabled(listImageActivity, "PREFS_PURCHASED")) {
                    listImageActivity.getAdManager().invokeDismissCallback();
                    break;
                }
                break;
            case 5:
                ListVideoActivity listVideoActivity = (ListVideoActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(listVideoActivity, "PREFS_PURCHASED")) {
                    listVideoActivity.getAdManager().invokeDismissCallback();
                    break;
                }
                break;
            case 6:
                MergeVideoActivity mergeVideoActivity = (MergeVideoActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(mergeVideoActivity, "PREFS_PURCHASED")) {
                    mergeVideoActivity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 7:
                Onboard1Activity onboard1Activity = (Onboard1Activity) this.screen;
                if (IntentLauncher.isPremiumEnabled(onboard1Activity, "PREFS_PURCHASED")) {
                    onboard1Activity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 8:
                Onboard2Activity onboard2Activity = (Onboard2Activity) this.screen;
                if (IntentLauncher.isPremiumEnabled(onboard2Activity, "PREFS_PURCHASED")) {
                    onboard2Activity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 9:
                Onboard3Activity onboard3Activity = (Onboard3Activity) this.screen;
                if (IntentLauncher.isPremiumEnabled(onboard3Activity, "PREFS_PURCHASED")) {
                    onboard3Activity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 10:
                OnboardActivity onboardActivity = (OnboardActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(onboardActivity, "PREFS_PURCHASED")) {
                    onboardActivity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 11:
                PreviewActivity2 previewActivity2 = (PreviewActivity2) this.screen;
                if (IntentLauncher.isPremiumEnabled(previewActivity2, "PREFS_PURCHASED")) {
                    previewActivity2.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 12:
                RenderActivity renderActivity = (RenderActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(renderActivity, "PREFS_PURCHASED")) {
                    renderActivity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
            case 13:
                StartActivity startActivity = (StartActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(startActivity, "PREFS_PURCHASED")) {
                    startActivity.getInterstitialManager().invokeDismissCallback();
                    break;
                }
                break;
            case 14:
                TrimVideoActivity trimVideoActivity = (TrimVideoActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(trimVideoActivity, "PREFS_PURCHASED")) {
                    // TrimVideoActivity, like case 13, dismisses through getInterstitialManager.
                    trimVideoActivity.getInterstitialManager().invokeDismissCallback();
                    break;
                }
                break;
            default:
                // The default branch covers index 15 and any other unmatched value.
                ViewVideoActivity viewVideoActivity = (ViewVideoActivity) this.screen;
                if (IntentLauncher.isPremiumEnabled(viewVideoActivity, "PREFS_PURCHASED")) {
                    viewVideoActivity.getInterstitialAd().invokeDismissCallback();
                    break;
                }
                break;
        }
    }
}
