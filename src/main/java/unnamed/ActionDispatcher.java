/*
 * Routes many small UI, startup, billing and service callbacks through one ActionCallback. The
 * kind given at construction picks a branch of onAction, which casts the stored target and the
 * incoming value to the types that branch expects. The branches log analytics events, start
 * screens, animate views, convert billing purchases, refresh a progress notification or start the
 * Koin container. Every branch except kind 0 returns Unit.INSTANCE, so callers get a Kotlin Unit
 * result. A kind paired with a target or value of another type fails with a ClassCastException at
 * the first cast.
 */
package unnamed;

import kotlin.Unit;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;
import com.obrinex.compressvideo.service.RenderService;
import com.obrinex.compressvideo.startup.WorkManagerInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.AbstractCollection;

import np.NPFog;

import org.json.JSONObject;

public final class ActionDispatcher implements ActionCallback {
    /**
     * Selects the branch in onAction. Values 0 to 10 each have their own branch, and any other
     * value falls to the default Koin startup.
     */
    public final int kind;
    /**
     * Receiver for the selected branch. Its expected type depends on kind: for example, kind 10
     * expects a RenderService and kind 6 an ArrayList to fill.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object onAction(Object value) {
        switch (kind) {
            case 0:
                AbstractCollection<?> collection = (AbstractCollection<?>) target;
                // Renders one element for a collection's string form. An element that is the
                // collection itself prints as "(this Collection)" instead of recursing into the
                // collection's own toString.
                String valueOf = value == collection ? "(this Collection)" : String.valueOf(value);
                return valueOf;
            case 1:
                BaseActivity baseActivity = (BaseActivity) target;
                KoinStarter startKoin = (KoinStarter) value;
                Context applicationContext = baseActivity.getApplicationContext();
                // The application context, not the activity, is handed to the container, and this
                // happens before the module list is loaded.
                KoinContextHelper.androidContext(applicationContext, startKoin);
                startKoin.loadModules(AppModules.modules);
                return Unit.INSTANCE;
            case 2:
                StoragePermissionDialog dialog = (StoragePermissionDialog) target;
                View it = (View) value;

                // Logs the click with an empty parameter bundle, runs the optional callback held
                // in viewModel, and only then dismisses the dialog.
                Bundle bundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                firebaseAnalytics.logEvent("Permission_Media_CTA_Clicked", bundle);
                ResultSupplier callback = dialog.viewModel;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                CollectionFragment collectionFragment = (CollectionFragment) target;
                View it1 = (View) value;

                int i = CollectionFragment.TYPE_ALL;
                FragmentActivity hostActivity = collectionFragment.getActivity();
                // Acts only when the fragment is attached to a MyVideosActivity. Filter 0 just
                // logs and closes the screen. Filter 1 opens the video list with EXTRA_VALUE_EDIT
                // set to 6. Filter 2 logs two events and opens the image list. Any other filter, a
                // detached fragment or another host does nothing.
                if (hostActivity != null && (hostActivity instanceof MyVideosActivity)) {
                    MyVideosActivity myVideosActivity = (MyVideosActivity) hostActivity;
                    int filterType = collectionFragment.filterType;
                    if (filterType != 0) {
                        if (filterType != 1) {
                            if (filterType == 2) {
                                myVideosActivity.logEvent("CollectionScr_CompressImage_Clicked");
                                myVideosActivity.logEvent("CollectionScr_CreateImage_Clicked");
                                collectionFragment.startActivity(new Intent(myVideosActivity, ListImageActivity.class));
                                myVideosActivity.finish();
                            }
                        } else {
                            myVideosActivity.logEvent("CollectionScr_CreateAudio_Clicked");
                            Intent intent = new Intent(myVideosActivity, ListVideoActivity.class);
                            intent.putExtra("EXTRA_VALUE_EDIT", 6);
                            collectionFragment.startActivity(intent);
                            myVideosActivity.finish();
                        }
                    } else {
                        myVideosActivity.logEvent("CollectionScr_CreateVideo_Clicked");
                        myVideosActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                CompressImageActivity compressActivity = (CompressImageActivity) target;
                int intValue = (int) (Integer)value;

                // The value is an index into selectedImages, and indexes at or past the list size
                // are ignored.
                if (intValue < compressActivity.selectedImages.size()) {
                    compressActivity.pendingAction = intValue;
                    Object obj = compressActivity.selectedImages.get(intValue);
                    ImageItem imageItem = (ImageItem) obj;
                    ImageCompressBinding binding = (ImageCompressBinding) compressActivity.getBinding();
                    // Shows the tapped image's own quality in the single-image selector.
                    binding.imageQualitySingle.setOption(imageItem.quality);
                    View closeButton = binding.closeBtnAds;
                    // The close button starts fully transparent and fades to 0.7 alpha over 300
                    // ms.
                    closeButton.setAlpha(0.0f);
                    BundleUtils.show(closeButton);
                    closeButton.animate().alpha(0.7f).setDuration(300L).start();
                    View qualityLayoutMulti = binding.qualityLayoutMulti;
                    BundleUtils.show(qualityLayoutMulti);
                    // The multi quality panel starts below the screen edge, shifted by its own
                    // height plus the bottom bar's, then slides up to rest. For example, a 400 px
                    // panel over a 120 px bar starts 520 px down.
                    qualityLayoutMulti.setTranslationY(qualityLayoutMulti.getHeight() + binding.bottomBar.getHeight());
                    qualityLayoutMulti.animate().translationY(0.0f).setDuration(300L).start();
                }
                return Unit.INSTANCE;
            case 5:
                SummaryHolder summaryHolder = (SummaryHolder) target;
                String summary = (String) value;
                // Passes the new summary text on to the listener; when no listener is set, the
                // text is dropped.
                SummaryListener summaryListener = (SummaryListener) summaryHolder.listener;
                if (summaryListener != null) {
                    summaryListener.onSummaryChanged(summary);
                }
                return Unit.INSTANCE;
            case 6:
                // Converts each billing Purchase into a PurchaseModel and appends it to the target
                // list, which is not cleared first.
                ArrayList purchaseModels = (ArrayList) target;
                List purchases = (List) value;
                for (Purchase purchase : (List<Purchase>) purchases) {
                    String originalJson = purchase.a;
                    JSONObject json = purchase.c;
                    String purchaseToken = purchase.b();
                    // optLong gives 0 when purchaseTime is absent from the JSON.
                    long optLong = json.optLong("purchaseTime");
                    int purchaseState = purchase.a();
                    ArrayList products = purchase.c();
                    String optString = json.optString("orderId");
                    // optString returns an empty string for a missing orderId, so both a missing
                    // id and an empty id become null.
                    String orderId = TextUtils.isEmpty(optString) ? null : optString;
                    purchaseModels.add(new PurchaseModel(originalJson, purchaseToken, optLong, purchaseState, products, orderId));
                }
                return Unit.INSTANCE;
            case 7:
                Onboard1Activity onboard1 = (Onboard1Activity) target;
                View view = (View) value;

                int defaultPage = Onboard1Activity.DEFAULT_PAGE;
                onboard1.logEvent("OnboardingScr_2_Skip_Clicked");
                // Skip on this onboarding page. A stored PREFS_PURCHASED flag goes straight to the
                // main screen. Otherwise isSwitchPositionPaywall picks between continuing and
                // opening the paywall.
                if (AppHelper.isPremiumEnabled(onboard1, "PREFS_PURCHASED")) {
                    onboard1.navigateToMain();
                } else if (onboard1.isSwitchPositionPaywall) {
                    onboard1.handleContinue();
                } else {
                    onboard1.openPaywall();
                }
                return Unit.INSTANCE;
            case 8:
                Onboard2Activity onboard2 = (Onboard2Activity) target;
                View view2 = (View) value;

                int defaultPage2 = Onboard2Activity.DEFAULT_PAGE;
                onboard2.logEvent("OnboardingScr_3_Skip_Clicked");
                // Same order of checks as the previous onboarding page, logged under this page's
                // own event name.
                if (AppHelper.isPremiumEnabled(onboard2, "PREFS_PURCHASED")) {
                    onboard2.navigateToMain();
                } else if (onboard2.isSwitchPositionPaywall) {
                    onboard2.handleContinue();
                } else {
                    onboard2.openPaywall();
                }
                return Unit.INSTANCE;
            case 9:
                Onboard3Activity onboard3 = (Onboard3Activity) target;
                View view3 = (View) value;

                int startPosition = Onboard3Activity.START_POSITION;
                onboard3.logEvent("OnboardingScr_4_Skip_Clicked");
                // Same checks again, but here the continue path shows an ad before opening the
                // main screen.
                if (AppHelper.isPremiumEnabled(onboard3, "PREFS_PURCHASED")) {
                    onboard3.openMainActivity();
                } else if (onboard3.isSwitchPositionPaywall) {
                    onboard3.showAdThenOpenMain();
                } else {
                    onboard3.openPaywall();
                }
                return Unit.INSTANCE;
            case 10:
                RenderService renderService = (RenderService) target;
                int progress = (Integer)value;
                int mode = RenderService.DEFAULT_MODE;
                NotificationManager notificationManager = (NotificationManager) renderService.getSystemService(Context.NOTIFICATION_SERVICE);
                // The title comes from one of two string resources, and the first is used only for
                // image jobs (editType 7).
                String string = renderService.editType == 7 ? renderService.getString(NPFog.d(2103055637)) : renderService.getString(NPFog.d(2103055636));
                // A counter is added only when more than one file is queued. Index 0 of 3 gives
                // "... (1/3)". Type 1 counts the videos and type 7 the images.
                if (renderService.editType == 1 && renderService.videoList.size() > 1) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(string);
                    sb.append(" ... (");
                    sb.append(renderService.currentIndex + 1);
                    sb.append('/');
                    sb.append(renderService.videoList.size());
                    sb.append(')');
                    string = sb.toString();
                } else if (renderService.editType == 7 && renderService.imageList.size() > 1) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(string);
                    sb2.append(" ... (");
                    sb2.append(renderService.currentIndex + 1);
                    sb2.append('/');
                    sb2.append(renderService.imageList.size());
                    sb2.append(')');
                    string = sb2.toString();
                }
                // Tapping the notice opens the app's launch activity.
                Intent launchIntentForPackage = renderService.getPackageManager().getLaunchIntentForPackage(renderService.getPackageName());
                // Later calls refresh the same pending intent, and that intent can't be altered by
                // its receiver.
                PendingIntent activity = PendingIntent.getActivity(renderService, 0, launchIntentForPackage, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationBuilder builder = new NotificationBuilder(renderService, "VideoRenderChannel");
                builder.title = NotificationBuilder.limitCharSequenceLength(string);
                // The body shows the value as a percentage, so a value of 42 reads as "42%".
                builder.text = NotificationBuilder.limitCharSequenceLength(progress + "%");
                builder.notification.icon = R.drawable.ic_compress_notify;
                builder.color = Color.parseColor("#2880F7");
                // The progress notice can't be swiped away, and tapping it doesn't remove it.
                builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                builder.contentIntent = activity;
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
                // A determinate bar out of 100, so the incoming value is taken as a percent.
                builder.progressMax = 100;
                builder.progress = progress;
                builder.indeterminate = false;
                // Posting under the fixed id 1001 replaces the earlier progress notice, so each
                // update does not add a new one.
                notificationManager.notify(1001, builder.build());

                return Unit.INSTANCE;
            default:
                // Same startup as kind 1, except the target itself is the Context handed to the
                // container.
                KoinContextHelper.androidContext((Context) target, (KoinStarter) value);
                ((KoinStarter) value).loadModules(AppModules.modules);
                return Unit.INSTANCE;
        }
    }
}
