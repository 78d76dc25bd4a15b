/*
 * A bottom-sheet dialog fragment that asks for media storage permission. show logs a
 * Permission_Media_Show analytics event before displaying the dialog under the tag showStorage.
 * onCreateView inflates and stores the binding. onViewCreated then uses that binding to relabel
 * the main button when asked and to attach a click handler to the dialog container. The binding
 * must therefore be set by onCreateView before onViewCreated runs; otherwise an
 * uninitialized-property error is raised.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class StoragePermissionDialog extends BaseDialogFragment {
    /**
     * When true, onViewCreated replaces the main button's text with the allow-per-photo string, so
     * it must be set before the view is created.
     */
    public boolean showAllowPerPhoto;
    public FragmentBottomStoragePermissionBinding binding;
    public ResultSupplier viewModel;

    @Override
    public final void onViewCreated(View view) {
        // getClass serves as a null check on the view.
        view.getClass();
        if (this.showAllowPerPhoto) {
            FragmentBottomStoragePermissionBinding permissionBinding = this.binding;
            if (permissionBinding == null) {
                ImageLoader.throwUninitializedProperty("binding");
                throw null;
            }
            permissionBinding.btnCompress.setText(getString(com.obrinex.compress.video.reduce.size.R.string.allow_per_photo));
        }
        FragmentBottomStoragePermissionBinding permissionBinding2 = this.binding;
        if (permissionBinding2 != null) {
            AppCompatTextView appCompatTextView = permissionBinding2.containerDialog;
            appCompatTextView.getClass();
            // Clicks on the container are routed to an ActionDispatcher with action 2.
            BundleUtils.setOnClick(appCompatTextView, new ActionDispatcher(this, 2));
        } else {
            ImageLoader.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public Dialog onCreateDialog() {
        Context context = requireContext();
        // Passes the fragment's theme field so the sheet uses the configured style.
        int i = this.theme;
        return new BottomSheetDialog(context, i);
    }

    @Override
    public void show(FragmentManager manager, String str) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // Analytics must be initialized before show. If it is not, the dialog is never shown and
        // an error is thrown instead.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("Permission_Media_Show", bundle);
            super.show(manager, "showStorage");
        } else {
            ImageLoader.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the dialog once the fragment has been created.
        configureDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater, com.obrinex.compress.video.reduce.size.R.layout.fragment_bottom_storage_permission, container, false);
        inflate.getClass();
        FragmentBottomStoragePermissionBinding binding = (FragmentBottomStoragePermissionBinding) inflate;
        this.binding = binding;
        View root = binding.getRoot();
        root.getClass();
        return root;
    }
}
