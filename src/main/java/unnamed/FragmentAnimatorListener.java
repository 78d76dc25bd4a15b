/*
 * Finishes an operation's view animation when its animator ends. The operation container ends the
 * view's transition. When isPop is set, the view's layer type is also set from the operation info.
 * Then the completion callback is signalled, followed by a log line when verbose logging is on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAnimatorListener extends AnimatorListenerAdapter {
    public final CompletionCallback completion;
    public final boolean isPop;
    public final OperationInfo operationInfo;
    public final OperationRecord operation;
    public final View view;

    public FragmentAnimatorListener(OperationRecord operationRecord, View view, boolean z,
                                    OperationInfo operationInfo, CompletionCallback completion) {
        super();
        this.operation = operationRecord;
        this.view = view;
        this.isPop = z;
        this.operationInfo = operationInfo;
        this.completion = completion;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // getClass here only throws a NullPointerException when animator is null.
        animator.getClass();
        ViewGroup container = this.operation.container;
        View view = this.view;
        container.endViewTransition(view);
        if (this.isPop) {
            int type = this.operationInfo.type;
            view.getClass();
            il2.setLayerType(view, type);
        }
        // Runs after the container has ended the view's transition, whatever isPop is.
        this.completion.complete();
        if (AdContext.isLoggable(2)) {
            Log.v("FragmentManager", "Animator from operation " + this.operationInfo + " has ended.");
        }
    }
}
