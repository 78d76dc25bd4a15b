package unnamed;

import android.os.Handler;

/**
 * A task run on the main thread, chosen by kind: kind 0 runs a listener (BaseActivity.runDelayed
 * posts it); kind 1 is the posted step of a scheduled task (the Play services role built with
 * AppServices), which runs onRun unless the task was cancelled meanwhile.
 */
public class DelayedTask implements Runnable {
    public static volatile LooperHandler handler;
    public final AppServices service;
    public volatile long scheduledAt;
    public final Runnable runnable;
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.service = null;
        this.runnable = null;
    }

    public DelayedTask(AppServices service) {
        AdPresenter.checkNotNull(service);
        this.service = service;
        this.target = null;
        this.kind = 1;
        this.runnable = new DelayedTask(this, 1);
    }

    /** The work of a scheduled task; its subclasses do it here. */
    public void onRun() {
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ResultSupplier) target).invoke();
            return;
        }
        DelayedTask task = (DelayedTask) target;
        // Only a run still scheduled counts: cancel() or a later schedule reset scheduledAt.
        boolean scheduled = task.scheduledAt != 0;
        task.scheduledAt = 0L;
        if (scheduled) {
            task.onRun();
        }
    }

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
