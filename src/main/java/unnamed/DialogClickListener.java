package unnamed;

import android.content.DialogInterface;

import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

/**
 * The result screen's alert buttons (kind 1: the edit-error alert's OK closes it).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final PreviewActivity2 activity;
    public final int kind;

    public DialogClickListener(PreviewActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
