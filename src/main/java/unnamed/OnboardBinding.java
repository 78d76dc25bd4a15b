package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of activity_onboard: the pager of onboarding pages and the included loading-ad
 * overlay.
 */
public final class OnboardBinding extends BaseDataBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewPager2 viewPager;
    public final LayoutLoadAdsBinding layoutLoadAds;

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.layoutLoadAds, 2);
    }

    public OnboardBinding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 3, null, sViewsWithIds);
        this.viewPager = (ViewPager2) views[1];
        this.layoutLoadAds = views[2] != null ? LayoutLoadAdsBinding.bind((View) views[2]) : null;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
