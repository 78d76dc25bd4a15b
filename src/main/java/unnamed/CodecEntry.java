package unnamed;

import androidx.media3.common.Format;

/** A decoder as the decoder selection scores it: its MIME type and whether it supports a format. */
public abstract class CodecEntry {
    public final String mimeType;

    protected CodecEntry(String mimeType) {
        this.mimeType = mimeType;
    }

    public abstract boolean isSupported(Format format, boolean checkProfile);
}
