package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding in the merged form several small item layouts share: the root and up to four
 * child views in layout order, with kind naming the layout. item_image (kind 7) holds the number
 * badge frame, the selection overlay, the thumbnail and the number text.
 */
public final class BindingViews implements ViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public BindingViews(View root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
