package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of dialog_limit_select_video, the dialog shown when too many videos are picked. No code reads its views, so it binds only the
 * root.
 */
public final class LimitSelectVideoBinding extends BaseDataBinding {

    public LimitSelectVideoBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
