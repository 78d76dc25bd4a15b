package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obrinex.compress.video.reduce.size.R;

/** A row of a player control's settings list (ListAdapter2 kind 1): its label and its check. */
public final class OptionHolder extends RecyclerViewHolder {
    public final TextView label;
    public final View indicator;

    public OptionHolder(View itemView) {
        super(itemView);
        this.label = itemView.findViewById(R.id.exo_text);
        this.indicator = itemView.findViewById(R.id.exo_check);
    }
}
