/*
 * newThread chooses the thread style from kind. The three-argument constructor always sets kind 0
 * and keeps the daemon flag. The two-argument constructor sets daemon to false and takes kind from
 * the caller.
 */
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of two kinds: Glide's worker threads ("glide-NAME-thread-N", background
 * priority), or (kind 1) one thread named exactly NAME, as ExoPlayer's single background executor
 * makes.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final boolean daemon;
    /**
     * Shared by all threads this factory creates; getAndIncrement gives each worker a distinct
     * suffix starting at 0, e.g. glide-NAME-thread-0, then glide-NAME-thread-1.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final String namePrefix;
    public final int kind;

    public NamedThreadFactory(GlideExecutor.UncaughtThrowableStrategy errorPolicy, String name, boolean daemon) {
        this.namePrefix = name;
        this.daemon = daemon;
        this.kind = 0;
    }

    public NamedThreadFactory(String name, int kind) {
        this.namePrefix = name;
        this.daemon = false;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 1 never touches the counter, so every thread gets the same name. Every other kind,
        // not only 0, takes the worker path below.
        if (kind == 1) {
            return new Thread(runnable, namePrefix);
        }
        // The runnable is wrapped together with this factory before the WorkerThread is built
        // around it.
        WrappedRunnable wrapped = new WrappedRunnable(this, runnable, 5, false);
        WorkerThread thread = new WorkerThread(wrapped);
        thread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
