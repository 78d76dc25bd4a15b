package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

import java.util.ArrayList;

/**
 * The video picker's activity results, by kind: 0 back from the app settings (the permission is
 * checked again on resume); 1 the paywall opened from the selection-limit dialog (a purchase
 * drops the ads); 2 the paywall opened by Next (closing it goes on to the next screen, as
 * purchasers do); 3 the merge screen (its clips, maybe fewer or reordered, become the selection).
 */
public final class ListVideoResultCallback implements ActivityResultHandler {
    public final ListVideoActivity activity;
    public final int kind;

    public ListVideoResultCallback(ListVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object value) {
        ListVideoActivity activity = this.activity;
        ResultData result = (ResultData) value;
        switch (kind) {
            case 0:
                activity.pendingPermissionCheck = true;
                break;
            case 1:
                if (AppHelper.getBooleanPref(activity, "PREFS_PURCHASED")) {
                    BundleUtils.hide(activity.getBinding().layoutAds);
                }
                break;
            case 2:
                if (result.resultCode == -1) {
                    activity.openNextScreen();
                }
                break;
            default: {
                Intent data = result.data;
                if (result.resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                ArrayList returned = data.getParcelableArrayListExtra("VIDEO_LIST_SELECTED");
                if (returned == null) {
                    break;
                }
                // The clips come back as copies: each is matched to the grid's item by its path.
                activity.selectedVideos.clear();
                for (Object clip : returned) {
                    Object item = clip;
                    for (Object shown : activity.pendingRequests) {
                        if (((VideoItem) shown).path.equals(((VideoItem) clip).path)) {
                            item = shown;
                            break;
                        }
                    }
                    activity.selectedVideos.add(item);
                }
                activity.getVideoAdapter().syncSelection();
                activity.selectedVideosLiveData.setValue(activity.selectedVideos);
                break;
            }
        }
    }
}
