/*
 * Routes clicks on the main screen's buttons to their actions, with clickId choosing the action.
 * Every branch first asks MainActivity.isClickAllowed and does nothing more when it refuses.
 * Editing actions store an edit mode on the activity, log an analytics event and hand over to
 * checkStoragePermission. The other branches open another screen directly or, when media access is
 * missing, show a StoragePermissionDialog instead. Every branch returns Unit.INSTANCE, as the
 * Kotlin-style callback expects.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.setting.SettingActivity;

import kotlin.Unit;

public final class MainClickListener implements ActionCallback {
    /**
     * Fixed at construction; values 0 to 7 each have their own case, and any other value falls
     * through to the image-compression branch.
     */
    public final int clickId;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }
    
    @Override
    public final Object onAction(Object viewObj) {
        MainActivity activity = this.activity;
        switch (clickId) {
            case 0: {
                // getClass on the cast view throws a NullPointerException when the view is null,
                // before any other work is done.
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                // When clicks are not allowed, no state changes and no event is logged, but Unit
                // is still returned.
                if (activity.isClickAllowed()) {
                    // The edit mode is written before checkStoragePermission runs; across the
                    // branches the codes are 1 compress, 2 trim, 3 merge, 4 fast, 5 my videos and
                    // 6 mp3 conversion.
                    activity.editMode = 1;
                    activity.logEvent("MainScr_Compress_Clicked");
                    activity.checkStoragePermission();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                if (activity.isClickAllowed()) {
                    activity.editMode = 5;
                    activity.logEvent("MainScr_MyVideos_Clicked");
                    // My Videos opens straight away only with video access or visual-selection
                    // access; otherwise the storage dialog is shown.
                    if (activity.getViewModelA().hasVideoAccess() || activity.getViewModelA().hasVisualSelectionAccess()) {
                        activity.startActivity(new Intent(activity, MyVideosActivity.class));
                    }
                    else {
                        StoragePermissionDialog dialog = new StoragePermissionDialog();
                        // The dialog gets a MainActionTask built with code 1, whereas the image
                        // branch passes code 0, so the two dialogs carry different follow-up
                        // tasks.
                        dialog.viewModel = new MainActionTask(activity, 1);
                        // Both permission dialogs are shown under the same fragment tag,
                        // "showStorage".
                        dialog.show(activity.getSupportFragmentManager(), "showStorage");
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                if (activity.isClickAllowed()) {
                    activity.editMode = 4;
                    activity.logEvent("MainScr_Fast_Clicked");
                    activity.checkStoragePermission();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                if (activity.isClickAllowed()) {
                    activity.editMode = 6;
                    activity.logEvent("Main_convert_to_mp3_click");
                    activity.checkStoragePermission();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                if (activity.isClickAllowed()) {
                    activity.logEvent("MainScr_IAP_Clicked");
                    Intent intent = new Intent(activity, PaywallActivity.class);
                    // The extras tell the paywall which placement it is showing and that it was
                    // opened from the main screen.
                    intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_INAPP");
                    intent.putExtra("EXTRA_IAP_SCREEN", "Main");
                    // The paywall is started through the activity's permissionLauncher rather than
                    // startActivity.
                    activity.permissionLauncher.launch(intent);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                if (activity.isClickAllowed()) {
                    activity.logEvent("MainScr_Setting_Clicked");
                    activity.startActivity(new Intent(activity, SettingActivity.class));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                if (activity.isClickAllowed()) {
                    activity.editMode = 3;
                    activity.logEvent("MainScr_Merge_Clicked");
                    activity.checkStoragePermission();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                if (activity.isClickAllowed()) {
                    activity.logEvent("MainScr_Trim_Clicked");
                    // Here the event is logged before the edit mode is set, but both happen before
                    // checkStoragePermission, so the mode is set in the same way as in the other
                    // editing branches.
                    activity.editMode = 2;
                    activity.checkStoragePermission();
                }
                return Unit.INSTANCE;
            }
            // Handles image compression; it sets no edit mode, unlike the video editing branches.
            default: {
                View it = (View) viewObj;
                int t0 = MainActivity.DEFAULT_VALUE;
                it.getClass();
                if (activity.isClickAllowed()) {
                    activity.logEvent("MainScr_ImgCompress_Clicked");
                    // Image compression proceeds with image access or visual-selection access;
                    // without either, the storage dialog opens with the per-photo option enabled.
                    if (activity.getViewModelA().hasImagesAccess() || activity.getViewModelA().hasVisualSelectionAccess()) {
                        activity.openImageList();
                    } else {
                        StoragePermissionDialog dialog = new StoragePermissionDialog();
                        dialog.viewModel = new MainActionTask(activity, 0);
                        dialog.showAllowPerPhoto = true;
                        dialog.show(activity.getSupportFragmentManager(), "showStorage");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
