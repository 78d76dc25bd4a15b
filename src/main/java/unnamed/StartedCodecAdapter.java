package unnamed;

import android.media.MediaCodec;

/** The codec adapter over a MediaCodec that is configured and started (media3's synchronous adapter role). */
public final class StartedCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;

    public StartedCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
