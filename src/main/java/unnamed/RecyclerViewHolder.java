package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Base view holder of the app's list adapters (a {@link RecyclerView.ViewHolder}). */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** Whether RecyclerView may recycle this holder ({@link #setIsRecyclable}). */
    public final void setRecyclable(boolean recyclable) {
        setIsRecyclable(recyclable);
    }

    /**
     * Whether the holder's data is no longer valid (its item removed, or the data set changed
     * since it was bound): RecyclerView then gives it no adapter position.
     */
    public final boolean isInvalid() {
        return getBindingAdapterPosition() == RecyclerView.NO_POSITION;
    }
}
