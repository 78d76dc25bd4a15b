package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obrinex.compress.video.reduce.size.R;

/**
 * The video picker's selection-limit dialog (dialog_limit_select_video), shown over the screen
 * in its dialog container when more videos are picked than the plan allows: upgrade runs
 * {@link #onUpgrade} (the paywall), close and a tap beside it run {@link #onDismissAction}.
 * editMode is the picker's edit mode.
 */
public final class FolderDialogFragment extends Fragment {
    public final int editMode;
    public final ResultSupplier onUpgrade;
    public ResultSupplier onDismissAction;

    public FolderDialogFragment() {
        this(0, null);
    }

    public FolderDialogFragment(int editMode, ResultSupplier onUpgrade) {
        this.editMode = editMode;
        this.onUpgrade = onUpgrade;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtils.inflate(inflater, R.layout.dialog_limit_select_video, container, false).getRoot();
        root.setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btnUpgrade).setOnClickListener(v -> {
            dismiss();
            if (onUpgrade != null) {
                onUpgrade.invoke();
            }
        });
        return root;
    }

    private void dismiss() {
        if (onDismissAction != null) {
            onDismissAction.invoke();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }
}
