package unnamed;

import androidx.media3.common.util.Util;

/** The members of media3's Util that the app's copies read: the SDK level and the CRC-8 table. */
public final class ThreadUtil {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;

    /** CRC-8 lookup table of the polynomial x^8 + x^2 + x + 1 (0x07), as Util.crc8 uses. */
    public static final int[] crc8Table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
            }
            crc8Table[i] = crc;
        }
    }

    private ThreadUtil() {
    }
}
