package unnamed;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.render.RenderActivity;

/**
 * The render screen's lazy values and delayed steps, one kind each: 3 the failed dialog, 4 the
 * done dialog, 5 the cancel prompt (each inflated for the screen's dialog container, its buttons
 * wired to RenderClickListener), 6 the banner loader; 0 fades the billing call-to-action in, 7
 * hides the loading overlay once the screen is up.
 */
public final class RenderTask implements ResultSupplier {
    public final RenderActivity activity;
    public final int kind;

    public RenderTask(RenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RenderActivity activity = this.activity;
        VideoProcessingBinding binding = (VideoProcessingBinding) activity.getBinding();
        LayoutInflater inflater = activity.getLayoutInflater();
        switch (kind) {
            case 0: {
                BundleUtils.fadeIn(binding.layoutUiBilling);
                return UnitResult.INSTANCE;
            }
            case 3: {
                RenderFailedDialogBinding failed = (RenderFailedDialogBinding) DataBindingUtils.inflate(inflater, R.layout.dialog_render_failed, binding.containerDialog, false);
                BundleUtils.setOnSingleClick(failed.btnTryAgain, new RenderClickListener(activity, 5));
                BundleUtils.setOnSingleClick(failed.btnClose, new RenderClickListener(activity, 6));
                return failed;
            }
            case 4: {
                RenderDoneDialogBinding done = (RenderDoneDialogBinding) DataBindingUtils.inflate(inflater, R.layout.dialog_render_done, binding.containerDialog, false);
                BundleUtils.setOnSingleClick(done.btnOk, new RenderClickListener(activity, 4));
                return done;
            }
            case 5: {
                DialogCancelBinding cancel = (DialogCancelBinding) DataBindingUtils.inflate(inflater, R.layout.layout_dialog_cancel, binding.containerDialog, false);
                BundleUtils.setOnSingleClick(cancel.btnNo, new RenderClickListener(activity, 7));
                BundleUtils.setOnSingleClick(cancel.btnYes, new RenderClickListener(activity, 8));
                return cancel;
            }
            case 6:
                return new AdLoader(activity);
            default:
                BundleUtils.gone(binding.llLoading);
                return UnitResult.INSTANCE;
        }
    }
}
