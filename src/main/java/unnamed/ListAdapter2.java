/*
 * Serves both lists from one adapter by branching every callback on kind, which each constructor
 * fixes. The untyped fields context and items are cast differently per kind, so a branch must only
 * read them under its own kind. Binding reads selectedPosition to mark one row. Each row hands its
 * taps to DispatchAction or OptionClickListener, and both receive this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.media3.ui.PlayerControlView;

import com.bumptech.glide.Glide;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

/**
 * Two list adapters, by kind: 0 the image screen's folders (name, first image, count; the picked
 * folder highlighted), 1 the options of a player control's settings list (labels with a check on
 * the selected one; a tap picks its value).
 */
public final class ListAdapter2 extends BaseListAdapter {

    public final int kind;

    /**
     * For kind 0 this is the activity, used for Glide and for colours. For kind 1 it is the label
     * array, which also sets the row count.
     */
    public final Object context;
    /**
     * For kind 0 this is the folder list. For kind 1 it is the float values, paired with the
     * labels by index.
     */
    public final Object items;
    /**
     * Index of the row to highlight. Kind 0 starts at -1, so no folder is highlighted until it is
     * set. Kind 1 leaves the default 0, so the first option shows as selected.
     */
    public int selectedPosition;
    /**
     * Set only for kind 1, where it supplies the context for inflating rows.
     */
    public Object host;

    // Kind 0: the image folders.
    public ListAdapter2(ListImageActivity context, ArrayList items) {
        super();
        kind = 0;
        this.context = context;
        this.items = items;
        selectedPosition = -1;
    }

    // Kind 1: the option labels and their values.
    public ListAdapter2(PlayerControlView host, String[] themeIds, float[] themeValues) {
        super();
        kind = 1;
        this.host = host;
        this.context = themeIds;
        this.items = themeValues;
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return ((List) items).size();
            default:
                // Kind 1 counts labels, not values; for example, 4 labels give 4 rows whatever the
                // length of the value array.
                return ((String[]) context).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        switch (kind) {
            case 0: {
                ImageFolderHolder holder = (ImageFolderHolder) viewHolder;
                ItemBinding binding = holder.binding;

                ((AppCompatTextView) binding.title)
                        .setText(((List<FolderItem>) items).get(position).name);

                ListImageActivity activity = (ListImageActivity) context;
                Glide.with(activity)
                        .load(((List<FolderItem>) items).get(position).thumbnailPath)
                        .into((AppCompatImageView) binding.image);

                // Compares the holder's bound position rather than the position argument. The
                // folder at the selected index gets the primary_ colour and the rest get
                // primary_dark.
                if (holder.getBoundPosition() == selectedPosition) {
                    ((AppCompatTextView) binding.title).setTextColor(ContextCompat.getColor(activity, R.color.primary_));
                } else {
                    ((AppCompatTextView) binding.title).setTextColor(ContextCompat.getColor(activity, R.color.primary_dark));
                }

                ((AppCompatTextView) binding.count)
                        .setText(String.valueOf(((List<FolderItem>) items).get(position).count));

                // The root's tap is routed to DispatchAction, given this adapter, the code 1 and
                // the holder.
                ViewUtils.setClickAction((RelativeLayout) binding.root,
                        new DispatchAction(this, 1, holder));

                break;
            }
            default: {
                OptionHolder vh = (OptionHolder) viewHolder;
                View radio = vh.indicator;
                View container = vh.itemView;

                String[] list = (String[]) context;
                // Guards the label lookup, so a position beyond the array leaves the recycled
                // row's previous text in place.
                if (position < list.length) {
                    vh.label.setText(list[position]);
                }

                // The selected row gets the selected state and a visible indicator. Other rows use
                // INVISIBLE, which hides the indicator but keeps its layout space.
                if (position == selectedPosition) {
                    container.setSelected(true);
                    radio.setVisibility(View.VISIBLE);
                } else {
                    container.setSelected(false);
                    radio.setVisibility(View.INVISIBLE);
                }

                // A fresh listener is made on each bind and captures this position, so rebinding a
                // recycled view replaces its old listener.
                container.setOnClickListener(new OptionClickListener(this, position));
                break;
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0: {
                ItemBinding binding = ItemBinding.inflate(
                        LayoutInflater.from((ListImageActivity) context),
                        parent);
                ImageFolderHolder holder = new ImageFolderHolder((RelativeLayout) binding.root);
                // The binding is kept on the holder so that onBindViewHolder can reach the title,
                // image and count views.
                holder.binding = binding;
                return holder;
            }
            default: {
                View view = LayoutInflater.from(((PlayerControlView) host).getContext())
                        .inflate(NPFog.d(2101614431), parent, false);
                return new OptionHolder(view);
            }
        }
    }
}
