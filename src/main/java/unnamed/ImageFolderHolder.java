package unnamed;

import android.view.View;

/** A folder row of the image screen's folder list ({@link ListAdapter2}): its views ({@link ItemBinding}). */
public final class ImageFolderHolder extends RecyclerViewHolder {
    public ItemBinding binding;

    public ImageFolderHolder(View itemView) {
        super(itemView);
    }

    /** The row's position in the adapter it is bound to. */
    public int getBoundPosition() {
        return getBindingAdapterPosition();
    }
}
