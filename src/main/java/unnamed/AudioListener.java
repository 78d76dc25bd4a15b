package unnamed;

import kotlin.Unit;

import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * A callback merged under one name, picked by kind. Kind 17 is the start screen's consent-form
 * result: the answer is stored as PREF_CONSENT_OKE and the start goes on as it does without a
 * form (ConsentRouteAction): a returning user's step, or the ads start for a first open.
 * The other kinds only hold their target.
 */
public final class AudioListener implements ActionCallback {
    public final Object target;
    public final int kind;
    /** The audio renderer whose track events this listener forwards (TaskRunnable 12). */
    public Object renderer;

    public AudioListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object onAction(Object value) {
        if (kind != 17) {
            return Unit.INSTANCE;
        }
        StartActivity activity = (StartActivity) target;
        AppHelper.putPref(activity, "PREF_CONSENT_OKE", Boolean.TRUE.equals(value));
        ActivityAction step = activity.isFirstOpen ? null : new ActivityAction(activity, 2);
        if (step != null && AppConfig.isEnabled) {
            step.invoke();
        } else if (step != null || !AppConfig.isEnabled) {
            BuildersKt.launch(
                CoroutineScopeProvider.wrapWithDefaults(IoDispatcher.instance),
                null,
                new StepContinuation(activity, step, null, 0),
                3);
        }
        return Unit.INSTANCE;
    }
}
