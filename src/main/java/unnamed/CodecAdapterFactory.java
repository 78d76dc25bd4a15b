package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/** media3's codec adapter factory role: creates, configures and starts the codec a configuration names. */
public interface CodecAdapterFactory {
    CodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException;
}
