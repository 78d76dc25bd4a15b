/*
 * Builds the saved-results screen's views once, when the binding is constructed. A static table
 * gives each view id a slot number. mapBindings then fills a 20-entry array from the root using
 * that table, and the constructor casts each slot into its final field. Slot 0 stays with the
 * root, which is cast directly from the argument instead. Each instance only reads the static
 * table after the class initializer fills it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of activity_my_video, the saved-results screen: the tab bar and pager of the three
 * collections, the header with back, auto-save and upgrade buttons, the selection header and bar,
 * the storage-permission prompt, the progress bar and the banner row. The selection bar holds the
 * delete and share buttons of the selected rows.
 */
public final class MyVideosBinding extends BaseDataBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root view itself rather than a slot of the mapped array. The layout's root must be a
     * ConstraintLayout, or the cast in the constructor throws.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final LinearLayoutCompat autoSaveButton;
    public final AppCompatImageView autoSaveIcon;
    public final AppCompatImageView lockIcon;
    public final AppCompatTextView autoSaveText;
    public final LinearLayoutCompat upgradeButton;
    public final LinearLayoutCompat selectionHeader;
    public final AppCompatTextView selectedCountText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;
    public final LinearLayout permissionLayout;
    public final AppCompatTextView permissionButton;
    public final ConstraintLayout setDefaultLayout;
    public final ConstraintLayout selectionBar;
    public final AppCompatImageView deleteSelectedButton;
    public final AppCompatImageView shareSelectedButton;
    public final FrameLayout bottomBar;
    public final LinearLayoutCompat upgradeBanner;

    static {
        // Slots 1 to 19 must match the indexes the constructor reads. bottomBar and upgradeBanner
        // take 16 and 17, ahead of the delete and share buttons, so slot order differs from field
        // order. Adding a view needs a new slot here, a cast below and a larger array size.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.autoSaveButton, 2);
        sViewsWithIds.put(R.id.autoSaveIcon, 3);
        sViewsWithIds.put(R.id.lockIcon, 4);
        sViewsWithIds.put(R.id.autoSaveText, 5);
        sViewsWithIds.put(R.id.upgradeButton, 6);
        sViewsWithIds.put(R.id.selectionHeader, 7);
        sViewsWithIds.put(R.id.selectedCountText, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.permissionLayout, 12);
        sViewsWithIds.put(R.id.permissionButton, 13);
        sViewsWithIds.put(R.id.setDefaultLayout, 14);
        sViewsWithIds.put(R.id.selectionBar, 15);
        sViewsWithIds.put(R.id.bottomBar, 16);
        sViewsWithIds.put(R.id.upgradeBanner, 17);
        sViewsWithIds.put(R.id.deleteSelectedButton, 18);
        sViewsWithIds.put(R.id.shareSelectedButton, 19);
    }

    public MyVideosBinding(View root) {
        super(null, root, 0);
        // 20 covers slot 0 plus the 19 ids in the table, so this count must grow along with the
        // table.
        Object[] views = mapBindings(null, root, 20, null, sViewsWithIds);
        // Each cast relies on the layout's view type for that id; a mismatch fails here with
        // ClassCastException.
        this.backButton = (AppCompatImageView) views[1];
        this.autoSaveButton = (LinearLayoutCompat) views[2];
        this.autoSaveIcon = (AppCompatImageView) views[3];
        this.lockIcon = (AppCompatImageView) views[4];
        this.autoSaveText = (AppCompatTextView) views[5];
        this.upgradeButton = (LinearLayoutCompat) views[6];
        this.selectionHeader = (LinearLayoutCompat) views[7];
        this.selectedCountText = (AppCompatTextView) views[8];
        this.tabLayout = (TabLayout) views[9];
        this.viewPager = (ViewPager2) views[10];
        this.progressBar = (ProgressBar) views[11];
        this.permissionLayout = (LinearLayout) views[12];
        this.permissionButton = (AppCompatTextView) views[13];
        this.setDefaultLayout = (ConstraintLayout) views[14];
        this.selectionBar = (ConstraintLayout) views[15];
        this.bottomBar = (FrameLayout) views[16];
        this.upgradeBanner = (LinearLayoutCompat) views[17];
        this.deleteSelectedButton = (AppCompatImageView) views[18];
        this.shareSelectedButton = (AppCompatImageView) views[19];
        // Taken from the argument, not from the array.
        this.rootLayout = (ConstraintLayout) root;
        root.setTag(null);
        setRootTag(root);
        // Called last, after every final field holds its view.
        invalidateAll();
    }
}
