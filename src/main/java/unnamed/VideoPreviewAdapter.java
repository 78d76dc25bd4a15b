/*
 * Binds a list of video path strings to pages that each hold a player view and a watermark image.
 * onCreateViewHolder inflates a page and wraps its two required child views in a binding.
 * onBindViewHolder puts click listeners on two optional controls inside the player, shows or hides
 * the watermark, and hands the position and player to the activity. onViewAttachedToWindow repeats
 * that hand-off whenever a page is attached again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

public final class VideoPreviewAdapter extends BaseListAdapter {
    public final List items;
    public final ViewVideoActivity activity;
    /**
     * When false, every bound page hides the watermark, whatever premiumChecker would return.
     */
    public final boolean showWatermark;
    /**
     * Invoked on each bind while the watermark is enabled; a true result hides the watermark.
     */
    public final ViewVideoActionInvoker premiumChecker;

    public VideoPreviewAdapter(ArrayList items, ViewVideoActivity activity, boolean enableWatermark, ViewVideoActionInvoker premiumChecker) {
        super();
        this.items = items;
        this.activity = activity;
        this.showWatermark = enableWatermark;
        this.premiumChecker = premiumChecker;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        VideoPreviewViewHolder previewHolder = (VideoPreviewViewHolder)holder;
        String path = (String)this.items.get(position);
        VideoPreviewAdapter adapter = previewHolder.adapter;
        // Dereferences path so that a null list entry fails here with NullPointerException before
        // any listener captures it.
        path.getClass();
        PlayerView v = previewHolder.playerView;
        ImageView imageView = (ImageView)v.findViewById(NPFog.d(2101548747));
        View clickView = v.findViewById(NPFog.d(2101548750));
        // Both controls are looked up inside the player view and may be absent; a missing one
        // simply gets no listener.
        if(clickView != null) {
            clickView.setOnClickListener(new ItemClickListener(adapter, path));
        }

        if(imageView != null) {
            imageView.setOnClickListener(new WatermarkClickListener(adapter, path, imageView));
        }

        LocationSource binding = previewHolder.binding;
        if(adapter.showWatermark) {
            AppCompatImageView watermark = (AppCompatImageView)binding.image;
            ImageLoader.loadImage(watermark, R.drawable.img_water_mark);
            // 8 is View.GONE and 0 is View.VISIBLE, so the watermark disappears exactly when
            // premiumChecker returns true.
            watermark.setVisibility(((Boolean)adapter.premiumChecker.invoke()).booleanValue() ? 8 : 0);
        }
        else {
            BundleUtils.hide(((AppCompatImageView)binding.image));
        }

        // Passes the bound position and its PlayerView to the activity, which may attach a player
        // to this page.
        this.activity.attachPlayerIfCurrent(position, v);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2101614404), parent, false);
        int id = R.id.imgWaterMark;
        // Looks up the watermark first, then the player. id tracks whichever lookup failed, so the
        // error names that view; for example, a missing player_view reports player_view.
        AppCompatImageView imgWaterMark = (AppCompatImageView)Dispatcher.findChildViewById(v, id);
        if(imgWaterMark != null) {
            PlayerView playerView = (PlayerView)Dispatcher.findChildViewById(v, R.id.player_view);
            if(playerView != null) {
                LocationSource binding = new LocationSource(((FrameLayout)v), imgWaterMark, playerView);
                return new VideoPreviewViewHolder(this, binding);
            }

            id = R.id.player_view;
        }

        Logger.fail("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        // Reached only when a required child view is missing, after Logger.fail has been called
        // with its resource name.
        return null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerViewHolder holder) {
        VideoPreviewViewHolder previewHolder = (VideoPreviewViewHolder)holder;
        int pos = previewHolder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer tied to an adapter
        // position.
        if(pos != -1) {
            this.activity.attachPlayerIfCurrent(pos, previewHolder.playerView);
        }
    }
}
