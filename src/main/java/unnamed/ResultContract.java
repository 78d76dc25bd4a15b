package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Contract for starting a screen for its result: the launch input is the intent to start and the
 * output is a ResultData. Every kind the screens register (paywall, pickers, settings) starts an
 * intent this way; the kind is kept only to tell the registrations apart. An IntentSenderRequest
 * input (My Videos' system delete request, kind 2) is started as an intent sender, as androidx's
 * StartIntentSenderForResult does.
 */
public final class ResultContract extends ActivityResultContract<Object, ResultData> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (input instanceof IntentSenderRequest) {
            return new Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST,
                            (IntentSenderRequest) input);
        }
        return (Intent) input;
    }

    @Override
    public ResultData parseResult(int resultCode, Intent intent) {
        return new ResultData(resultCode, intent);
    }
}
