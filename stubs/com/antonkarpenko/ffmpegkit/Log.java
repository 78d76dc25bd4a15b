package com.antonkarpenko.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's log entry (ffmpeg-kit is not to be had here): one line of the
 * running ffmpeg's log output.
 */
public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
