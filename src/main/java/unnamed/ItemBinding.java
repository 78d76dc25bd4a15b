package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obrinex.compress.video.reduce.size.R;

/**
 * View binding of item_folder, one image folder in the folder picker: the row root, the folder's
 * thumbnail, its name and its image count.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;
    public final View image;
    public final View title;
    public final View count;

    private ItemBinding(View root, View image, View title, View count) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.count = count;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates item_folder into parent without attaching it, then binds it. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_folder, parent, false);
        int[] ids = {R.id.image, R.id.title, R.id.count};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            views[index] = root.findViewById(ids[index]);
            if (views[index] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[index])));
            }
        }
        return new ItemBinding(root, views[0], views[1], views[2]);
    }
}
