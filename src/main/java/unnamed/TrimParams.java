package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * One render job of RenderService: the input video, the trimmed span (in milliseconds and as
 * ffmpeg times), whether the output is audio (enabled: MP3 under Music) and whether it is locked
 * (saved hidden until the user buys), the service, and the output path that
 * TypedWrapper.createOutputFile picks.
 */
public final class TrimParams {
    public String inputPath;
    public int startMs;
    public String startTime;
    public int endMs;
    public String endTime;
    public Boolean isLocked;
    public Boolean enabled;
    public Context context;
    public String outputPath;

    /** A time for ffmpeg's -ss/-to: hours:minutes:seconds.milliseconds, e.g. 3723004 gives 01:02:03.004. */
    public static String formatTime(int millis) {
        return String.format(Locale.US, "%02d:%02d:%02d.%03d",
                millis / 3600000, millis / 60000 % 60, millis / 1000 % 60, millis % 1000);
    }
}
