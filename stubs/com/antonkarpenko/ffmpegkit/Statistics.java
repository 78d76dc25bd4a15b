package com.antonkarpenko.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's statistics entry (ffmpeg-kit is not to be had here): the progress
 * the running ffmpeg last reported, read from its {@code -progress} output.
 */
public class Statistics {
    private final double time;
    private final long size;

    public Statistics(double time, long size) {
        this.time = time;
        this.size = size;
    }

    /** Output time reached so far, in milliseconds. */
    public double getTime() {
        return time;
    }

    /** Bytes written to the output so far. */
    public long getSize() {
        return size;
    }
}
