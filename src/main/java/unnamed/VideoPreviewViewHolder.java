package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

/**
 * One page of the video viewer ({@link VideoPreviewAdapter}): its player view, and the watermark,
 * which {@link #resizeVideo} keeps on the video's picture rather than on the bars around it.
 */
public final class VideoPreviewViewHolder extends RecyclerViewHolder {
    public final VideoPreviewAdapter adapter;
    public final LocationSource binding;
    public final PlayerView playerView;
    public final SizeConfig sizeConfig = new SizeConfig();
    /** Displayed size of the current video (sides swapped for a rotated one). */
    public int videoWidth;
    public int videoHeight;

    /** Whether the watermark follows the picture: only while the watermark is shown. */
    public static final class SizeConfig {
        public boolean isEnabled;
    }

    public VideoPreviewViewHolder(VideoPreviewAdapter adapter, LocationSource binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.playerView = binding.playerView;
        sizeConfig.isEnabled = adapter.showWatermark;
    }

    /**
     * Moves the watermark by the bars the player leaves around a video of this size (fitted into
     * the page, centred), towards the side its layout gravity puts it on.
     */
    public void resizeVideo(int width, int height) {
        View page = itemView;
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (pageWidth == 0 || pageHeight == 0) {
            page.post(() -> resizeVideo(width, height));
            return;
        }
        float scale = Math.min(pageWidth / (float) width, pageHeight / (float) height);
        float barX = (pageWidth - width * scale) / 2f;
        float barY = (pageHeight - height * scale) / 2f;
        View watermark = binding.image;
        ViewGroup.LayoutParams params = watermark.getLayoutParams();
        int gravity = params instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) params).gravity != -1
                ? ((FrameLayout.LayoutParams) params).gravity : Gravity.TOP | Gravity.START;
        int horizontal = Gravity.getAbsoluteGravity(gravity, page.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        watermark.setTranslationX(horizontal == Gravity.RIGHT ? -barX : horizontal == Gravity.CENTER_HORIZONTAL ? 0f : barX);
        watermark.setTranslationY(vertical == Gravity.BOTTOM ? -barY : vertical == Gravity.CENTER_VERTICAL ? 0f : barY);
    }
}
