package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Details of one load, reported with its completion or failure; idSource numbers the loads. */
public final class LoadInfo {
    public static final AtomicLong idSource = new AtomicLong();

    public final long id;

    public LoadInfo() {
        this.id = idSource.getAndIncrement();
    }
}
