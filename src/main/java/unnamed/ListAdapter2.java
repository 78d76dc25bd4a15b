package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

public final class ListAdapter2 extends BaseListAdapter {

    public final int kind;

    public final Object context;
    public final Object items;
    public int selectedPosition;
    public Object host;

    // Constructor cho nhánh 0
    public ListAdapter2(ListImageActivity context, ArrayList items) {
        super();
        kind = 0;
        this.context = context;
        this.items = items;
        selectedPosition = -1;
    }

    // Constructor cho nhánh 1
    public ListAdapter2(OptionPicker host, String[] themeIds, float[] themeValues) {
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
                        .setText(((List<ImageFolder>) items).get(position).name);

                ListImageActivity activity = (ListImageActivity) context;
                com.bumptech.glide.a.b(activity).c(activity)
                        .n(((List<ImageFolder>) items).get(position).thumbnail)
                        .C((AppCompatImageView) binding.image);

                if (holder.getBoundPosition() == selectedPosition) {
                    ((AppCompatTextView) binding.title).setTextColor(ContextColors.getColor(activity, R.color.primary_));
                } else {
                    ((AppCompatTextView) binding.title).setTextColor(ContextColors.getColor(activity, R.color.primary_dark));
                }

                ((AppCompatTextView) binding.count)
                        .setText(String.valueOf(((List<ImageFolder>) items).get(position).count));

                ViewUtils.setClickAction((RelativeLayout) binding.root,
                        new DispatchAction(this, 1, holder));

                break;
            }
            default: {
                OptionHolder vh = (OptionHolder) viewHolder;
                View radio = vh.indicator;
                View container = vh.itemView;

                String[] list = (String[]) context;
                if (position < list.length) {
                    vh.label.setText(list[position]);
                }

                if (position == selectedPosition) {
                    container.setSelected(true);
                    radio.setVisibility(View.VISIBLE);
                } else {
                    container.setSelected(false);
                    radio.setVisibility(View.INVISIBLE);
                }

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
                holder.binding = binding;
                return holder;
            }
            default: {
                View view = LayoutInflater.from(((OptionPicker) host).getContext())
                        .inflate(NPFog.d(2101614431), parent, false);
                return new OptionHolder(view);
            }
        }
    }
}
