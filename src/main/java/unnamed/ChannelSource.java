package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/** A channel-backed flow that sends its values into the producer collecting it (case 0). */
public interface ChannelSource {
    void sendTo(ProducerScope sink);
}
