package unnamed;

import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;

/**
 * Work the compress-image screen posts to its views, by kind: 0 (one image) shows the image in the
 * thumbnail, 1 loads the banner into the banner container, 2 (several images) keeps the quality
 * sheet and its dim backdrop hidden until a list row opens them.
 */
public final class ActivityPostRunnable implements Runnable {
    public final CompressImageActivity activity;
    public final int kind;

    public ActivityPostRunnable(CompressImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageCompressBinding binding = (ImageCompressBinding) activity.getBinding();
        switch (kind) {
            case 0:
                ImageItem image = (ImageItem) activity.selectedImages.get(0);
                ImageLoader.loadImage(binding.imgThumbSingle, image.path);
                return;
            case 1:
                // The screen's banner unit and placement are not in the first commit.
                AdLoader.loadBannerWithDefaults((AdLoader) activity.lazyCallback.get(), "", "",
                        binding.bannerLayout, binding.bannerLayout.getHeight(), false, 48);
                return;
            default:
                BundleUtils.hide(binding.qualityLayoutMulti);
                BundleUtils.hide(binding.closeBtnAds);
        }
    }
}
