package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of dialog_cross_direction, the cross-direction notice dialog. No code reads its views, so it binds only the
 * root.
 */
public final class CrossDirectionDialogBinding extends BaseDataBinding {

    public CrossDirectionDialogBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
