/*
 * Adapter for a video picker grid, backed by VideoItem rows, that shows a Glide-loaded thumbnail,
 * a duration label and a selection marker. The marker is a numbered circle when showSelectNumber
 * is set and a tick otherwise. selectedItems holds the ordered selection. syncSelection copies
 * each row's position in that list into its selected and selectIndex fields, and onBindViewHolder
 * draws from those fields, so the list and the flags stay consistent only after a sync.
 * onCreateViewHolder builds an ItemVideoBinding from the inflated row, and each bound row gets a
 * SelectClickListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.widget.SquareImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import np.NPFog;

public final class VideoSelectAdapter extends BaseListAdapter {
    public final Context context;
    /**
     * Picks the marker style: a one-based selection number in a circle, or a tick image.
     */
    public final boolean showSelectNumber;
    public final List items;
    /**
     * Order matters here, because an item's index in this list becomes its selectIndex.
     */
    public final List selectedItems;
    public int selectedPosition;

    public ListVideoLambda listener;
    public SelectionHost selectionHost;

    public VideoSelectAdapter(Context context, boolean showSelectNumber, ArrayList items, ArrayList selectedItems) {

        // These getClass calls throw NullPointerException for null lists before any field is set.
        items.getClass();
        selectedItems.getClass();
        this.context = context;
        this.showSelectNumber = showSelectNumber;
        this.items = items;
        this.selectedItems = selectedItems;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int i) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        // The item is looked up by the holder's current adapter position, while the click listener
        // below receives the bind argument i.
        VideoItem videoItem = (VideoItem) this.items.get(holder.getAdapterPosition());
        videoItem.getClass();
        VideoSelectAdapter adapter = holder.adapter;
        Context adapterContext = adapter.context;
        RequestBuilder<Drawable> request = Glide.with(adapterContext).load(videoItem.path);
        ItemVideoBinding itemVideoBinding = holder.binding;
        SquareImageView imgThumb = (SquareImageView) itemVideoBinding.imgThumb;
        TextView tvSelectNumber = (AppCompatTextView) itemVideoBinding.tvSelectNumber;

        FrameLayout bgText = (FrameLayout) itemVideoBinding.bgText;
        request.into(imgThumb);
        AppCompatTextView textView = (AppCompatTextView) itemVideoBinding.txtTime;

        long j = videoItem.duration;
        // Duration is divided by 1000 with integer division before formatting, so 65432 gives 65.
        textView.setText(TimeFormatUtil.formatSeconds(j / 1000L));
        boolean showNumber = adapter.showSelectNumber;
        AppCompatImageView imgChooseVideoEx = (AppCompatImageView) itemVideoBinding.imgChooseVideoEx;
        // The two marker modes are exclusive: numbered mode shows the circle container and hides
        // the tick image, and the other mode does the reverse.
        if (showNumber) {
            ViewUtils.hide(imgChooseVideoEx);

            ViewUtils.show(bgText);

        } else {
            ViewUtils.show(imgChooseVideoEx);
            ViewUtils.hide(bgText);
        }

        SquareImageView imgOpa = (SquareImageView) itemVideoBinding.imgOpa;

        // selectIndex is zero-based, so the first selected video, with index 0, shows "1".
        if (videoItem.selected) {
            imgOpa.setImageResource(R.drawable.img_opa_selected);
            if (showNumber) {
                bgText.setBackgroundResource(R.drawable.bg_circle_simple);
                ViewUtils.show(tvSelectNumber);

                tvSelectNumber.setText(String.valueOf(videoItem.selectIndex + 1));
            } else {
                imgChooseVideoEx.setImageResource(R.drawable.img_tick);
            }
        } else {
            // Holders are recycled, so this branch must reset every view the selected branch
            // changes, including the overlay, circle background and number visibility.
            imgOpa.setImageResource(R.drawable.img_opa);
            if (showNumber) {
                bgText.setBackgroundResource(R.drawable.bg_circle_stroke);
                ViewUtils.hide(tvSelectNumber);

            } else {
                imgChooseVideoEx.setImageResource(R.drawable.bg_circle);
            }
        }

        View view = holder.itemView;
        view.getClass();
        // The listener gets the item, this adapter, the bind position and the holder.
        ViewUtils.setOnClick(view, new SelectClickListener(videoItem, this, i, holder));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        Configuration configuration = context.getResources().getConfiguration();
        int layoutId = NPFog.d(2101614409);
        // Inflate with a fixed font scale so the item ignores the system text size
        Configuration configuration2 = new Configuration(configuration);
        configuration2.fontScale = 1.0f;
        View inflate = LayoutInflater.from(context.createConfigurationContext(configuration2)).inflate(layoutId, viewGroup, false);

        // Child views are looked up one by one, and i2 always holds the id of the last lookup
        // tried, so a failure reports which view was missing.
        int i2 = R.id.bgText;
        FrameLayout bgText = (FrameLayout) ViewFinder.findChildViewById(inflate, i2);
        if (bgText != null) {
            i2 = R.id.img_choose_video_ex;
            AppCompatImageView imgChooseVideoEx = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i2);
            if (imgChooseVideoEx != null) {
                i2 = R.id.imgOpa;
                SquareImageView imgOpa = (SquareImageView) ViewFinder.findChildViewById(inflate, i2);
                if (imgOpa != null) {
                    i2 = R.id.imgPlay;
                    AppCompatImageView imgPlay = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i2);
                    if (imgPlay != null) {
                        i2 = R.id.imgThumb;
                        SquareImageView imgThumb = (SquareImageView) ViewFinder.findChildViewById(inflate, i2);
                        if (imgThumb != null) {
                            i2 = R.id.tvSelectNumber;
                            AppCompatTextView tvSelectNumber = (AppCompatTextView) ViewFinder.findChildViewById(inflate, i2);
                            if (tvSelectNumber != null) {
                                i2 = R.id.txtTime;
                                AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, i2);
                                if (textView != null) {
                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;

                                    ItemVideoBinding binding = new ItemVideoBinding(relativeLayout, bgText, imgChooseVideoEx, imgOpa, imgThumb, tvSelectNumber, textView);



                                    return new VideoViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the message names the resource of
        // the missing id.
        Logger.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }

    /**
     * Brings each item's selected and selectIndex in line with selectedItems and rebinds only the
     * rows whose state changed. For example, with selectedItems [B, A], B gets index 0 and A gets
     * index 1, and any other previously selected item is cleared.
     */
    public final void syncSelection() {
        Iterator it = this.items.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // Guards the int counter against wrapping negative on a list longer than
            // Integer.MAX_VALUE.
            if (i < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            VideoItem item = (VideoItem) it.next();
            // indexOf matches by equals and returns the first match, so a duplicate entry in the
            // selection takes its earliest position.
            int indexOf = this.selectedItems.indexOf(item);
            // The item is not in the selection, so it is cleared, but only if it was marked
            // selected.
            if (indexOf == -1) {
                if (((VideoItem) this.items.get(i)).selected) {
                    ((VideoItem) this.items.get(i)).selected = false;
                    ((VideoItem) this.items.get(i)).selectIndex = -1;
                    notifyItemChanged(i);
                }
            } else if (((VideoItem) this.items.get(i)).selected) {
                // The item is already selected, so only a change of position in the selection
                // triggers a rebind.
                if (((VideoItem) this.items.get(i)).selectIndex != indexOf) {
                    ((VideoItem) this.items.get(i)).selectIndex = indexOf;

                    notifyItemChanged(i);
                }
            } else {

                ((VideoItem) this.items.get(i)).selected = true;
                ((VideoItem) this.items.get(i)).selectIndex = indexOf;
                // The item is newly selected, so it takes its position in the selection and is
                // redrawn.
                notifyItemChanged(i);
            }
            // The counter advances once per item, which keeps i equal to the iterator's position.
            i = i2;
        }
    }
}
