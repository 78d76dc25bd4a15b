/*
 * Shows a non-cancelable watermark dialog for a BaseActivity and reports its use to Firebase
 * Analytics. onCreate logs a show event, inflates the data-binding layout and loads the background
 * image. It then attaches ClickListener instances to the dismiss button, remove layout and
 * continue text. The static handlers dismiss the dialog. The remove and continue handlers first
 * log their own event and then call onRemoveListener or onContinueListener if one is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.compress.video.reduce.size.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WatermarkDialog extends AppCompatDialog {
    public final BaseActivity context;
    public RemovedWatermarkDialogBinding binding;
    /**
     * May stay null; then the continue handler only logs and dismisses.
     */
    public ResultSupplier onContinueListener;
    /**
     * May stay null; then the remove handler only logs and dismisses.
     */
    public ResultSupplier onRemoveListener;

    public WatermarkDialog(BaseActivity activityContext) {
        super(activityContext, 0);
        this.context = activityContext;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Back presses and outside touches do not close the dialog, so it ends only through
        // dismiss calls such as those in the click handlers.
        setCancelable(false);

        Bundle bundle2 = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // A missing analytics instance aborts onCreate: throwUninitialized throws, and the throw
        // null after it keeps this branch from ever falling through.
        if (firebaseAnalytics == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("WatermarkDlg_Show", bundle2);

        LayoutInflater from = LayoutInflater.from(this.context);

        int i = RemovedWatermarkDialogBinding.LAYOUT_ID;

        // Inflated with no parent and then set as content, so the binding's rootLayout becomes the
        // dialog's view.
        RemovedWatermarkDialogBinding inflate = (RemovedWatermarkDialogBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.dialog_removed_watermark, null, false);
        inflate.getClass();
        this.binding = inflate;
        setContentView(inflate.rootLayout);

        RemovedWatermarkDialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            ImageLoader.throwUninitialized("binding");
            throw null;
        }

        RoundedImageView roundedImageView = dialogBinding.backgroundImage;
        roundedImageView.getClass();

        ImageLoader.load(roundedImageView, R.drawable.img_bg_removed_watermark);
        RemovedWatermarkDialogBinding dialogBinding2 = this.binding;
        if (dialogBinding2 == null) {
            ImageLoader.throwUninitialized("binding");
            throw null;
        }

        AppCompatImageView appCompatImageView = dialogBinding2.dismissButton;
        appCompatImageView.getClass();
        // Each ClickListener is built with this dialog and index 0, 1 or 2 for the three controls.
        BundleUtils.setClickListener(appCompatImageView, new ClickListener(this, 0));

        FrameLayout frameLayout = dialogBinding2.removeLayout;
        frameLayout.getClass();
        BundleUtils.setClickListener(frameLayout, new ClickListener(this, 1));

        AppCompatTextView appCompatTextView = dialogBinding2.continueText;
        appCompatTextView.getClass();
        BundleUtils.setClickListener(appCompatTextView, new ClickListener(this, 2));
    }

    /**
     * Closes the dialog without logging an event or calling either listener.
     */
    public static final void onDismissClick$lambda$1(WatermarkDialog watermarkDialog, View view2) {
        view2.getClass();
        watermarkDialog.dismiss();
    }

    public static final void onRemoveClick$lambda$2(WatermarkDialog watermarkDialog2, View view3) {
        view3.getClass();

        Bundle bundle2 = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("WatermarkDlg_Remove_Clicked", bundle2);

        // dismiss is called before the listener runs, so any listener code executes after the
        // dialog has been asked to close.
        watermarkDialog2.dismiss();

        ResultSupplier resultSupplier2 = watermarkDialog2.onRemoveListener;
        if (resultSupplier2 != null) {
            resultSupplier2.invoke();
        }
    }

    public static final void onContinueClick$lambda$3(WatermarkDialog watermarkDialog2, View view3) {
        view3.getClass();

        Bundle bundle2 = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }

        firebaseAnalytics.logEvent("WatermarkDlg_Continue_Clicked", bundle2);

        watermarkDialog2.dismiss();

        ResultSupplier resultSupplier2 = watermarkDialog2.onContinueListener;
        if (resultSupplier2 != null) {
            resultSupplier2.invoke();
        }
    }
}
