package com.antonkarpenko.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's log callback (ffmpeg-kit is not to be had here). Called on a
 * background thread for each line ffmpeg writes to its log.
 */
@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
