package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of dialog_premium, the premium-feature dialog. No code reads its views, so it binds only the
 * root.
 */
public final class PremiumDialogBinding extends BaseDataBinding {

    public PremiumDialogBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
