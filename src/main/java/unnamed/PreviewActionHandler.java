/*
 * Runs the result screen's click and callback actions for a preview activity, with the branch
 * chosen by the action index fixed at construction. Indexes 0 to 6 receive the clicked view, 7
 * receives a batch item position, and any other index receives the application object. Most
 * branches log an analytics event first. They then act on the activity's state: its output path,
 * batch video paths, player, image flag and edit value.
 */
package unnamed;

import android.provider.DocumentsContract;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import np.NPFog;

import kotlin.Unit;

public final class PreviewActionHandler implements ActionCallback {
    /**
     * Index chosen by the creator that selects the branch onAction runs; any value outside 0 to 7
     * takes the paywall branch.
     */
    public final int action;
    public final PreviewActivity2 activity;

    public PreviewActionHandler(PreviewActivity2 activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Object onAction(Object obj) {
        String parent;
        int i = this.action;
        // Unit.INSTANCE is the result of every branch that completes, since the callback must
        // return an object.
        Object unit = Unit.INSTANCE;
        PreviewActivity2 previewActivity = this.activity;
        switch (i) {
            case 0:
                View view = (View) obj;
                int i2 = PreviewActivity2.NO_FLAG;
                // getClass() is called only as a null check, throwing NullPointerException before
                // any work if the view is null.
                view.getClass();
                Bundle bundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // The analytics instance must be initialized before a click arrives; when it is
                // null, ImageLoader.fail runs and the method ends by throwing instead of
                // returning.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("ResultScr_Ringtone_Clicked", bundle);
                    ShareUtils.setAsRingtone(previewActivity);
                    return unit;
                }
                ImageLoader.fail("firebaseAnalytics");
                throw null;
            case 1:
                View view2 = (View) obj;
                int i3 = PreviewActivity2.NO_FLAG;
                view2.getClass();
                Bundle bundle2 = new Bundle();
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    ImageLoader.fail("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics2.logEvent("ResultScr_FileLocation_Clicked", bundle2);
                // Users without the purchased flag are shown the result dialog if the output or
                // any batch path is a locked video. Premium users go straight to opening the
                // folder.
                if (!AppHelper.isPremiumEnabled(previewActivity, "PREFS_PURCHASED")) {
                    if (AppHelper.isLockedVideo(previewActivity, previewActivity.outputPath)) {
                        previewActivity.showResultDialog();
                        return unit;
                    }
                    ArrayList arrayList = previewActivity.videoPaths;
                    if (arrayList == null || !arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            if (AppHelper.isLockedVideo(previewActivity, (String) it.next())) {
                                previewActivity.showResultDialog();
                                return unit;
                            }
                        }
                    }
                }
                String path = previewActivity.outputPath;
                if (path != null) {
                    File file = new File(path);
                    // For an output path such as /storage/out/a.mp4 the toast reads /storage/out/
                    // before the folder picker opens.
                    previewActivity.showToast(file.getParent() + "/");
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        Uri initUri = Uri.fromFile(parentFile);
                        // Opens the system document-tree picker at the output's parent folder and
                        // asks for read and write grants on the chosen tree.
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initUri);
                        // The picker result returns to the activity through shareResultLauncher.
                        previewActivity.shareResultLauncher.launch(intent);
                    }
                } else {
                    // With no output path the user only sees a toast built from a string resource.
                    previewActivity.showToast(previewActivity.getString(NPFog.d(2103056286)));
                }
                return unit;
            case 2:
                View view3 = (View) obj;
                int i4 = PreviewActivity2.NO_FLAG;
                view3.getClass();
                previewActivity.logEvent("ResultScr_PlayAudio_Clicked");
                AudioPlayer audioPlayer = previewActivity.player;
                if (audioPlayer != null) {
                    // The control toggles: a playing player is stopped; otherwise playback resumes
                    // and the icon switches to pause. With no player nothing happens.
                    if (audioPlayer.isPlaying()) {
                        previewActivity.stopPlayer();
                    } else {
                        AudioPlayer playerNow = previewActivity.player;
                        if (playerNow != null) {
                            playerNow.setPlayWhenReady(true);
                        }
                        ((VideoCompressBinding2) previewActivity.getBinding()).imgControlMusic.setImageResource(R.drawable.ic_pause_music);
                    }
                }
                return unit;
            case 3:
                View view4 = (View) obj;
                int i5 = PreviewActivity2.NO_FLAG;
                view4.getClass();
                Bundle bundle3 = new Bundle();
                FirebaseAnalytics firebaseAnalytics3 = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics3 != null) {
                    firebaseAnalytics3.logEvent("ResultScr_CreateNew_Clicked", bundle3);
                    Logger.logValue("gotoLibrary: value = ", previewActivity.editValue, "devlog");
                    if (previewActivity.isFromMyVideo) {
                        String resolveMimeType = ShareUtils.resolveMimeType(previewActivity);
                        previewActivity.editValue = resolveMimeType.equals("audio/*") ? 6 : resolveMimeType.equals("image/*") ? 7 : 1;
                    }
                    Intent libraryIntent;
                    // Image results go back to the image list, all others to the video list.
                    if (previewActivity.isImageFile) {
                        libraryIntent = new Intent(previewActivity, ListImageActivity.class);
                    } else {
                        libraryIntent = new Intent(previewActivity, ListVideoActivity.class);
                    }
                    // NEW_TASK with CLEAR_TASK starts the library in a fresh task, and finish()
                    // closes this screen as well.
                    libraryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    libraryIntent.putExtra("EXTRA_FROM_PREVIEW", true);
                    libraryIntent.putExtra("EXTRA_VALUE_EDIT", previewActivity.editValue);
                    previewActivity.startActivity(libraryIntent);
                    previewActivity.finish();
                    return unit;
                }
                ImageLoader.fail("firebaseAnalytics");
                throw null;
            case 4:
                View view5 = (View) obj;
                int i6 = PreviewActivity2.NO_FLAG;
                view5.getClass();
                PreviewActivity2.startPaywall(previewActivity, "ResultLockVideo", 4);
                return unit;
            case 5:
                View view6 = (View) obj;
                int i7 = PreviewActivity2.NO_FLAG;
                view6.getClass();
                // Play does nothing for image results. For videos it opens the viewer only if the
                // output file still exists, and otherwise it shows the edit error.
                if (!previewActivity.isImageFile) {
                    Bundle bundle4 = new Bundle();
                    FirebaseAnalytics firebaseAnalytics4 = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics4 != null) {
                        firebaseAnalytics4.logEvent("ResultScr_Play_Clicked", bundle4);
                        if ((parent = previewActivity.outputPath) != null && new File(parent).exists()) {
                            previewActivity.openViewVideo(parent);
                            return unit;
                        }
                        previewActivity.showEditError();
                    } else {
                        ImageLoader.fail("firebaseAnalytics");
                        throw null;
                    }
                }
                return unit;
            case 6:
                View view7 = (View) obj;
                int i8 = PreviewActivity2.NO_FLAG;
                view7.getClass();
                // Home is handled only when no fragment is on the back stack, so an open fragment
                // absorbs the click.
                if (previewActivity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    // An empty batch list logs the single-result event and a non-empty one logs
                    // the batch event.
                    if (previewActivity.videoPaths.isEmpty()) {
                        previewActivity.logEvent("ResultScr_Home_Clicked");
                    } else {
                        previewActivity.logEvent("ResultScr_Batch_Home_Clicked");
                    }
                    // Screens opened from the saved-videos list go back normally; others close
                    // through finishWithAd.
                    if (previewActivity.isFromMyVideo) {
                        previewActivity.onBackPressed();
                    } else {
                        previewActivity.finishWithAd();
                    }
                }
                return unit;
            case 7:
                // The argument is the position of a tapped batch item and is used as an index into
                // videoPaths; a position out of range throws from ArrayList.get.
                int intValue = ((Integer) obj).intValue();
                int i9 = PreviewActivity2.NO_FLAG;
                // Either video or image access is enough to play; without both, only a permission
                // toast is shown.
                if (previewActivity.getViewModelA().hasAnyVideoAccess() || previewActivity.getViewModelA().hasAnyImageAccess()) {
                    previewActivity.logEvent("ResultScr_Batch_Play_Clicked");
                    Object obj2 = previewActivity.videoPaths.get(intValue);
                    obj2.getClass();
                    String parent2 = (String) obj2;
                    if (!new File(parent2).exists()) {
                        previewActivity.showEditError();
                    } else {
                        previewActivity.openViewVideo(parent2);
                    }
                } else {
                    Toast.makeText(previewActivity, R.string.permission_storage_granted, Toast.LENGTH_SHORT).show();
                }
                return unit;
            default:
                // The application's resultPaywallShown flag limits this dialog to one showing per
                // application instance.
                CompressVideoApplication application = (CompressVideoApplication) obj;
                int i10 = PreviewActivity2.NO_FLAG;
                application.getClass();
                if (!application.resultPaywallShown) {
                    application.resultPaywallShown = true;
                    // When getOpenAppCount() is 1 and the watermark preference is unset (default
                    // true), the type is RESULT_SS1; with that preference false it is ONBOARD. Any
                    // other count gives RESULT_ABOVE_SS3.
                    String paywallType = previewActivity.getOpenAppCount() == 1 ? AppHelper.getPrefs(previewActivity).getBoolean("is_enable_watermark", true) ? "PREFS_TYPE_PAYWALL_DIALOG_RESULT_SS1" : "PREFS_TYPE_PAYWALL_DIALOG_ONBOARD" : "PREFS_TYPE_PAYWALL_DIALOG_RESULT_ABOVE_SS3";
                    // The dialog gets PreviewClickListener index 2 through its constructor and
                    // index 3 as its close listener, and is tagged with source result_src.
                    PaywallDialog2 paywallDialog = new PaywallDialog2(previewActivity, paywallType, new PreviewClickListener(previewActivity, 2));
                    paywallDialog.onCloseListener = new PreviewClickListener(previewActivity, 3);
                    paywallDialog.source = "result_src";
                    paywallDialog.show();
                }
                return unit;
        }
    }
}
