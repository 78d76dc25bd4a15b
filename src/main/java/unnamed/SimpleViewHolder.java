/*
 * A RecyclerView holder that only passes its item view to the superclass; VIEW_TYPE is 0.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends RecyclerViewHolder {
    public static final int VIEW_TYPE = 0;

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
