package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.obrinex.compress.video.reduce.size.R;

/**
 * The unlock prompt (dialog_unlock_video) over a locked output: a result saved hidden while the
 * auto-save lock is on and the user has not paid. "Unlock now" closes it and runs dismissAction
 * (the screen opens its paywall, whose purchase unlocks the files); "later" and the close button
 * only close it. source names the screen that shows it ("player", "collection").
 */
public final class LockDialog extends ThemedDialog {
    public final Activity activity;
    public final String source;
    public ResultSupplier dismissAction;
    public UnlockDialogBinding binding;

    public LockDialog(Activity activity, String source) {
        super(activity, 0);
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UnlockDialogBinding inflated = (UnlockDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_unlock_video, null, false);
        this.binding = inflated;
        setContentView(inflated.rootLayout);
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own card: the window only dims what is behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        inflated.imgClose.setOnClickListener(view -> dismiss());
        inflated.btnLater.setOnClickListener(view -> dismiss());
        inflated.btnUnlockNow.setOnClickListener(view -> {
            dismiss();
            ResultSupplier action = dismissAction;
            if (action != null) {
                action.invoke();
            }
        });
    }
}
