package unnamed;

import android.media.MediaCodec;

/** The encryption pattern of a {@link MediaCodec.CryptoInfo} (API 24+), set on it when changed. */
public final class PatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }

    public void set(int encryptBlocks, int skipBlocks) {
        this.pattern.set(encryptBlocks, skipBlocks);
        this.cryptoInfo.setPattern(this.pattern);
    }
}
