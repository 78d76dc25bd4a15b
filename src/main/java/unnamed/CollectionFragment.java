/*
 * Shows one tab of saved media in a grid and handles deleting and sharing the entries the user has
 * selected. setupViews uses filterType to pick one of the host activity's three lists as the
 * adapter's data, and updateEmptyState shows or hides the empty layout for that tab.
 * deleteSelected and shareSelected first rebuild selectedItems from the adapter's selected flags.
 * Deletion then goes either through a confirmation dialog or a MediaStore delete request, and
 * deleteFiles and deleteSelectedDirectly do the actual removal. Methods that need the activity's
 * lists first check that the host is a MyVideosActivity and otherwise do nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import np.NPFog;

public final class CollectionFragment extends BaseFragment<CollectionFragmentBinding> {

    /**
     * Matches filterType 0, the value that makes setupViews use firstTabItems.
     */
    public static final int TYPE_ALL = 0;

    /**
     * Snapshot of the adapter items whose selected flag was set. deleteSelectedDirectly iterates
     * it without rebuilding it, so it relies on whatever the last deleteSelected or shareSelected
     * call left here.
     */
    public final ArrayList<MediaItem> selectedItems;
    /**
     * Tab selector: 0 uses firstTabItems, 1 uses secondTabItems and any other value uses
     * thirdTabItems. updateEmptyState reacts only to 0, 1 and 2.
     */
    public int filterType;

    /**
     * Stays null until setupViews runs with a MyVideosActivity host, so every use below checks it
     * for null first.
     */
    public MyVideosAdapter adapter;

    public CollectionFragment() {
        this.selectedItems = new ArrayList<>();
    }

    /**
     * Builds and shows a yes/no dialog titled delete_video. The yes button gets a
     * PositiveClickListener that wraps resultSupplier, and the no button gets a
     * NegativeClickListener.
     */
    public static void showDeleteConfirmDialog(MyVideosActivity activity, final ResultSupplier resultSupplier) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete_video);
        int yes = R.string.yes;
        ResultSupplier positiveActionFun = resultSupplier;
        DialogInterface.OnClickListener positiveClickListener = new PositiveClickListener(positiveActionFun, 0);
        builder.setPositiveButton(yes, positiveClickListener);
        int no = R.string.no;
        NegativeClickListener negativeClickListener = new NegativeClickListener();
        builder.setNegativeButton(no, negativeClickListener);
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_collection_all;
    }

    @Override
    public final void setupViews() {
        Activity2 hostActivity = getHostActivity();

        if (hostActivity != null && hostActivity instanceof MyVideosActivity) {
            MyVideosActivity activity = (MyVideosActivity) hostActivity;

            // Empties and refreshes the previous adapter before a new adapter is attached to the
            // same RecyclerView.
            if (this.adapter != null) {
                this.adapter.videos.clear();
                this.adapter.notifyDataSetChanged();
            }

            // Example: filterType 1 fails the first test and passes the second, so the list is
            // secondTabItems. A value of 5 fails both tests and falls through to thirdTabItems.
            int type = this.filterType;
            List<MediaItem> videos;
            if (type != 0) {
                if (type != 1) {
                    videos = activity.thirdTabItems;
                } else {
                    videos = activity.secondTabItems;
                }
            } else {
                videos = activity.firstTabItems;
            }

            VideoPresenter itemListener = new VideoPresenter(activity, this);
            this.adapter = new MyVideosAdapter(activity, videos, itemListener);

            // The grid has two columns, and SpanLookup decides for each position how many of the
            // two an item spans.
            GridLayoutManager manager = new GridLayoutManager(activity, 2);

            SpanLookup lookup = new SpanLookup(this, activity);
            manager.setSpanSizeLookup(lookup);

            ((CollectionFragmentBinding) this.getBinding()).rvMedia.setAdapter(this.adapter);

            ((CollectionFragmentBinding) this.getBinding()).rvMedia.setLayoutManager(manager);
            // Notifies again after the adapter and the layout manager are both attached, so the
            // grid binds the current list.
            MyVideosAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // This part runs even without a MyVideosActivity host. Hiding first means the empty layout
        // only becomes visible when updateEmptyState finds a loaded, empty tab.
        BundleUtils.hide(((CollectionFragmentBinding) this.getBinding()).layoutEmpty);
        // The empty state's action leads to the tab's picker (ActionDispatcher 3).
        BundleUtils.setClick(((CollectionFragmentBinding) this.getBinding()).tvEmptyAction, new ActionDispatcher(this, 3));

        this.updateEmptyState();

        FrameLayout bannerFrame = ((CollectionFragmentBinding) this.getBinding()).layoutBanner;

        BundleUtils.doOnLayout(bannerFrame, new LayoutCallback(this, 3));
    }

    /**
     * Deletes each item's file. When that works, or the file is already gone, the item is dropped
     * from the adapter and from the activity. A failed item stays where it is, and any failure
     * leads to one long toast at the end.
     */
    public final void deleteFiles(MyVideosActivity activity, ArrayList<MediaItem> items) {
        Iterator<MediaItem> iterator = items.iterator();
        boolean hasFailures = false;

        while (iterator.hasNext()) {
            MediaItem item = iterator.next();
            File videoFile = new File(item.path);
            // A missing file counts as deleted, so stale entries are still removed. Only an
            // existing file that File.delete refuses to remove counts as a failure.
            boolean deleted = !videoFile.exists() || videoFile.delete();

            if (deleted) {
                MyVideosAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.onVideoDeleted(item);
                }

                activity.deleteItem(item);
                activity.removeSizeEntry(item);
            } else {
                hasFailures = true;
            }
        }

        // Runs after the loop whatever the outcome, so selection mode and select-all are switched
        // off even if some deletions failed.
        MyVideosAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.selectionMode = false;
            adapter.presenter.setSelectAll(false);
            adapter.notifyDataSetChanged();
        }

        if (hasFailures) {
            Toast.makeText(activity, R.string.file_not_delete, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Removes the item only from this tab's adapter and the activity's size entries. It needs the
     * view attached and the adapter to hold the item, and it does not touch the file or call
     * deleteItem.
     */
    public final void removeItem(MediaItem item) {
        if (this.isAttached()) {
            MyVideosAdapter adapter = this.adapter;
            if (adapter != null) {
                List<MediaItem> videos = adapter.videos;
                if (videos != null && videos.contains(item)) {
                    MyVideosAdapter adapterx = this.adapter;
                    if (adapterx != null) {
                        adapterx.onVideoDeleted(item);
                    }

                    Activity2 hostActivity = this.getHostActivity();
                    if (hostActivity != null && hostActivity instanceof MyVideosActivity) {
                        ((MyVideosActivity) hostActivity).removeSizeEntry(item);
                    }
                }
            }
        }
    }

    /**
     * If nothing is selected, shows a message and deletes nothing. On API 30 and up, visible items
     * behind a content URI go to a system delete request (its result then runs
     * deleteSelectedDirectly). All other cases go through a confirmation dialog.
     */
    public final void deleteSelected() {
        Activity2 hostActivity = this.getHostActivity();

        if (hostActivity != null && hostActivity instanceof MyVideosActivity) {
            MyVideosActivity activity = (MyVideosActivity) hostActivity;
            // selectedItems is rebuilt on every call. With no adapter or no list it stays empty,
            // and the toast branch below returns without deleting anything.
            this.selectedItems.clear();
            MyVideosAdapter adapter = this.adapter;

            Collection<MediaItem> selected;
            if (adapter != null) {
                List<MediaItem> videos = adapter.videos;
                if (videos != null) {
                    Iterable iterable = videos;
                    ArrayList filtered = new ArrayList();

                    for (Object value : iterable) {
                        if (((MediaItem) value).selected) {
                            filtered.add(value);
                        }
                    }

                    selected = filtered;
                } else {
                    selected = CollectionUtils.EMPTY_LIST;
                }
            } else {
                selected = CollectionUtils.EMPTY_LIST;
            }

            this.selectedItems.addAll(selected);
            if (this.selectedItems.isEmpty()) {
                Toast.makeText(
                        activity,
                        this.getString(R.string.message_empty),
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }

            // Collects every item that needs no system request, meaning hidden files and items
            // whose URI is null or not a content URI.
            ArrayList<MediaItem> deletedFromDb = new ArrayList<>();
            Iterator iterator = this.selectedItems.iterator();

            while (iterator.hasNext()) {
                MediaItem item = (MediaItem) iterator.next();
                String path = item.path;
                boolean hidden = false;
                // A null or empty path counts as not hidden, and so does a path that does not
                // exist on disk. Only an existing file whose name starts with a dot is hidden.
                if (path != null && path.length() != 0) {
                    File file = new File(path);
                    hidden = file.exists() && file.getName().startsWith(".");
                }
                // Visible items behind a content URI need a system delete request
                boolean deletedExternally = !hidden
                        && ImageLoader.matchesScheme(item.uri != null ? item.uri.getScheme() : null, "content");

                if (!deletedExternally) {
                    deletedFromDb.add(item);
                }
            }

            // Applies the same hidden/content test as the first loop, but keeps the other group,
            // so each selected item lands in exactly one of deletedFromDb and needsSystemDeletion.
            ArrayList<MediaItem> needsSystemDeletion = new ArrayList<>();

            for (MediaItem item : this.selectedItems) {
                String path = item.path;
                boolean hidden = false;
                if (path != null && path.length() != 0) {
                    File file = new File(path);
                    hidden = file.exists() && file.getName().startsWith(".");
                }
                if (hidden) {
                    continue;
                }
                boolean isLocked = ImageLoader.matchesScheme(item.uri != null ? item.uri.getScheme() : null, "content");
                if (isLocked) {
                    needsSystemDeletion.add(item);
                }
            }

            // Build.VERSION_CODES.R is API 30, the first level with
            // MediaStore.createDeleteRequest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (needsSystemDeletion.isEmpty()) {
                    // Here no item needs the system request, so deletedFromDb holds the whole
                    // selection and the dialog's supplier covers all of it.
                    ResultSupplier resultSupplier = new RetryDeleteSupplier(this, activity, deletedFromDb, 0);
                    showDeleteConfirmDialog(activity, resultSupplier);
                    return;
                }

                ContentResolver resolver = activity.getContentResolver();
                ArrayList<Uri> legacy = new ArrayList<>();

                for (MediaItem item : needsSystemDeletion) {
                    Uri uri = item.uri;
                    // Only content URIs whose file still exists go into the request. Example:
                    // three selected content-URI items, one of whose files is already gone, give a
                    // request for two URIs.
                    if (new File(item.path).exists()
                            && uri != null
                            && ImageLoader.matchesScheme(uri.getScheme(), "content")) {
                        legacy.add(uri);
                    }
                }

                if (!legacy.isEmpty()) {

                    try {
                        // The PendingIntent opens a system consent screen and is launched through
                        // the activity's settingsLauncher. A failure while building or launching
                        // it is only recorded to Crashlytics, and nothing is deleted.
                        PendingIntent pendingIntent = MediaStore.createDeleteRequest(resolver, legacy);
                        IntentSender sender = pendingIntent.getIntentSender();
                        IntentSenderRequest request = new IntentSenderRequest(sender, null, 0, 0);
                        activity.settingsLauncher.launch(request);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // Returns whether or not the launch worked, so no confirmation dialog is shown
                    // on top of the request.
                    return;
                }

                // None of the content-URI files remain on disk, so a single confirmation covers
                // every selected item.
                showDeleteConfirmDialog(activity, new ActionInvoker(this, 0, activity));
            } else {
                // Below API 30 every selection goes through the same confirmation dialog, whatever
                // its URIs are.
                showDeleteConfirmDialog(activity, new ActionInvoker(this, 0, activity));
            }
        }
    }

    /**
     * Removes every item in selectedItems without asking again. Items that are not hidden and have
     * a content URI only get a media scan of their path, and all other items have their file
     * deleted directly. Every item is then dropped from the adapter and the activity, whatever the
     * file step returned.
     */
    public final void deleteSelectedDirectly() {
        Activity2 hostActivity = this.getHostActivity();
        if (hostActivity != null && hostActivity instanceof MyVideosActivity) {
            MyVideosActivity activity = (MyVideosActivity) hostActivity;

            for (MediaItem item : this.selectedItems) {
                String path = item.path;
                boolean hidden = false;
                if (path != null && path.length() != 0) {
                    File file = new File(path);
                    hidden = file.exists() && file.getName().startsWith(".");
                }
                // True for exactly the items deleteSelected put into needsSystemDeletion.
                boolean isNotLocked = !hidden
                        && ImageLoader.matchesScheme(item.uri != null ? item.uri.getScheme() : null, "content");

                if (isNotLocked) {

                    String videoPath = item.path;
                    if (videoPath != null && !videoPath.isEmpty()) {
                        // Scans at most once. The loop looks for the first code point that is not
                        // whitespace and breaks right after starting the scan, so a path made only
                        // of whitespace is never scanned.
                        int index = 0;
                        int length = videoPath.length();

                        int chLen;
                        for (; index < length; index += chLen) {
                            int codePoint = videoPath.codePointAt(index);
                            int charCount = Character.charCount(codePoint);
                            if (!Character.isWhitespace(codePoint)) {
                                try {
                                    // If the scan fails to start, the exception is swallowed and
                                    // the item is still removed below.
                                    MediaScannerConnection.scanFile(
                                            activity,
                                            new String[]{videoPath},
                                            null,
                                            new MediaScanListener()
                                    );
                                    break;
                                } catch (Exception ignored) {
                                    break;
                                }
                            }
                            chLen = charCount;
                        }
                    }
                } else {
                    File videoFile = new File(item.path);
                    if (videoFile.exists()) {
                        videoFile.delete();
                    }
                }

                MyVideosAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.onVideoDeleted(item);
                }

                activity.deleteItem(item);
                activity.removeSizeEntry(item);
            }

            MyVideosAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.selectionMode = false;
                adapter.presenter.setSelectAll(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hides the empty layout only while attached, and swallows any Throwable raised while doing
     * so.
     */
    public final void refreshEmptyView() {
        try {
            if (this.isAttached()) {
                BundleUtils.hide(((CollectionFragmentBinding) this.getBinding()).layoutEmpty);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Does nothing when detached. Otherwise it launches FragmentCoroutineBlock from the fragment's
     * lifecycle scope on IoDispatcher.dispatcher.
     */
    public final void loadData() {
        if (this.isAttached()) {
            LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.lifecycleScope(this);
            CoroutineDispatcher context = Dispatchers.Default;
            CoroutineLauncher.launch(scope, IoDispatcher.dispatcher, new FragmentCoroutineBlock(this, null, 1), 2);
        }
    }

    /**
     * After rebuilding selectedItems the same way deleteSelected does, shares the selected files
     * through the system chooser. If any selected item is locked, nothing is shared and at most
     * the auto-save dialog appears.
     */
    public final void shareSelected() {
        Activity2 hostActivity = this.getHostActivity();
        if (hostActivity != null && hostActivity instanceof MyVideosActivity) {
            MyVideosActivity activity = (MyVideosActivity) hostActivity;
            this.selectedItems.clear();
            MyVideosAdapter adapter = this.adapter;
            Collection selected;
            if (adapter != null) {
                List<MediaItem> videos = adapter.videos;
                if (videos != null) {
                    Iterable selectedItem = videos;


                    ArrayList filtered = new ArrayList();

                    for (Object value : selectedItem) {
                        if (((MediaItem) value).selected) {
                                filtered.add(value);

                        }
                    }

                    selected = filtered;
                } else {
                    selected = CollectionUtils.EMPTY_LIST;
                }
            } else {
                selected = CollectionUtils.EMPTY_LIST;
            }

            this.selectedItems.addAll(selected);
            if (this.selectedItems.isEmpty()) {
                Toast.makeText(
                        activity,
                        this.getString(R.string.message_empty),
                        Toast.LENGTH_SHORT
                ).show();
            } else {
                // A single locked item blocks the whole share, and the scan stops at the first one
                // found.
                boolean anyLocked = false;
                for (MediaItem item : this.selectedItems) {
                    if (AppHelper.isLocked(activity, item.path)) {
                        anyLocked = true;
                        break;
                    }
                }

                if (anyLocked) {
                    // A dialog needs a live activity, so nothing is shown once the activity is
                    // finishing or destroyed.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }

                    SharedPreferences prefs = AppHelper.getPrefs(activity);
                    // The dialog appears only when the lock auto-save preference is on and
                    // PREFS_PURCHASED is not enabled. In every other case the locked share ends
                    // silently.
                    if (prefs.getBoolean("is_lock_auto_save_video", false)
                            && !AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {

                        Dialog loading = activity.loadingDialog;
                        // Skips the dialog while the stored loadingDialog is showing, so dialogs
                        // don't stack. A new dialog replaces the stored reference.
                        if (loading == null || !loading.isShowing()) {
                            ResultDialog autoSaveDialog = new ResultDialog(
                                    activity,
                                    "collection"
                            );

                            autoSaveDialog.onItemClick = new DialogListener(activity, 1);
                            activity.loadingDialog = autoSaveDialog;
                            autoSaveDialog.show();
                        }
                    }
                    return;
                }

                ArrayList uris = new ArrayList();
                Iterator iterator = this.selectedItems.iterator();

                while (iterator.hasNext()) {
                    MediaItem item = (MediaItem) iterator.next();
                    // Files missing from disk are skipped. A content URI is reused as it is, any
                    // other file gets a FileProvider URI for the app's authority, and a file that
                    // FileProvider rejects is skipped.
                    File file = new File(item.path);
                    if (file.exists()) {
                        Uri uri = null;
                        if (item.uri != null && ImageLoader.matchesScheme(item.uri.getScheme(), "content")) {
                            uri = item.uri;
                        } else {
                            try {
                                uri = FileProvider.getUriForFile(
                                        activity,
                                        "com.obrinex.compress.video.reduce.size.provider",
                                        file
                                );
                            } catch (Exception ignored) {
                            }
                        }

                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }

                // The file_not_exists toast covers both cases: every file is missing, or no URI
                // could be built.
                if (uris.isEmpty()) {
                    Toast.makeText(
                            activity,
                            this.getString(R.string.file_not_exists),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    try {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "V9Compress");
                        shareIntent.setType("*/*");
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                        // Read permission is granted on both the share intent and the chooser so
                        // the receiving app can read the URIs.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        int resId = NPFog.d(2103055713);
                        String title = activity.getString(resId);
                        Intent chooser = Intent.createChooser(shareIntent, title);
                        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(chooser);
                    } catch (Exception e) {
                        Toast.makeText(
                                activity,
                                R.string.share_failed,
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a tab until that tab's loaded flag is set, so an empty list that is still
     * loading never shows the empty layout. Tab 0 only swaps the image and keeps the layout's
     * default texts, while tabs 1 and 2 also set the title, message and action text. Each time the
     * empty layout is shown, one event is logged.
     */
    public final void updateEmptyState() {
        Activity2 activity2 = getHostActivity();
        if (activity2 != null && activity2 instanceof MyVideosActivity) {
            MyVideosActivity activity = (MyVideosActivity) activity2;

            switch (this.filterType) {
                case 0:
                    if (activity.tab0Loaded) {
                        if (activity.firstTabItems.isEmpty()) {
                            activity.logEvent("CollectionScr_VideoEmpty_Show");

                            BundleUtils.show(((CollectionFragmentBinding) getBinding()).layoutEmpty);
                            ((CollectionFragmentBinding) getBinding()).imgEmpty.setImageResource(R.drawable.img_no_video_2);
                        } else {
                            BundleUtils.hide(((CollectionFragmentBinding) getBinding()).layoutEmpty);
                        }
                    }
                    break;
                case 1:
                    if (activity.tab1Loaded) {
                        if (activity.secondTabItems.isEmpty()) {
                            activity.logEvent("CollectionScr_AudioEmpty_Show");

                            BundleUtils.show(((CollectionFragmentBinding) getBinding()).layoutEmpty);
                            ((CollectionFragmentBinding) getBinding()).imgEmpty.setImageResource(R.drawable.img_no_audio);
                            ((CollectionFragmentBinding) getBinding()).tvEmptyTitle.setText(getString(R.string.no_audio));
                            ((CollectionFragmentBinding) getBinding()).tvEmptyMessage.setText(getString(R.string.let_create_audio));
                            ((CollectionFragmentBinding) getBinding()).tvEmptyAction.setText(getString(R.string.extract_audio_from_video));
                        } else {
                            BundleUtils.hide(((CollectionFragmentBinding) getBinding()).layoutEmpty);
                        }
                    }
                    break;
                case 2:
                    if (activity.tab2Loaded) {
                        if (activity.thirdTabItems.isEmpty()) {
                            activity.logEvent("CollectionScr_ImageEmpty_Show");

                            BundleUtils.show(((CollectionFragmentBinding) getBinding()).layoutEmpty);
                            ((CollectionFragmentBinding) getBinding()).imgEmpty.setImageResource(R.drawable.img_no_video_2);
                            ((CollectionFragmentBinding) getBinding()).tvEmptyTitle.setText(getString(R.string.no_image_yet));
                            ((CollectionFragmentBinding) getBinding()).tvEmptyMessage.setText(getString(R.string.let_create_image));
                            ((CollectionFragmentBinding) getBinding()).tvEmptyAction.setText(getString(R.string.compress_image));
                        } else {
                            BundleUtils.hide(((CollectionFragmentBinding) getBinding()).layoutEmpty);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Releases each entry of selectedVideos (the ad banners of the list), then clears the list.
     */
    @Override
    public final void onDestroyView() {
        MyVideosAdapter adapter = this.adapter;
        if (adapter != null) {
            ArrayList<BannerView> items = adapter.selectedVideos;

            for (BannerView item : items) {
                item.destroy();
            }

            // Clearing the list after destroying the banners stops a later pass from destroying
            // the same banners again.
            items.clear();
        }

        // The fragment framework checks that the base onDestroyView ran and throws if not.
        super.onDestroyView();
    }
}
