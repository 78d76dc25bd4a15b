package unnamed;

import android.view.View;

/** A row of an ItemClickHolder list. */
public class ItemClickViewHolder extends RecyclerViewHolder {
    public ItemClickViewHolder(View itemView) {
        super(itemView);
    }
}
