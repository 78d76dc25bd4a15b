/*
 * Wraps a MediaCodec.CryptoInfo with one encryption Pattern that is reused across calls: set
 * overwrites the pattern's encrypt and skip block counts, then attaches it to the CryptoInfo.
 */
package unnamed;

import android.media.MediaCodec;

/** The ads SDK's copy of {@link PatternHolder}. */
public final class PatternHolderV24 {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public PatternHolderV24(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }

    public void set(int encryptBlocks, int skipBlocks) {
        // The pattern is changed in place, so no new Pattern is made on each call.
        this.pattern.set(encryptBlocks, skipBlocks);
        this.cryptoInfo.setPattern(this.pattern);
    }
}
