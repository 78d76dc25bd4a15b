/*
 * Formats durations as mm:ss, or as hh:mm:ss once they reach at least one hour.
 */
package unnamed;

import java.util.Locale;

public final class TimeFormatUtil {
    /**
     * For example, 3725 seconds is 1 hour, 2 minutes and 5 seconds, giving "01:02:05". Hours are
     * not capped here.
     */
    public static String formatSeconds(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours <= 0) {
            return padTwoDigits(minutes) + ":" + padTwoDigits(secs);
        }
        String h = padTwoDigits(hours);
        String m = padTwoDigits(minutes);
        String s = padTwoDigits(secs);
        return h + ":" + m + ":" + s;
    }

    public static String formatMillis(int millis) {
        long seconds = (millis / 1000) % 60;
        long minutes = (millis / (1000 * 60)) % 60;
        // Hours wrap at 24, so 90000000 ms (25 hours) prints as "01:00:00".
        long hours = (millis / (1000 * 60 * 60)) % 24;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static String padTwoDigits(long value) {
        if (value == 0) {
            return "00";
        }
        // Values 1 to 9 go through PaddingUtil.pad with "0"; zero is already handled above.
        if (value / 10 == 0) {
            return PaddingUtil.pad(value, "0");
        }
        return String.valueOf(value);
    }
}
