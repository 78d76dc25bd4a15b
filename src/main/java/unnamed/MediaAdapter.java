/*
 * Serves two unrelated RecyclerView lists from one class, with the mode chosen by the constructor
 * and fixed in viewType. Mode 0 is an image grid for ListImageActivity showing each ImageItem's
 * thumbnail and selection badge. Mode 1 is a settings list for a PlayerControlView with a title,
 * an optional subtitle and an optional icon per row. The three Object fields hold different types
 * in each mode and each method casts them by viewType. In mode 0, syncSelection copies the order
 * of ImageViewModel.selectedItems into the items and refreshes only the rows that changed.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public final class MediaAdapter extends BaseListAdapter {
    /**
     * Set only to 0 (image grid) or 1 (settings list) by the constructors.
     */
    public final int viewType;
    /**
     * Set only in mode 1, where it holds the PlayerControlView; null in mode 0.
     */
    public Object settingsHost;
    public final Object contextOrTitles;
    public final Object dataList;
    public final Object selectionOrIcons;

    public MediaAdapter(ListImageActivity activity, ArrayList dataList, ImageViewModel selection) {
        super();
        this.viewType = 0;
        // getClass() here acts as a null check: a null list or selection throws
        // NullPointerException at construction.
        dataList.getClass();
        selection.getClass();
        this.contextOrTitles = activity;
        this.dataList = dataList;
        this.selectionOrIcons = selection;
    }

    public MediaAdapter(PlayerControlView host, String[] titles, Drawable[] icons) {
        super();
        this.viewType = 1;
        this.settingsHost = host;
        this.contextOrTitles = titles;
        // Subtitles start as an array of nulls the same length as the titles, so each row's
        // subtitle view is hidden while its entry is null.
        this.dataList = new String[titles.length];
        this.selectionOrIcons = icons;
    }

    @Override
    public final int getItemCount() {
        int i = this.viewType;
        Object item = this.dataList;
        Object obj = this.contextOrTitles;
        return switch (i) {
            case 0 -> ((List) item).size();
            default -> ((String[]) obj).length;
        };
    }

    @Override
    public long getItemId(int i) {
        // In the settings list the position doubles as a stable id; the image grid keeps the base
        // class behaviour.
        return this.viewType != 1 ? super.getItemId(i) : i;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        int i = this.viewType;
        Object item = this.dataList;
        Object obj = this.contextOrTitles;
        switch (i) {
            case 0:
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                List list = (List) item;
                ImageItem imageItem = (ImageItem) list.get(imageHolder.getAdapterPosition());
                ListImageActivity listImageActivity = (ListImageActivity) obj;
                // Glide loads the thumbnail from the item's path into the third view of the
                // binding. The selection state comes from the item at the holder's adapter
                // position.
                RequestBuilder<Drawable> request = Glide.with(listImageActivity).load(((ImageItem) list.get(position)).path);
                // The badge shows selectIndex plus one, so the first selected item (index 0) reads
                // "1". Unselected items hide the badge and use the stroke background and plain
                // overlay.
                BindingViews binding = imageHolder.binding;
                request.into((SquareImageView) binding.third);
                ((FrameLayout) binding.first).setBackgroundResource(imageItem.selected ? R.drawable.bg_circle_simple : R.drawable.bg_circle_stroke);
                ((SquareImageView) binding.second).setImageResource(imageItem.selected ? R.drawable.img_opa_selected : R.drawable.img_opa);
                ((AppCompatTextView) binding.fourth).setVisibility(imageItem.selected ? View.VISIBLE : View.GONE);
                ((AppCompatTextView) binding.fourth).setText(String.valueOf(imageItem.selectIndex + 1));
                RelativeLayout relativeLayout = (RelativeLayout) binding.root;
                relativeLayout.getClass();
                // Clicks go through a DispatchAction that carries this adapter and the item.
                BundleUtils.setOnClick(relativeLayout, new DispatchAction(this, 2, imageItem));
                break;
            default:
                FileViewHolder fileViewHolder = (FileViewHolder) holder;
                // Rows the player can't support are not removed but shrunk to 0 by 0, which keeps
                // positions aligned with the title, subtitle and icon arrays.
                if (isTrackSupported(position)) {
                    fileViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    fileViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                fileViewHolder.primaryText.setText(((String[]) obj)[position]);
                String str = ((String[]) item)[position];
                if (str == null) {
                    fileViewHolder.secondaryText.setVisibility(View.GONE);
                } else {
                    fileViewHolder.secondaryText.setText(str);
                }
                // Icons are indexed by the same position as titles, so the icon array must be at
                // least as long as the titles array.
                Drawable drawable = ((Drawable[]) this.selectionOrIcons)[position];
                if (drawable == null) {
                    fileViewHolder.thumbnail.setVisibility(View.GONE);
                } else {
                    fileViewHolder.thumbnail.setImageDrawable(drawable);
                }
                break;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter's own mode, not on the viewType parameter, which is ignored.
        switch (this.viewType) {
            case 0:
                ListImageActivity listImageActivity = (ListImageActivity) this.contextOrTitles;
                // Inflates with a copy of the configuration whose fontScale is forced to 1.0, so
                // the item's text ignores the system font size setting.
                Configuration configuration = new Configuration(listImageActivity.getResources().getConfiguration());
                configuration.fontScale = 1.0F;
                View viewInflate = LayoutInflater.from(listImageActivity.createConfigurationContext(configuration)).inflate(R.layout.item_image, parent, false);
                // i tracks the id currently being looked up, so if any of the four views is
                // missing the failure message names that id.
                int i = R.id.bgText;
                FrameLayout frameLayout = (FrameLayout) Dispatcher.findChildViewById(viewInflate, R.id.bgText);
                if (frameLayout != null) {
                    i = R.id.imgOpa;
                    SquareImageView squareImageView = (SquareImageView) Dispatcher.findChildViewById(viewInflate, R.id.imgOpa);
                    if (squareImageView != null) {
                        i = R.id.imgThumb;
                        SquareImageView squareImageView2 = (SquareImageView) Dispatcher.findChildViewById(viewInflate, R.id.imgThumb);
                        if (squareImageView2 != null) {
                            i = R.id.tvSelectNumber;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) Dispatcher.findChildViewById(viewInflate, R.id.tvSelectNumber);
                            if (appCompatTextView != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                                BindingViews binding = new BindingViews(relativeLayout, frameLayout, squareImageView, squareImageView2, appCompatTextView, 7);
                                ImageViewHolder imageHolder = new ImageViewHolder(relativeLayout);
                                imageHolder.binding = binding;
                                return imageHolder;
                            }
                        }
                    }
                }
                Logger.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                return null;
            default:
                PlayerControlView controlView = (PlayerControlView) this.settingsHost;
                // The settings row is inflated with the control view's own context, and the holder
                // is given the control view.
                return new FileViewHolder(controlView, LayoutInflater.from(controlView.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false));
        }
    }

    /**
     * Only meaningful in mode 1, since it casts settingsHost to PlayerControlView. Without a
     * player every row is hidden. Otherwise row 0 needs command 13, row 1 needs both 30 and 29,
     * and every later row is shown.
     */
    public boolean isTrackSupported(int position) {
        Object obj = this.settingsHost;
        Player player = ((PlayerControlView) obj).getPlayer();
        if (player != null) {
            if (position == 0) {
                if (player.isCommandAvailable(13)) {
                    return true;
                }
            } else if (position != 1 || player.isCommandAvailable(30) && player.isCommandAvailable(29)) {
                return true;
            }
        }
        return false;
    }

    public void syncSelection() {
        List item = (List) this.dataList;
        int i = 0;
        for (Object obj : item) {
            int i2 = i + 1;
            // i goes negative only if the count passes Integer.MAX_VALUE, and then Kotlin's
            // index-overflow error is raised.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The item's index in selectedItems is its selection order, and -1 means it is not
            // selected. For example, with selectedItems [B, A], item A gets selectIndex 1 and its
            // badge reads "2".
            int iIndexOf = ((ImageViewModel) this.selectionOrIcons).selectedItems.indexOf((ImageItem) obj);
            // notifyItemChanged runs only when selected or selectIndex actually changes, so
            // unchanged rows are not rebound.
            if (iIndexOf == -1) {
                if (((ImageItem) item.get(i)).selected) {
                    ((ImageItem) item.get(i)).selected = false;
                    ((ImageItem) item.get(i)).selectIndex = -1;
                    notifyItemChanged(i);
                }
            } else if (((ImageItem) item.get(i)).selected) {
                if (((ImageItem) item.get(i)).selectIndex != iIndexOf) {
                    ((ImageItem) item.get(i)).selectIndex = iIndexOf;
                    notifyItemChanged(i);
                }
            } else {
                ((ImageItem) item.get(i)).selected = true;
                ((ImageItem) item.get(i)).selectIndex = iIndexOf;
                notifyItemChanged(i);
            }
            i = i2;
        }
    }
}
