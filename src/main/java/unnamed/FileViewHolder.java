/*
 * Caches a list row's two text views and its thumbnail, looked up once when the holder is built.
 * Keeps the PlayerControlView, and gives the row a click listener built from this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import np.NPFog;

public final class FileViewHolder extends RecyclerViewHolder {
   public final PlayerControlView adapter;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final ImageView thumbnail;

   public FileViewHolder(PlayerControlView adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // Rows are made focusable by hand below API 26.
      if (DeviceInfo.sdkVersion < 26) {
         itemView.setFocusable(true);
      }

      // Each id goes through NPFog.d before the lookup; a cast fails if the layout holds a
      // different view type under that id.
      View found = itemView.findViewById(NPFog.d(2101548544));
      this.primaryText = (TextView)found;
      found = itemView.findViewById(NPFog.d(2101548650));
      this.secondaryText = (TextView)found;
      found = itemView.findViewById(NPFog.d(2101548545));
      this.thumbnail = (ImageView)found;
      itemView.setOnClickListener(new ItemClickListener(this, 7));
   }
}
