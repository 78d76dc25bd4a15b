/*
 * Creates a ResultFlow and launches a RenderCoroutine over the work manager, spec and config in a
 * context built from coroutineContext and that flow, then returns the flow at once.
 */
package unnamed;

public abstract class WorkConstraintsTracking {
    public static final String TAG = Logger2.tagWithPrefix("WorkConstraintsTracker");

    public static final ResultFlow trackConstraints(ub2 workManager, w73 workSpec, y10 coroutineContext, ConfigHolder configHolder) {
        // getClass throws a NullPointerException for a null work manager, context or config
        // holder.
        workManager.getClass();
        coroutineContext.getClass();
        configHolder.getClass();
        ResultFlow channelFlow = new ResultFlow();
        qk1.launch(AppUtils.wrapWithDefaults(TypefaceCreator.withCallback(coroutineContext, channelFlow)), null, new RenderCoroutine(workManager, workSpec, configHolder, null, 9), 3);
        return channelFlow;
    }
}
