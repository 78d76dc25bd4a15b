package unnamed;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.start.StartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called once the splash screen's remote values are stored (MultiTaskHandler kind 0 passes kind
 * 0): marks the remote config done, which the splash waits on before it routes on.
 */
public final class StartConfigCallback implements Function0<Unit> {
    public final StartActivity activity;
    public final int kind;

    public StartConfigCallback(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((CompressVideoApplication) activity.getApplication()).isRemoteDone = true;
        return Unit.INSTANCE;
    }
}
