package unnamed;

import android.util.Log;

/**
 * Creates transports for named event streams. Firebase's transport runtime is not part of this
 * build and nothing goes over the network: a transport records each scheduled event in the log
 * (tag "EventTransport").
 */
public final class EventTransportFactoryImpl implements EventTransportFactory {
    public Transport getTransport(final String name, final EncodingName encoding, EventTransformer transformer) {
        return new Transport() {
            @Override
            public void schedule(EventRecord event, ScheduleCallback callback) {
                Log.i("EventTransport", name + " (" + encoding.name + "): " + event.payload);
            }
        };
    }

    /** Sends events of one stream. */
    public interface Transport {
        void schedule(EventRecord event, ScheduleCallback callback);
    }
}
