package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of activity_setting: the back button, the upgrade card and its button, the
 * language, share, rate and policy rows, and the more-apps row with its app list.
 */
public final class ActivitySettingBinding extends BaseDataBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final LinearLayoutCompat layoutPremium;
    public final AppCompatTextView tvUpgrade;
    public final LinearLayoutCompat layoutLanguage;
    public final LinearLayoutCompat layoutShare;
    public final LinearLayoutCompat layoutRate;
    public final LinearLayoutCompat layoutPolicy;
    public final LinearLayoutCompat layoutMoreApps;
    /** The layout's EcoListAppLiteView; typed by its superclass while that view is left out of the build. */
    public final EcoListAppLiteView listAppLiteView;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.layoutPremium, 2);
        sViewsWithIds.put(R.id.tvUpgrade, 3);
        sViewsWithIds.put(R.id.layoutLanguage, 4);
        sViewsWithIds.put(R.id.layoutShare, 5);
        sViewsWithIds.put(R.id.layoutRate, 6);
        sViewsWithIds.put(R.id.layoutPolicy, 7);
        sViewsWithIds.put(R.id.layoutMoreApps, 8);
        sViewsWithIds.put(R.id.listAppLiteView, 9);
    }

    public ActivitySettingBinding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 10, null, sViewsWithIds);
        this.ivBack = (AppCompatImageView) views[1];
        this.layoutPremium = (LinearLayoutCompat) views[2];
        this.tvUpgrade = (AppCompatTextView) views[3];
        this.layoutLanguage = (LinearLayoutCompat) views[4];
        this.layoutShare = (LinearLayoutCompat) views[5];
        this.layoutRate = (LinearLayoutCompat) views[6];
        this.layoutPolicy = (LinearLayoutCompat) views[7];
        this.layoutMoreApps = (LinearLayoutCompat) views[8];
        this.listAppLiteView = (EcoListAppLiteView) views[9];
        this.root = (ConstraintLayout) root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
