package com.antonkarpenko.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's statistics callback (ffmpeg-kit is not to be had here). Called on a
 * background thread each time the running ffmpeg reports its progress.
 */
@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
