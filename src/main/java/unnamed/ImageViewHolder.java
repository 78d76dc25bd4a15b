package unnamed;

import android.view.View;

/**
 * A cell of the image picker's grid (MediaAdapter kind 0, layout item_image): the cell's views in
 * {@link #binding} (number-badge frame, selection overlay, thumbnail, number text).
 */
public final class ImageViewHolder extends RecyclerViewHolder {
    public BindingViews binding;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
