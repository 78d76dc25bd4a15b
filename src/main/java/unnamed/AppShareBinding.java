package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of item_app_share, a share-target row. No code reads its views, so it binds only the
 * root.
 */
public final class AppShareBinding extends BaseDataBinding {

    public AppShareBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
