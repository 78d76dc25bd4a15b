package unnamed;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

/** Routes each flow of a list into one producer (SuspendBlock case 2). */
public final class ListRouting {
    public static Router router;

    private ListRouting() {
    }

    /** Sends what the listed sources give into the producer. */
    public interface Router {
        void route(List sources, ProducerScope producer);
    }
}
