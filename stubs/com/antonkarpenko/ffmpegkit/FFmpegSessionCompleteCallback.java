package com.antonkarpenko.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's session-complete callback (ffmpeg-kit is not to be had here). Called
 * once, on a background thread, when an FFmpeg session has ended.
 */
@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
