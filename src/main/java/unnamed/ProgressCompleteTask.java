/*
 * Each variant binds a target (a dialog, a task host or an activity) or, for variant 8, an error
 * string. create copies the variant into a fresh block; invoke builds that block and calls its
 * invokeSuspend at once; invokeSuspend casts the target and runs the variant's body. Bodies show
 * purchase toasts and close dialogs, start a host's task, route onboarding screens, hide the
 * paywall's loading overlay, log an error, or send the start screen to the paywall.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * Suspend block shared by several screens; {@code variant} selects which body runs. Variants 3–6
 * end the onboarding ad wait (BackgroundTaskRunner runs them when its progress completes).
 */
public final class ProgressCompleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; variants 0–7 and 9 need a target of
     * the matching type, and 8 needs a String.
     */
    public final int variant;
    /**
     * Not final because create assigns it after construction for variant 8.
     */
    public Object target;

    /**
     * Always gives variant 8 and leaves target null until create fills it with the error text.
     */
    public ProgressCompleteTask(int arity, Continuation continuation) {
        super(arity, continuation);
        variant = 8;
    }

    /**
     * Arity is fixed at 2, matching Function2's two parameters.
     */
    public ProgressCompleteTask(Object target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The casts check the target's type when the block is built, so a wrong target fails here
        // with ClassCastException. Variants 0–7 and 9 ignore value and reuse the stored target.
        switch (variant) {
            case 0:
                return new ProgressCompleteTask((PurchaseDialog) target, continuation, 0);
            case 1:
                return new ProgressCompleteTask((TaskHost) target, continuation, 1);
            case 2:
                return new ProgressCompleteTask((ActivityPurchaseDialog) target, continuation, 2);
            case 3:
                return new ProgressCompleteTask((Onboard1Activity) target, continuation, 3);
            case 4:
                return new ProgressCompleteTask((Onboard2Activity) target, continuation, 4);
            case 5:
                return new ProgressCompleteTask((Onboard3Activity) target, continuation, 5);
            case 6:
                return new ProgressCompleteTask((OnboardActivity) target, continuation, 6);
            case 7:
                return new ProgressCompleteTask((PaywallActivity) target, continuation, 7);
            case 8:
                {
                    // The error message is carried as the block's argument.
                    ProgressCompleteTask block = new ProgressCompleteTask(2, continuation);
                    // For variant 8 the value passed in becomes the target, unlike all other
                    // variants.
                    block.target = value;
                    return block;
                }
            default:
                // Any variant outside 0–8 yields a block with variant 9, which acts on
                // StartActivity.
                return new ProgressCompleteTask((StartActivity) target, continuation, 9);
        }
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        int current = variant;
        UnitValue unit = UnitValue.INSTANCE;
        // Every call builds a fresh block through create and runs it at once with unit; this
        // instance itself is never resumed. Unit is returned whatever invokeSuspend returns. The
        // argument must be a CoroutineScope, or a String for variant 8.
        switch (current) {
            case 0:
                {
                    // The scope is cast only as a type check and is passed to create, which
                    // ignores it for this variant.
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    // A non-String argument fails here with ClassCastException before any block is
                    // built.
                    String error = (String) argument;
                    ((ProgressCompleteTask) create(error, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) argument;
                    ((ProgressCompleteTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int current = variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (current) {
            case 0:
                {
                    ResultChecks.throwOnFailure(result);
                    PurchaseDialog dialog = (PurchaseDialog) target;
                    Context context = dialog.context;
                    // The toast text comes from the dialog's own context.
                    Toast.makeText(context, context.getString(R.string.item_purchased), Toast.LENGTH_SHORT).show();
                    // Variant 0 runs the purchase callback before dismissing; variant 2 dismisses
                    // first.
                    dialog.onPurchased.invoke();
                    dialog.dismiss();
                    return unit;
                }
            case 1:
                {
                    ResultChecks.throwOnFailure(result);
                    HostTask task = ((TaskHost) target).task;
                    // When the host has no task, the block does nothing.
                    if (task != null) {
                        task.start();
                    }
                    return unit;
                }
            case 2:
                {
                    ResultChecks.throwOnFailure(result);
                    ActivityPurchaseDialog dialog = (ActivityPurchaseDialog) target;
                    Activity activity = dialog.activity;
                    // A destroyed or finishing activity skips the toast, dismissal and callback
                    // entirely, so no work touches a dead window.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        Toast.makeText(activity, activity.getString(R.string.item_purchased), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        dialog.onPurchased.invoke();
                    }
                    return unit;
                }
            case 3:
                {
                    ResultChecks.throwOnFailure(result);
                    Onboard1Activity activity = (Onboard1Activity) target;
                    // Variants 3–6 share this body: the ad wait timed out, and onboarding moves on
                    // as after the ad (to the paywall when its position is switched, else to the
                    // main screen).
                    if (activity.isSwitchPositionPaywall) {
                        activity.openPaywall();
                    } else {
                        activity.openMainActivity();
                    }
                    return unit;
                }
            case 4:
                {
                    ResultChecks.throwOnFailure(result);
                    Onboard2Activity activity = (Onboard2Activity) target;
                    // Same routing as variant 3, for the second onboarding screen.
                    if (activity.isSwitchPositionPaywall) {
                        activity.openPaywall();
                    } else {
                        activity.openMainActivity();
                    }
                    return unit;
                }
            case 5:
                {
                    ResultChecks.throwOnFailure(result);
                    Onboard3Activity activity = (Onboard3Activity) target;
                    // Same routing as variant 3, for the third onboarding screen.
                    if (activity.isSwitchPositionPaywall) {
                        activity.openPaywall();
                    } else {
                        activity.openMainActivity();
                    }
                    return unit;
                }
            case 6:
                {
                    ResultChecks.throwOnFailure(result);
                    OnboardActivity activity = (OnboardActivity) target;
                    // Same routing as variant 3, for the base onboarding screen.
                    if (activity.isSwitchPositionPaywall) {
                        activity.openPaywall();
                    } else {
                        activity.openMainActivity();
                    }
                    return unit;
                }
            case 7:
                {
                    ResultChecks.throwOnFailure(result);
                    PaywallActivity activity = (PaywallActivity) target;
                    // The loading overlay is hidden at once. The follow-up action is posted to the main
                    // looper 500 ms later, so it runs on the main thread whichever thread this
                    // runs on.
                    ViewUtils.hide((FrameLayout) ((ActivityBinding) activity.getViewBinding()).layoutLoading);
                    new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(activity, 27), 500L);
                    return unit;
                }
            case 8:
                {
                    ResultChecks.throwOnFailure(result);
                    // The target here is the String stored by create; a null target prints as
                    // "null".
                    Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) target);
                    return unit;
                }
            default:
                {
                    ResultChecks.throwOnFailure(result);
                    // Variant 9 sends the start screen to the paywall through
                    // openPaywallFromOnboard, passing a fixed tag.
                    StartActivity activity = (StartActivity) target;
                    int state = StartActivity.STABLE_FLAGS;
                    activity.openPaywallFromOnboard("Splash_inter_ss2_time_out");
                    return unit;
                }
        }
    }
}
