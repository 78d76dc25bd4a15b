package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Base view holder of the app's list adapters (a {@link RecyclerView.ViewHolder}). */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
