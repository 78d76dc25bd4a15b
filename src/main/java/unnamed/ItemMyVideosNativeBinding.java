package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of item_my_videos_native, the ad row of the saved-results list: the card root,
 * shown or hidden as a whole, and the container a banner is loaded into.
 */
public final class ItemMyVideosNativeBinding extends PlainLayoutBinding {
    public static final int BINDING_ID = R.layout.item_my_videos_native;
    /** Slot of each bound view in the mapped array; slot 0 is the card root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View adRoot;
    public final LinearLayoutCompat adContainer;

    static {
        viewsWithIds.put(R.id.adContainer, 1);
    }

    public ItemMyVideosNativeBinding(DataBindingComponent component, View root, LinearLayoutCompat adContainer) {
        super(component, root, 0);
        this.adRoot = root;
        this.adContainer = adContainer;
    }
}
