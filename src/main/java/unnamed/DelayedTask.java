package unnamed;

import android.os.Handler;

public abstract class DelayedTask {
    public static volatile LooperHandler handler;
    public final AppServices service;
    public volatile long scheduledAt;
    public final TaskRunnable runnable;

    public DelayedTask(AppServices service) {
        AdPresenter.checkNotNull(service);
        this.service = service;
        this.runnable = new TaskRunnable(this, service, 14, false);
    }

    public abstract void onRun();

    // Lazily creates the handler on the main looper, shared by all tasks.
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new LooperHandler(service.getContext().getMainLooper(), 2);
            }
            return handler;
        }
    }

    public final void cancel() {
        scheduledAt = 0L;
        getHandler().removeCallbacks(runnable);
    }

    public final void schedule(long j) {
        cancel();
        if (j >= 0) {
            service.getClock().getClass();
            scheduledAt = System.currentTimeMillis();
            if (!getHandler().postDelayed(runnable, j)) {
                service.getLogger().error.log(j, "Failed to schedule delayed post. time");
            }
        }
    }
}
