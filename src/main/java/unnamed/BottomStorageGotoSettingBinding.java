package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of fragment_bottom_storage_goto_setting, the bottom sheet that sends the user to the storage setting. No code reads its views, so it binds only the
 * root.
 */
public final class BottomStorageGotoSettingBinding extends BaseDataBinding {

    public BottomStorageGotoSettingBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
