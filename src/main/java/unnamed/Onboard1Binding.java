package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of activity_onboard1, the one-screen onboarding with animated page changes: the
 * outgoing and incoming titles, the page image, the page indicator, the continue and skip
 * texts and the included loading-ad overlay. The continue text's clicks go to the screen's
 * onNextClick (the screen is the layout's OnboardClickListener).
 */
public final class Onboard1Binding extends BaseDataBinding implements ClickHandler {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout layoutRoot;
    public final AppCompatImageView image;
    public final AppCompatTextView titleOut;
    public final AppCompatTextView titleIn;
    /** The layout's DotsIndicator; typed View while that widget is left out of the build. */
    public final View pageIndicator;
    public final AppCompatTextView buttonText;
    public final AppCompatTextView skipButton;
    public final LayoutLoadAdsBinding layoutLoadAds;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.titleOut, 2);
        sViewsWithIds.put(R.id.titleIn, 3);
        sViewsWithIds.put(R.id.pageIndicator, 4);
        sViewsWithIds.put(R.id.buttonText, 5);
        sViewsWithIds.put(R.id.skipButton, 6);
        sViewsWithIds.put(R.id.layoutLoadAds, 7);
    }

    public Onboard1Binding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 8, null, sViewsWithIds);
        this.image = (AppCompatImageView) views[1];
        this.titleOut = (AppCompatTextView) views[2];
        this.titleIn = (AppCompatTextView) views[3];
        this.pageIndicator = (View) views[4];
        this.buttonText = (AppCompatTextView) views[5];
        this.skipButton = (AppCompatTextView) views[6];
        this.layoutLoadAds = views[7] != null ? LayoutLoadAdsBinding.bind((View) views[7]) : null;
        this.layoutRoot = (ConstraintLayout) root;
        root.setTag(null);
        this.buttonText.setOnClickListener(new IndexedClickListener(this, 1));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void handleClick(int index) {
        ((OnboardClickListener) this.layoutRoot.getContext()).onNextClick();
    }
}
