/*
 * Decides when queued video frames are released. Frame timestamps wait in pendingTimestamps, while
 * stream ids and frame sizes sit in TimedQueues keyed by timestamp. drainQueue asks FrameTiming
 * for a release action for each head timestamp. A change of stream id is reported to FrameTiming,
 * and a new frame size gives the renderer a raw-video output format. currentPositionUs holds the
 * last stream id seen.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;

public final class VideoFrameScheduler {
    public long currentPositionUs;
    public final VideoSinkState renderer;
    public final FrameTiming playbackState;
    public final ReleaseInfo decodeBuffer = new ReleaseInfo();
    public final TimedQueue videoSizes;
    public final TimedQueue streamIds;
    public final LongQueue pendingTimestamps;
    public FrameSize lastVideoSize;

    public VideoFrameScheduler(VideoSinkState renderer, FrameTiming playbackState) {
        this.renderer = renderer;
        this.playbackState = playbackState;
        TimedQueue sizes = new TimedQueue(1);
        this.videoSizes = sizes;
        this.streamIds = new TimedQueue(1);
        LongQueue queue = new LongQueue();
        // Capacity is rounded up to a power of two.
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        queue.head = 0;
        queue.size = 0;
        queue.data = new long[capacity];
        capacity--;
        queue.mask = capacity;
        this.pendingTimestamps = queue;
        // lastVideoSize starts as UNKNOWN, so the first known size always differs and sets an
        // output format.
        this.lastVideoSize = FrameSize.UNKNOWN;
    }

    public final void drainQueue(long positionUs, long elapsedRealtimeUs) {
        FrameOutput output = (FrameOutput) this.renderer.frameOutput;
        while (true) {
            LongQueue queue = this.pendingTimestamps;
            int pending = queue.size;
            if (pending != 0) {
                if (pending == 0) {
                    Errors.noSuchElement();
                    return;
                }
                // The head timestamp is only read here; it is removed only for actions 0 to 3.
                long timestampUs = ((long[]) queue.data)[queue.head];
                Long streamId = (Long) this.streamIds.pollFloor(timestampUs);
                // A new stream id is stored and reported with onStreamChanged(2) before the
                // release decision, so the decision uses the new id.
                if (!(streamId == null || streamId.longValue() == this.currentPositionUs)) {
                    this.currentPositionUs = streamId.longValue();
                    this.playbackState.onStreamChanged(2);
                }
                // decodeBuffer is one ReleaseInfo reused across calls.
                int action = this.playbackState.getFrameReleaseAction(timestampUs, positionUs, elapsedRealtimeUs, this.currentPositionUs, false, this.decodeBuffer);
                // Actions 0 or 1 remove the head and look up its frame size, and 2 or 3 remove it.
                // Action 4 leaves the queue as is and loops again, while any other value, such as
                // 5, ends the drain.
                if (action == 0 || action == 1) {
                    FrameSize videoSize = (FrameSize) this.videoSizes.pollFloor(queue.remove());
                    // A format is rebuilt only for a known size that differs from the last one;
                    // the same size arriving twice builds nothing.
                    if (!(videoSize == null || videoSize.equals(FrameSize.UNKNOWN) || videoSize.equals(this.lastVideoSize))) {
                        this.lastVideoSize = videoSize;
                        FormatBuilder builder = new FormatBuilder();
                        builder.width = videoSize.width;
                        builder.height = videoSize.height;
                        builder.setSampleMimeType("video/raw");
                        this.renderer.outputFormat = new ErrorCode(builder);
                    }
                    int previousState = this.playbackState.firstFrameState;
                    // firstFrameState becomes 3, and the release time is recorded in microseconds,
                    // converted from the millisecond elapsedRealtime clock.
                    this.playbackState.firstFrameState = 3;
                    this.playbackState.clock.getClass();
                    this.playbackState.lastReleaseRealtimeUs = TimeUtil.msToUs(SystemClock.elapsedRealtime());
                    if (this.renderer.outputFormat == null) {
                        FormatBuilder fallbackBuilder = new FormatBuilder();
                        new ErrorCode(fallbackBuilder);
                    }
                    FrameSink sink = (FrameSink) output.sink;
                    ((SystemClockSource) output.clock).getClass();
                    System.nanoTime();
                    sink.getClass();
                    Log2.handle(((ArrayDeque) output.pendingFrames).remove());
                    throw null;
                } else if (action == 2 || action == 3) {
                    queue.remove();
                    Log2.handle(((ArrayDeque) output.pendingFrames).remove());
                    throw null;
                } else if (action != 4) {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
