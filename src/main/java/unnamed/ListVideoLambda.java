/*
 * Packs several ListVideoActivity actions and factories into one ResultSupplier, with index
 * choosing the one invoke runs. Some indexes build objects for the activity (a callback holder, a
 * reorder touch helper, and the list, folder and preview adapters), while others act on its views
 * or navigation and return Unit.INSTANCE. Index 2 reselects videos named in the launching intent,
 * and index 3 shows the folder dialog and wires indexes 5 and 6 into it as its action and dismiss
 * handler. Any index above 9 reads a remote-config count, and all state is read from the activity
 * when invoke runs.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListVideoLambda implements ResultSupplier {
    /**
     * Selects the branch of invoke: 0 to 9 have their own cases and any other value falls to the
     * default.
     */
    public final int index;
    public final ListVideoActivity activity;

    public ListVideoLambda(ListVideoActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ListVideoActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ArrayList pendingVideos = activity.pendingVideos;
                // getClass throws NullPointerException when pendingVideos is null, so a missing
                // list fails here rather than inside the holder.
                pendingVideos.getClass();
                CallbackHolder holder = new CallbackHolder();
                new ArrayList();
                holder.activity = activity;
                holder.pendingVideos = pendingVideos;
                return holder;
            }
            case 1: {
                // Reads a static field of the activity class; the value itself is unused.
                int init = ListVideoActivity.NO_POSITION;
                BundleUtils.hideView(((VideoListBinding) activity.getBinding()).layoutSelectedItems);
                return unit;
            }
            case 2: {
                int init = ListVideoActivity.NO_POSITION;
                try {
                    Intent intent = activity.getIntent();
                    ArrayList pendingRequests = activity.pendingRequests;
                    String stringExtra = intent.getStringExtra("EXTRA_VIDEO_PATH_NEED_SELECTED");
                    // A null or empty path extra skips the single-video lookup, but the
                    // compressed-paths pass below still runs.
                    if (stringExtra != null && stringExtra.length() != 0) {
                        Iterator it = pendingRequests.iterator();
                        int position = 0;
                        // Linear search for the first pending request whose path
                        // ImageLoader.matches accepts; if none does, position ends as -1, e.g. no
                        // match among three items leaves -1 rather than 3.
                        while (true) {
                            if (!it.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (ImageLoader.matches(((VideoItem) it.next()).path, stringExtra)) {
                                break;
                            }
                            position++;
                        }
                        // Only a row whose view holder currently exists is clicked; a null holder,
                        // as for a position not laid out, leaves the list untouched.
                        RecyclerView.ViewHolder holder = ((VideoListBinding) activity.getBinding()).rcvListVideo.findViewHolderForAdapterPosition(position);
                        View view = holder == null ? null : holder.itemView;
                        if (view != null) {
                            view.performClick();
                        }
                    }
                    Intent currentIntent = activity.getIntent();
                    // A missing intent or extra is treated as an empty list, so the loop below
                    // does nothing.
                    ArrayList<String> compressedPaths = currentIntent == null ? null : currentIntent.getStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED");
                    if (compressedPaths == null) {
                        compressedPaths = new ArrayList<>();
                    }
                    if (!compressedPaths.isEmpty()) {
                        // Each compressed path gets the same search and click as above, so one
                        // call may click several rows, one per matching path.
                        for (String compressedPath : compressedPaths) {
                            Iterator it = pendingRequests.iterator();
                            int position = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    position = -1;
                                    break;
                                }
                                if (ImageLoader.matches(((VideoItem) it.next()).path, compressedPath)) {
                                    break;
                                }
                                position++;
                            }
                            RecyclerView.ViewHolder holder = ((VideoListBinding) activity.getBinding()).rcvListVideo.findViewHolderForAdapterPosition(position);
                            View view = holder == null ? null : holder.itemView;
                            if (view != null) {
                                view.performClick();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the lookups or clicks is logged to Crashlytics and
                    // swallowed, and the case still returns Unit.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return unit;
            }
            case 3: {
                int editMode = activity.editMode;
                FolderDialogFragment folderDialogFragment = new FolderDialogFragment(editMode, new ListVideoLambda(activity, 5));
                folderDialogFragment.onDismissAction = new ListVideoLambda(activity, 6);
                // The dialog is only added while activity.isActive() holds; otherwise nothing is
                // shown and Unit is still returned.
                if (activity.isActive()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The fragment goes into the containerDialog view and onto the back stack,
                    // which is what lets case 6 remove it with popBackStack.
                    transaction.add(R.id.containerDialog, folderDialogFragment, null);
                    if (transaction.isAddToBackStackAllowed()) {
                        transaction.addToBackStack(null);
                        transaction.commit();
                        return unit;
                    }
                    // When back-stack adds are disallowed, the error is reported and null is
                    // returned instead of Unit, so this outcome differs from the others.
                    CoroutineErrors.reportError("This FragmentTransaction is not allowed to be added to the back stack.");
                    return null;
                }
                return unit;
            }
            case 4: {
                int init = ListVideoActivity.NO_POSITION;
                // Builds the drag-reorder helper around a ReorderCallback bound to the activity.
                ReorderCallback callback = new ReorderCallback(activity, 1);
                return new ReorderTouchHelper(callback);
            }
            case 5: {
                int init = ListVideoActivity.NO_POSITION;
                // Started through videoPickerLauncher, so the paywall's result is delivered to the
                // callback that launcher was registered with.
                Intent paywallIntent = new Intent(activity, PaywallActivity.class);
                paywallIntent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_ONBOARD");
                paywallIntent.putExtra("EXTRA_IAP_SCREEN", "ListVideoLimit");
                activity.videoPickerLauncher.launch(paywallIntent);
                return unit;
            }
            case 6: {
                int init = ListVideoActivity.NO_POSITION;
                // Runs as the folder dialog's dismiss action set in case 3: the dialog's entry is
                // popped off the back stack.
                activity.getSupportFragmentManager().popBackStack();
                return unit;
            }
            case 7: {
                boolean showPromoList = activity.showPromoList;
                ArrayList pendingRequests = activity.pendingRequests;
                ArrayList selectedVideos = activity.selectedVideos;
                // The adapter is handed the activity's own list objects, and no copy is made in
                // this method.
                return new VideoSelectAdapter(activity, showPromoList, pendingRequests, selectedVideos);
            }
            case 8: {
                int init = ListVideoActivity.NO_POSITION;
                ActivityCallback activityCallback = new ActivityCallback(activity, 8);
                return new VideoFolderAdapter(activity, activityCallback);
            }
            case 9: {
                ArrayList selectedVideos = activity.selectedVideos;
                MutableLiveData selectedVideosLiveData = activity.selectedVideosLiveData;
                // The preview adapter shares the activity's selectedVideos list and
                // selectedVideosLiveData.
                return new PreviewAdapter(activity, selectedVideos, selectedVideosLiveData);
            }
            default: {
                int init = ListVideoActivity.NO_POSITION;
                // The picker's flow after Next (1 paywall on set render counts, 2 notification
                // permission, 3 and up interstitial), from the remote config; none when unset.
                return AppHelper.getIntPref(0, activity, "value_show_number_paywall_lib");
            }
        }
    }
}
