package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's list adapters: a {@link RecyclerView.Adapter} over {@link RecyclerViewHolder}s. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
