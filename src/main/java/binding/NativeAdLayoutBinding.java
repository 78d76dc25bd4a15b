package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.compress.video.reduce.size.R;

import unnamed.BaseDataBinding;

/**
 * Data binding of native_ad_view, the app's native ad card: the "Ad" badge, the title, the body,
 * the call-to-action and the icon slot.
 */
public final class NativeAdLayoutBinding extends BaseDataBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView nativeAdAdLogo;
    public final LinearLayout ivIcon;
    public final TextView nativeAdTitle;
    public final TextView nativeAdBody;
    public final AppCompatTextView nativeCta;

    static {
        sViewsWithIds.put(R.id.nativeAdAdLogo, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.nativeAdTitle, 3);
        sViewsWithIds.put(R.id.nativeAdBody, 4);
        sViewsWithIds.put(R.id.nativeCta, 5);
    }

    public NativeAdLayoutBinding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 6, null, sViewsWithIds);
        this.nativeAdAdLogo = (TextView) views[1];
        this.ivIcon = (LinearLayout) views[2];
        this.nativeAdTitle = (TextView) views[3];
        this.nativeAdBody = (TextView) views[4];
        this.nativeCta = (AppCompatTextView) views[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
