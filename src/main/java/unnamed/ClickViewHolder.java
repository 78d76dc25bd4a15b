package unnamed;

import android.view.View;

/** A row of a ClickHolder list. */
public class ClickViewHolder extends RecyclerViewHolder {
    public ClickViewHolder(View itemView) {
        super(itemView);
    }
}
