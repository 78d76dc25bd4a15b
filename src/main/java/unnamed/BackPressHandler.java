/*
 * Back-press callback that uses kind to choose one of four screens, stored as an untyped target.
 * Kind 0 logs a single-image or multi-image event and finishes the image compression screen. Kind
 * 1 does the same for video, but only when the dialog container has no child; it then stops the
 * player and either opens the main screen or finishes. Kind 2 finishes the app list screen. Any
 * other kind lets the image list screen go back or exit. The target must have the type its kind
 * expects, or the cast fails.
 */
package unnamed;

import android.widget.FrameLayout;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

public final class BackPressHandler extends BackCallback {
    public final int kind;
    public final Object target;

    public BackPressHandler(Activity2 activity, int kind) {
        super(true);
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onBackPressed() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CompressImageActivity compressImageActivity = (CompressImageActivity)target;
                // The event name depends on whether exactly one image was selected. Zero or
                // several images both log the multi event.
                if(compressImageActivity.selectedImages.size() == 1){
                    compressImageActivity.logEvent("ImgCompressScr_Single_Back_Clicked");
                }else{
                    compressImageActivity.logEvent("ImgCompressScr_Multi_Back_Clicked");
                }
                compressImageActivity.finish();
                return;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) target;
                Object result;
                try {
                    // Looks up the dialog container's child. Any thrown error is wrapped in a
                    // FailureResult instead of escaping.
                    result = AppConfig.getChild(((CompressVideoBinding) compressVideoActivity.getBinding()).containerDialog);
                } catch (Throwable error) {
                    result = new FailureResult(error);
                }
                // A failed lookup is treated the same as having no child, so the press goes on to
                // close the screen.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    result = null;
                }
                // The screen closes only when no dialog child is present. Otherwise this press
                // does nothing here.
                if (result == null) {
                    if(compressVideoActivity.videoList.size() == 1){
                        compressVideoActivity.logEvent("CompressScr_Single_Back_Clicked");
                    }else{
                        compressVideoActivity.logEvent("CompressScr_Multi_Back_Clicked");
                    }
                    compressVideoActivity.getPlayer().stop();
                    // A screen opened from preview goes to the main screen instead of finishing.
                    // The extra defaults to false when it is absent.
                    if(compressVideoActivity.getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW",false)){
                        compressVideoActivity.openMainActivity();
                    }else{
                        compressVideoActivity.finish();
                    }
                }
                return;
            case 2:
                ((EcoListAppActivity)target).finish();
                return;
            default:
                ListImageActivity listImageActivity = (ListImageActivity) target;
                // When images are loaded, back goes through ActivityActions.onBack. Otherwise the
                // screen leaves directly, by the same preview rule as the video case.
                if(listImageActivity.hasLoadedImages){
                    ActivityActions.onBack(listImageActivity);
                }else{
                    if(listImageActivity.fromPreview){
                        listImageActivity.openMainActivity();
                    }else{
                        listImageActivity.finish();
                    }
                }
        }
    }
}
