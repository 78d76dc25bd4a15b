package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

/** media3's {@link MediaCodecUtil}: the other MIME type a decoder of a format may have. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String alternateMimeType(Format format) {
        return MediaCodecUtil.getAlternativeCodecMimeType(format);
    }
}
