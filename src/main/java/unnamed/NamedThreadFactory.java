package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final boolean daemon;
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final String namePrefix;

    public NamedThreadFactory(ErrorPolicy errorPolicy, String name, boolean daemon) {
        this.namePrefix = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrapped = new WrappedRunnable(this, runnable, 5, false);
        WorkerThread thread = new WorkerThread(wrapped);
        thread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
