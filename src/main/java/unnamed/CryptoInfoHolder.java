/*
 * Holds a MediaCodec.CryptoInfo and, on API 24 and above, a pattern wrapper bound to it, and adds
 * clear-byte counts into the CryptoInfo's first subsample.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.util.Util;

public final class CryptoInfoHolder {
    public int[] clearDataSizes;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public int encryptBlocks;
    public int[] encryptedDataSizes;
    public final Object frameworkBinding;
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int numSubSamples;
    public int skipBlocks;

    public CryptoInfoHolder(int i) {
        // Both branches build a fresh CryptoInfo. They differ only in which SDK_INT constant and
        // which pattern wrapper class they use, and below API 24 frameworkBinding is null.
        switch (i) {
            case 1:
                MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo;
                this.frameworkBinding = ThreadUtil.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;
                break;
            default:
                MediaCodec.CryptoInfo cryptoInfo2 = new MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo2;
                this.frameworkBinding = Util.SDK_INT >= 24 ? new PatternHolderV24(cryptoInfo2) : null;
                break;
        }
    }

    public void increaseClearBytes(int clearBytes) {
        if (clearBytes == 0) {
            return;
        }
        // The one-element array is created on first use and shared with numBytesOfClearData, so
        // later additions reach the CryptoInfo without reassigning it. For example, adding 5 and
        // then 3 leaves it at 8.
        int[] iArr = this.clearDataSizes;
        if (iArr == null) {
            iArr = new int[1];
            this.clearDataSizes = iArr;
            this.cryptoInfo.numBytesOfClearData = iArr;
        }
        iArr[0] = iArr[0] + clearBytes;
    }
}
