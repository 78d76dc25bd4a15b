package unnamed;

import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;

import kotlin.Unit;

/**
 * The compress-image screen's no-argument steps, by kind: 0 makes the list adapter of the chosen
 * images (imageAdapterHolder), 1 the banner loader (lazyCallback), 2 runs 300 ms after the views
 * are set up and takes away the block over the ad area.
 */
public final class ActivityFactory implements ResultSupplier {
    public final CompressImageActivity activity;
    public final int kind;

    public ActivityFactory(CompressImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ImageListAdapter(activity, activity.selectedImages);
            case 1:
                return new AdLoader(activity);
            default:
                BundleUtils.hide(((ImageCompressBinding) activity.getBinding()).blockViewAds);
                return Unit.INSTANCE;
        }
    }
}
