package unnamed;

import android.os.Bundle;

/** media3's codec buffer enqueuer: queues input buffers (plain or encrypted) into a MediaCodec. */
public interface CodecInputQueue {
    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    void start();

    void flush();

    void shutdown();
}
