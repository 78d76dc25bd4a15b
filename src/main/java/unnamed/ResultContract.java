package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Contract for starting a screen for its result: the launch input is the intent to start and the
 * output is a ResultData. Every kind the screens register (paywall, pickers, settings) starts an
 * intent this way; the kind is kept only to tell the registrations apart.
 */
public final class ResultContract extends ActivityResultContract<Intent, ResultData> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ResultData parseResult(int resultCode, Intent intent) {
        return new ResultData(resultCode, intent);
    }
}
