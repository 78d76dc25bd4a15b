package unnamed;

import android.util.Log;

import com.antonkarpenko.ffmpegkit.LogCallback;

/**
 * FFmpeg log callback of RenderService's sessions (kind 20): each line goes to the "RenderLog"
 * tag.
 */
public final class LogCallbackAdapter implements LogCallback {
    public final int kind;

    public LogCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(com.antonkarpenko.ffmpegkit.Log log) {
        Log.d("RenderLog", String.valueOf(log.getMessage()));
    }
}
