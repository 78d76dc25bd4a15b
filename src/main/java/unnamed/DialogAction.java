package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The offer dialog's lazy value (kind 1): its lifecycle coroutine scope.
 */
public final class DialogAction implements Function0<Object> {
    public final PaywallDialog dialog;
    public final int kind;

    public DialogAction(PaywallDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return LifecycleScopes.getLifecycleScope(dialog);
    }
}
