/*
 * Continuation that, once its preceding task completes, hands the stored callable and that task to
 * one of four CrashlyticsWorker static methods selected by kind.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsCallableTask implements TaskContinuation {
    public final int kind;
    public final Callable callable;

    public CrashlyticsCallableTask(Callable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }

    @Override
    public final Object then(WebViewEvent webViewEvent) {
        // Kinds 0, 1 and 2 each map to a distinct method. Every other value, including negatives,
        // falls through to the last one.
        switch (this.kind) {
            case 0:
                return CrashlyticsWorker.b(this.callable, webViewEvent);
            case 1:
                return CrashlyticsWorker.g(this.callable, webViewEvent);
            case 2:
                return CrashlyticsWorker.a(this.callable, webViewEvent);
            default:
                return CrashlyticsWorker.f(this.callable, webViewEvent);
        }
    }
}
