package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of item_app_share_small, a small share-target row. No code reads its views, so it binds only the
 * root.
 */
public final class AppShareSmallBinding extends BaseDataBinding {

    public AppShareSmallBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
