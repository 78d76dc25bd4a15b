package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;

import com.obrinex.compress.video.reduce.size.R;

/**
 * The result screen's lock dialog (dialog_unlock_video), for a video kept locked until a
 * purchase: unlock now goes to {@link #onItemClick}; later and close dismiss it. source names
 * the screen that opened it ("result").
 */
public final class ResultDialog extends AppCompatDialog {
    public final Activity activity;
    public final String source;
    public ActionCallback onItemClick;

    public ResultDialog(Activity activity, String source) {
        super(activity);
        this.activity = activity;
        this.source = source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnlockDialogBinding binding = (UnlockDialogBinding) DataBindingUtils.inflate(LayoutInflater.from(activity),
                R.layout.dialog_unlock_video, null, false);
        setContentView(binding.getRoot());
        binding.btnUnlockNow.setOnClickListener(v -> {
            dismiss();
            if (onItemClick != null) {
                onItemClick.onAction(v);
            }
        });
        binding.btnLater.setOnClickListener(v -> dismiss());
        binding.imgClose.setOnClickListener(v -> dismiss());
    }
}
