package unnamed;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * kind is stored, yet every kind handles visibility the same way: the overlay (layoutContent)
 * shows on 0 and hides otherwise.
 */
public final class VideoActivityListener implements PlayerView.ControllerVisibilityListener, ActivityResultHandler {
    public final int kind;
    public final ViewVideoActivity activity;

    public VideoActivityListener(ViewVideoActivity viewVideoActivity, int i) {
        this.kind = i;
        this.activity = viewVideoActivity;
    }

    @Override
    public void onVisibilityChanged(int i) {
        switch (this.kind) {
            case 0: {
                int zero = ViewVideoActivity.ZERO;
                if (i == 0) {
                    ConstraintLayout layout = ((LayoutBindingBase) this.activity.getBinding()).layoutContent;
                    ViewUtils.show(layout);
                } else {
                    ConstraintLayout layout = ((LayoutBindingBase) this.activity.getBinding()).layoutContent;
                    ViewUtils.hide(layout);
                }
                return;
            }
            case 1: {
                int zero = ViewVideoActivity.ZERO;
                if (i == 0) {
                    ConstraintLayout layout = ((LayoutBindingBase) this.activity.getBinding()).layoutContent;
                    ViewUtils.show(layout);
                } else {
                    ConstraintLayout layout = ((LayoutBindingBase) this.activity.getBinding()).layoutContent;
                    ViewUtils.hide(layout);
                }
                return;
            }
            default: {
                int zero = ViewVideoActivity.ZERO;
                if (i == 0) {
                    ConstraintLayout layout = ((LayoutBindingBase) this.activity.getBinding()).layoutContent;
                    ViewUtils.show(layout);
                } else {
                    ConstraintLayout layout = ((LayoutBindingBase) this.activity.getBinding()).layoutContent;
                    ViewUtils.hide(layout);
                }
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ResultData resultData = (ResultData) obj;
        int i = ViewVideoActivity.ZERO;
        // Acts only on result code -1, Activity.RESULT_OK. Any other result leaves everything
        // unchanged.
        if (resultData.resultCode == -1) {
            ViewVideoActivity viewVideoActivity = this.activity;
            // lockDialog may be null and is dismissed only when present.
            AppCompatDialog themedDialog = viewVideoActivity.lockDialog;
            if (themedDialog != null) {
                themedDialog.dismiss();
            }
            viewVideoActivity.updateLockButton();
            AppHelper.unlockMediaFiles(viewVideoActivity);
            ArrayList newList = new ArrayList(CollectionUtils.copyList(viewVideoActivity.videoPaths));
            // Each path becomes its absolute path if the file exists. Failing that, a dot-prefixed
            // name is tried under its transformed name in the same folder. A null, empty or
            // unresolved path is kept as given.
            for (String orig : (ArrayList<String>) viewVideoActivity.videoPaths) {
                if (!(orig == null || orig.length() == 0)) {
                    File file = new File(orig);
                    if (file.exists()) {
                        orig = file.getAbsolutePath();
                    } else {
                        String name = file.getName();
                        // Hidden (dot-prefixed) files may have been renamed back to their visible name
                        if (name.startsWith(".")) {
                            File file2 = new File(file.getParentFile(), StringUtils.transformName(file.getName()));
                            if (file2.exists()) {
                                orig = file2.getAbsolutePath();
                            }
                        }
                    }
                }
                newList.add(orig != null ? orig : orig);
            }
            // The existing list object is refilled, not replaced, before the adapter refresh.
            viewVideoActivity.videoPaths.clear();
            viewVideoActivity.videoPaths.addAll(newList);
            VideoPreviewAdapter pagerAdapter = viewVideoActivity.pagerAdapter;
            pagerAdapter.notifyDataSetChanged();
            // Title and playback update only when a path is found at initialIndex.
            String actionResult = (String) ListUtils.getOrNull(viewVideoActivity.initialIndex, viewVideoActivity.videoPaths);
            if (actionResult != null) {
                File file3 = new File(actionResult);
                TextView textView = ((LayoutBindingBase) viewVideoActivity.getBinding()).txtTitle;
                String name2 = file3.getName();
                // A leading dot is dropped for display: ".clip.mp4" shows as "clip.mp4".
                if (name2.startsWith(".")) {
                    String substring = file3.getName().substring(1);
                    name2 = substring;
                } else {
                    name2 = file3.getName();
                }
                textView.setText(name2);

                long j = 0;
                // The stored duration wins. The player's is used only when that is not positive,
                // and only a positive result marks the duration known.
                if (viewVideoActivity.getPlaybackState().duration > 0) {
                    j = viewVideoActivity.getPlaybackState().duration;
                } else {
                    AudioPlayer jVar = viewVideoActivity.player;
                    if (jVar != null) {
                        j = jVar.getDuration();
                    }
                }
                if (j > 0) {
                    viewVideoActivity.getPlaybackState().duration = j;
                    viewVideoActivity.getPlaybackState().durationKnown = true;
                }
                viewVideoActivity.playVideoAt(viewVideoActivity.initialIndex);
            }
        }
    }
}
