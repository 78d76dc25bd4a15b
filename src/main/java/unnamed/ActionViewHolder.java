package unnamed;

import android.view.View;

/** A row of an ActionHolder list. */
public class ActionViewHolder extends RecyclerViewHolder {
    public ActionViewHolder(View itemView) {
        super(itemView);
    }
}
