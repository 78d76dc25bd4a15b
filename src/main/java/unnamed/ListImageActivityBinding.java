/*
 * Holds the views of a ListImageActivity screen and routes their clicks back to that activity
 * through indexed listeners. The constructor fills the view fields from a 30-slot array built by
 * mapBindings, creates six IndexedClickListener objects numbered 1 to 6, sets dirty bit 2 and asks
 * for a rebind. executeBindings() then attaches those listeners while bit 2 is set, and every
 * click comes back through handleClick, whose index chooses the action: back, folder list,
 * permission or settings, permission request, paywall or ad before the compress screen, or
 * clearing the selection. Every action is skipped while mActivity is null.
 */
package unnamed;

import android.provider.Settings;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.remote_config.RemoteConfig;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.util.Collection;

import np.NPFog;

public final class ListImageActivityBinding extends BaseDataBinding implements ClickHandler {
    /**
     * Maps each layout id to its slot in the array mapBindings returns; slots 7 to 29 come from
     * here, and the constructor casts each slot to a fixed view type, so an id and its slot number
     * must change together.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View blockViewAds;
    public final LinearLayoutCompat btnPermission;
    public final AppCompatTextView btnSetDefault;
    public final AppCompatTextView btnShare;
    public final ConstraintLayout clNoVideo;

    public final FrameLayout containerSelectLayout;
    public final AppCompatImageView icMore;
    public final AppCompatImageView imgBack;
    public final RelativeLayout layoutAddMedia;
    public final LinearLayoutCompat layoutAds;
    public final RelativeLayout layoutFolderContainer;
    public final ConstraintLayout layoutPermission;
    public final ConstraintLayout layoutSelectedItems;
    /**
     * Assigned from outside after construction; handleClick reads it on every click and does
     * nothing while it is still null.
     */
    public ListImageActivity mActivity;
    /**
     * Created once in the constructor and reused on every bind; which view receives which listener
     * is decided in executeBindings(), not by these names.
     */
    public final IndexedClickListener mOnClickBack;
    public final IndexedClickListener mOnClickFolder;
    public final IndexedClickListener mOnClickInfo;
    public final IndexedClickListener mOnClickMore;
    public final IndexedClickListener mOnClickPermission;
    public final IndexedClickListener mOnClickSetDefault;
    /**
     * Bit 2 means the click listeners still have to be attached by executeBindings().
     */
    public long mDirtyFlags;
    public final LinearLayout llLoading;
    public final LinearLayout llNoPermission;
    public final LinearLayout llProgress;
    public final CardView llTop;
    public final View overOverlay;
    public final ProgressBar progressLoadFolder;
    public final RecyclerView rclFolder;
    public final RecyclerView rcvListVideo;
    public final RecyclerView recyclerViewSelected;
    public final AppCompatTextView txtFolder;
    public final AppCompatTextView txtNameFolder;
    public final AppCompatTextView txtNoFolder;
    public final TextView txtNoVideo;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llTop, 7);
        sparseIntArray.put(R.id.toolBar, 8);
        sparseIntArray.put(R.id.ic_folder, 9);
        sparseIntArray.put(R.id.txt_name_folder, 10);
        sparseIntArray.put(R.id.ic_more, 11);
        sparseIntArray.put(R.id.rcv_list_video, 12);
        sparseIntArray.put(R.id.cl_no_video, 13);
        sparseIntArray.put(R.id.txtNoVideo, 14);
        sparseIntArray.put(R.id.ll_progress, 15);
        sparseIntArray.put(R.id.progress, 16);
        sparseIntArray.put(R.id.over_background, 17);
        sparseIntArray.put(R.id.llNoPermission, 18);
        sparseIntArray.put(R.id.layoutAddMedia, 19);
        sparseIntArray.put(R.id.containerSelectLayout, 20);
        sparseIntArray.put(R.id.layoutSelectedItems, 21);
        sparseIntArray.put(R.id.recyclerViewListItemsSelected, 22);
        sparseIntArray.put(R.id.layoutFolderContainer, 23);
        sparseIntArray.put(R.id.rclFolder, 24);
        sparseIntArray.put(R.id.progressLoadFolder, 25);
        sparseIntArray.put(R.id.txt_no_folder, 26);
        sparseIntArray.put(R.id.layoutAds, 27);
        sparseIntArray.put(R.id.blockViewAds, 28);
        sparseIntArray.put(R.id.llLoading, 29);
    }

    /**
     * The view passed in is the layout root; every view field below is cast out of the one array
     * mapBindings returns for it.
     */
    public ListImageActivityBinding(View view) {
        super(null, view, 0);
        // Slots 0 to 6 are not in sViewsWithIds; they are the root and the six views that later
        // receive click listeners, and the constructor clears the tag on each of them.
        Object[] os = mapBindings(null, view, 30, null, ListImageActivityBinding.sViewsWithIds);
        this.blockViewAds = (View) os[28];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) os[4];
        this.btnPermission = linearLayoutCompat;
        ConstraintLayout constraintLayout = (ConstraintLayout) os[13];
        this.clNoVideo = constraintLayout;
        FrameLayout frameLayout = (FrameLayout) os[20];
        this.containerSelectLayout = frameLayout;
        AppCompatImageView appCompatImageView = (AppCompatImageView) os[9];
        this.icMore = (AppCompatImageView) os[11];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) os[1];
        this.imgBack = appCompatImageView2;
        RelativeLayout relativeLayout = (RelativeLayout) os[19];
        this.layoutAddMedia = relativeLayout;
        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) os[27];
        this.layoutAds = linearLayoutCompat4;
        RelativeLayout relativeLayout2 = (RelativeLayout) os[23];
        this.layoutFolderContainer = relativeLayout2;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) os[21];
        this.layoutSelectedItems = constraintLayout2;
        LinearLayout linearLayout = (LinearLayout) os[29];
        this.llLoading = linearLayout;
        LinearLayout linearLayout2 = (LinearLayout) os[18];
        this.llNoPermission = linearLayout2;
        LinearLayout linearLayout3 = (LinearLayout) os[15];
        this.llProgress = linearLayout3;
        CardView cardView = (CardView) os[7];
        this.llTop = cardView;
        View view2 = (View) os[17];
        this.overOverlay = view2;
        ProgressBar progressBar = (ProgressBar) os[16];
        ProgressBar progressBar2 = (ProgressBar) os[25];
        this.progressLoadFolder = progressBar2;
        RecyclerView recyclerView = (RecyclerView) os[24];
        this.rclFolder = recyclerView;
        RecyclerView recyclerView2 = (RecyclerView) os[12];
        this.rcvListVideo = recyclerView2;
        RecyclerView recyclerView3 = (RecyclerView) os[22];
        this.recyclerViewSelected = recyclerView3;
        ConstraintLayout constraintLayout3 = (ConstraintLayout) os[8];
        AppCompatTextView appCompatTextView = (AppCompatTextView) os[3];
        this.txtNameFolder = appCompatTextView;
        this.btnSetDefault = (AppCompatTextView) os[5];
        this.btnShare = (AppCompatTextView) os[6];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) os[10];
        this.txtFolder = appCompatTextView2;
        this.txtNoFolder = (AppCompatTextView) os[26];
        TextView textView = (TextView) os[14];
        this.txtNoVideo = textView;
        // Briefly all bits. The locked block below narrows this to 2, the only bit executeBindings() acts on.
        this.mDirtyFlags = -1L;
        linearLayoutCompat.setTag(null);
        appCompatImageView2.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) os[2];
        this.layoutPermission = constraintLayout4;
        constraintLayout4.setTag(null);
        appCompatTextView.setTag(null);
        this.btnSetDefault.setTag(null);
        this.btnShare.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The index given here picks the case in handleClick, whatever the field name says.
        // mOnClickFolder carries 6, so it runs case 6, Unselect all.
        this.mOnClickFolder = new IndexedClickListener(this, 6);
        this.mOnClickPermission = new IndexedClickListener(this, 3);
        this.mOnClickBack = new IndexedClickListener(this, 1);
        this.mOnClickInfo = new IndexedClickListener(this, 5);
        this.mOnClickSetDefault = new IndexedClickListener(this, 4);
        this.mOnClickMore = new IndexedClickListener(this, 2);
        // Taken under the same lock that executeBindings() and hasPendingBindings() use to read and reset the flags.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Called last, after every final field and the dirty bit are set, so the listeners already
        // exist whenever executeBindings() runs.
        requestRebind();
    }

    @Override
    public final void handleClick(int i) {
        // i is the number carried by the IndexedClickListener that fired; any number outside 1 to
        // 6 reaches default and does nothing.
        switch (i) {
            case 1:
                // Case 1, wired to imgBack, hands the click to the activity's onBackPressed().
                ListImageActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 2:
                // Case 2, wired to layoutPermission, calls ActivityActions.toggleFolderList on the
                // activity.
                ListImageActivity activity2 = this.mActivity;
                if (activity2 != null) {
                    ActivityActions.toggleFolderList(activity2);
                    return;
                }
                return;
            case 3:
                // Case 3 is wired to txtNameFolder and reads that same view's text back through
                // the activity's binding.
                ListImageActivity activity3 = this.mActivity;
                if (activity3 != null) {
                    // When the folder name equals the activity's string for the id computed in
                    // this call, the image permissions are requested; any other text sends the
                    // user to system settings instead.
                    if (ObjectChecks.areEqual(((ListImageActivityBinding) activity3.getBinding()).txtNameFolder.getText(),
                            activity3.getString(NPFog.d(2103056140)))) {
                        // Uses request code 1003, the same code case 4 uses.
                        AppHelper.requestPermissions(activity3, activity3.getPermissionHelper().imagePermissions, 1003);
                        return;
                    }
                    // Set before startActivity, so it is already true whichever of the two
                    // settings screens ends up opening.
                    activity3.pendingPermissionCheck = true;
                    try {
                        // Opens this app's details page; Uri.fromParts builds a package: URI from
                        // the activity's own package name.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity3.getPackageName(), null));
                        activity3.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        // Fall back to the general settings screen when app details can't be opened
                        activity3.startActivity(new Intent(Settings.ACTION_SETTINGS));
                        return;
                    }
                }
                return;
            case 4:
                ListImageActivity activity4 = this.mActivity;
                if (activity4 != null) {
                    // Case 4, wired to btnPermission, asks for the same image permissions with
                    // code 1003 without looking at the folder text.
                    AppHelper.requestPermissions(activity4, activity4.getPermissionHelper().imagePermissions, 1003);
                    return;
                }
                return;
            case 5:
                ListImageActivity activity5 = this.mActivity;
                if (activity5 != null) {
                    // Case 5, wired to btnSetDefault: a stored purchase skips both the paywall and
                    // the ad and opens the compress screen at once.
                    if (AppHelper.getBoolean(activity5, "PREFS_PURCHASED")) {
                        activity5.openCompressScreen();
                        return;
                    }
                    // In the first app session the paywall shows only if three things hold: the
                    // render count is in the remote list, the IAP list is non-empty, and there is
                    // still no purchase. A missing count reads as -1. A list containing 2 with a
                    // count of 2 opens it.
                    if (activity5.getOpenAppCount() == 1) {
                        int renderCount = AppHelper.getInt(-1, activity5, "PREFS_RENDER_SUCCESS_COUNT");
                        RemoteConfig config = RemoteConfig.INSTANCE;
                        // Example: with no stored count, renderCount is -1, so the paywall can
                        // open only if the remote list itself contains -1.
                        boolean contains = config.getListTimeRenderSsShowPaywall().contains(renderCount);
                        if (!((Collection) config.getListIapConfigNextLibrary()).isEmpty()
                                && !AppHelper.getBoolean(activity5, "PREFS_PURCHASED") && contains) {
                            // The paywall is started through the activity's permissionLauncher
                            // rather than startActivity, so its result goes to that launcher; the
                            // extras carry a from-library flag plus two placement strings.
                            Intent paywallIntent = new Intent(activity5, PaywallActivity.class);
                            paywallIntent.putExtra("EXTRA_FROM_LIB", true);
                            paywallIntent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_NEXT_LIST_VIDEO");
                            paywallIntent.putExtra("EXTRA_IAP_SCREEN", "ListImageNext");
                            activity5.permissionLauncher.launch(paywallIntent);
                            return;
                        }
                        // In the first session, a count not in the list, an empty IAP list or a
                        // purchase each lead straight to the compress screen, with no ad.
                        activity5.openCompressScreen();
                        return;
                    }
                    // With ads enabled and an ad loaded, a click while the screen is paused does
                    // nothing.
                    if (AppConfig.adsEnabled && activity5.getAdManager().isShowing()) {
                        if (!activity5.isPaused) {
                            // The loading view is shown before the ad. The screen action built
                            // with kind 4 handles what follows.
                            ViewUtils.show(((ListImageActivityBinding) activity5.getBinding()).llLoading);
                            ScreenAction callback = new ScreenAction(activity5, 4);
                            // Loaded is checked again. If not, the action's failure path runs
                            // directly with "Ad load error".
                            if (activity5.getAdManager().isShowing()) {
                                // The ScreenAction is stored on the ad manager before showAd is
                                // called, so it is already in place when the ad starts.
                                activity5.getAdManager().activityHandler = callback;
                                activity5.getAdManager().showAd(activity5);
                                return;
                            }
                            callback.runScreenActionWith("Ad load error");
                            return;
                        }
                        return;
                    }
                    // With ads disabled or no ad loaded, the loading view is hidden and the
                    // compress screen opens straight away.
                    ViewUtils.hide(((ListImageActivityBinding) activity5.getBinding()).llLoading);
                    activity5.openCompressScreen();
                    return;
                }
                return;
            case 6:
                // Case 6 is wired to btnShare, so that button clears the selection through
                // ActivityActions.clearSelection.
                ListImageActivity activity6 = this.mActivity;
                if (activity6 != null) {
                    ActivityActions.clearSelection(activity6);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are read and zeroed in one locked step, so a bit set by another thread afterwards
        // waits for the next pass instead of being lost; the view work then runs outside the lock.
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 is acted on: the constructor's value of 2 makes the first pass attach all six
        // listeners, and a later pass with 0 does nothing.
        if ((dirty & 2L) != 0L) {
            // Wiring by number: btnPermission gets 4, imgBack 1, layoutPermission 2, txtNameFolder
            // 3, btnSetDefault 5 and btnShare 6; handleClick's cases follow these numbers.
            this.btnPermission.setOnClickListener(mOnClickSetDefault);
            this.imgBack.setOnClickListener(mOnClickBack);
            this.layoutPermission.setOnClickListener(mOnClickMore);
            this.txtNameFolder.setOnClickListener(mOnClickPermission);
            this.btnSetDefault.setOnClickListener(mOnClickInfo);
            this.btnShare.setOnClickListener(mOnClickFolder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is set, so it is true from construction until the
        // first executeBindings() pass.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
