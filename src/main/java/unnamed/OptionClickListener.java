package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

/**
 * A tap on a row of a player control's settings list (ListAdapter2 kind 1): the row becomes the
 * selected one and its value the player's playback speed.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final ListAdapter2 adapter;
    public final int position;

    public OptionClickListener(ListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (position != adapter.selectedPosition) {
            Player player = ((PlayerControlView) adapter.host).getPlayer();
            float[] values = (float[]) adapter.items;
            if (player != null && position < values.length) {
                player.setPlaybackSpeed(values[position]);
            }
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(previous);
            adapter.notifyItemChanged(position);
        }
    }
}
