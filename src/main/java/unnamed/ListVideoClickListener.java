/*
 * Click handler shared by several views of the video list screen. The action code given at
 * construction picks the branch onClick runs. Each branch acts on the activity's binding, view
 * model, selected video or adapter: codes 0 and 2 handle media permissions, 1 and 3 close or open
 * the sliding folder list, and 4 and any other code move on through onNextClicked.
 */
package unnamed;

import android.provider.Settings;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

import np.NPFog;

public final class ListVideoClickListener implements View.OnClickListener {
    public final int action;
    public final ListVideoActivity activity;

    public ListVideoClickListener(ListVideoActivity listVideoActivity, int i) {
        this.action = i;
        this.activity = listVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        int i = this.action;
        Object obj = null;
        boolean z2 = true;
        ListVideoActivity listVideoActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ListVideoActivity.NO_POSITION;
                // Asks for the view model's visual media permissions, with 1002 passed as the
                // request code.
                IntentLauncher.requestPermissionsCompat(listVideoActivity, listVideoActivity.getViewModelA().visualPermissions, 1002);
                return;
            case 1:
                int i3 = ListVideoActivity.NO_POSITION;
                // While the folder list is open, back closes it: the overlay is hidden, the arrow
                // is reset, and the list slides up by its own height over 300 ms, with
                // AnimationEndAction run at the end. Only a closed list lets back leave the
                // screen.
                if (listVideoActivity.getBinding().rclFolder.isShown()) {
                    ViewUtils.hide(listVideoActivity.getBinding().progressLoadFolder);
                    ViewUtils.hide(listVideoActivity.getBinding().txtNoFolder);
                    listVideoActivity.getBinding().overBackground.setVisibility(View.GONE);
                    listVideoActivity.getBinding().icMore.setRotation(0.0f);
                    listVideoActivity.getBinding().rclFolder.animate().translationY(-((float) listVideoActivity.getBinding().rclFolder.getHeight())).withEndAction(new AnimationEndAction(listVideoActivity, 2)).setDuration(300).start();
                    return;
                }
                listVideoActivity.onBackPressed();
                return;
            case 2:
                int i4 = ListVideoActivity.NO_POSITION;
                // If the permission button's text matches one particular string resource, the
                // permission request is repeated; any other text sends the user to the system
                // settings.
                if (BindingAdapters.textEquals(listVideoActivity.getBinding().tvAllowPermission.getText(), listVideoActivity.getString(NPFog.d(2103056140)))) {
                    IntentLauncher.requestPermissionsCompat(listVideoActivity, listVideoActivity.getViewModelA().visualPermissions, 1002);
                    return;
                }
                listVideoActivity.pendingPermissionCheck = true;
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", listVideoActivity.getPackageName(), (String) null));
                    listVideoActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    listVideoActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    return;
                }
            case 3:
                int i5 = ListVideoActivity.NO_POSITION;
                // Works as a toggle: an open folder list goes to hideLoadingState, and a closed
                // one is opened below.
                if (listVideoActivity.getBinding().rclFolder.isShown()) {
                    listVideoActivity.hideLoadingState();
                    return;
                }
                listVideoActivity.getBinding().overBackground.setVisibility(View.VISIBLE);
                listVideoActivity.getBinding().icMore.setRotation(180.0f);
                // A translation of exactly 0 would leave the slide with nowhere to go, so the list
                // is first moved one height above its slot.
                if (listVideoActivity.getBinding().rclFolder.getTranslationY() == 0.0f) {
                    listVideoActivity.getBinding().rclFolder.setTranslationY(-((float) listVideoActivity.getBinding().rclFolder.getHeight()));
                }
                listVideoActivity.getBinding().rclFolder.setVisibility(View.VISIBLE);
                // Once the slide starts, the adapter's callback is replaced with ListVideoAction
                // code 3.
                listVideoActivity.getBinding().rclFolder.animate().translationY(0.0f).withEndAction(new AnimatorEndHandler(2)).setDuration(300).start();
                ((CallbackHolder) listVideoActivity.listAdapter.getValue()).callback = new ListVideoAction(listVideoActivity, 3);
                return;
            case 4:
                VideoItem videoItem = listVideoActivity.selectedVideo;
                Log.d("devlog", "initListener: " + (videoItem != null ? Boolean.valueOf(videoItem.selected) : obj));
                // In edit mode 6 the chosen video must also be marked selected; if it is not, a
                // toast is shown and the click stops here. Otherwise onNextClicked runs only when
                // a video is chosen.
                if (listVideoActivity.editMode == 6 && listVideoActivity.selectedVideo != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    VideoItem videoItem2 = listVideoActivity.selectedVideo;
                    if (videoItem2 != null && !videoItem2.selected) {
                        listVideoActivity.showToast(listVideoActivity.getString(NPFog.d(2103055955)));
                        return;
                    }
                }
                if (listVideoActivity.selectedVideo == null) {
                    z2 = false;
                }
                if (z2) {
                    listVideoActivity.onNextClicked();
                    return;
                }
                return;
            // Any other action code goes straight to onNextClicked with no checks.
            default:
                int i6 = ListVideoActivity.NO_POSITION;
                listVideoActivity.onNextClicked();
                return;
        }
    }
}
