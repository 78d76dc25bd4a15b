package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrinex.compress.video.reduce.size.R;

/**
 * View binding of layout_load_ads, the "loading ad" overlay that the main and onboarding screens
 * include (id layoutLoadAds): its RelativeLayout root and the loading text.
 */
public final class LayoutLoadAdsBinding implements ViewBinding {
    public final RelativeLayout layoutLoading;
    public final AppCompatTextView tvLoading;

    private LayoutLoadAdsBinding(RelativeLayout layoutLoading, AppCompatTextView tvLoading) {
        this.layoutLoading = layoutLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    public RelativeLayout getRoot() {
        return layoutLoading;
    }

    /** Binds the included root; fails like a generated view binding when the text is missing. */
    public static LayoutLoadAdsBinding bind(View root) {
        AppCompatTextView tvLoading = root.findViewById(R.id.tvLoading);
        if (tvLoading == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.tvLoading)));
        }
        return new LayoutLoadAdsBinding((RelativeLayout) root, tvLoading);
    }
}
