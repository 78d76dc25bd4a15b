/*
 * Runs a decode pipeline over fixed buffer pools: 10 input items and 2 output buffers, all created
 * in the constructor. A caller takes one input with dequeueInputBuffer and hands it back with
 * queueInputBuffer, which numbers it and puts it in a priority queue. writeLong sets the current
 * position. dequeueOutputBuffer then drains queued inputs that are not ahead of that position,
 * decodes each through the subclass hooks and fills a free output buffer. Every input goes back to
 * the available pool once it has been used, and flush returns all queued and outstanding inputs to
 * that pool.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class DecoderBase implements ByteSink {
    /**
     * The input handed out and not yet queued. While it is non-null, dequeueInputBuffer fails its
     * state check, so only one input can be outstanding at a time.
     */
    public TimestampedItem currentBuffer;
    /**
     * Set only by writeLong and reset by flush. Queued inputs whose timeUs is beyond it stay in
     * the queue.
     */
    public long positionUs;
    /**
     * A sequence stamped on each queued input. The first input after construction or flush gets 0.
     */
    public long nextIndex;
    public final ArrayDeque availableBuffers = new ArrayDeque();
    public final ArrayDeque outputBuffers = new ArrayDeque();
    public final PriorityQueue queuedBuffers = new PriorityQueue();

    @Override
    public OffsetSubtitleBuffer dequeueOutputBuffer() {
        // Both a free output buffer and a queued input are needed. With both output buffers handed
        // out, null is returned even if inputs are waiting.
        while (!this.outputBuffers.isEmpty() && !this.queuedBuffers.isEmpty()) {
            TimestampedItem timestampedItem = (TimestampedItem) this.queuedBuffers.peek();
            int i = PlatformInfo.sdkInt;
            // Stops at the head of the queue, as ordered by TimestampedItem. For example, with
            // positionUs 5000 and the head at 6000, nothing is decoded and null is returned.
            if (timestampedItem.timeUs > this.positionUs) {
                break;
            }
            TimestampedItem timestampedItem2 = (TimestampedItem) this.queuedBuffers.poll();
            // An input with flag 4 is not decoded. It is recycled, and a free output buffer
            // carrying flag 4 is returned in its place.
            if (timestampedItem2.hasFlag(4)) {
                OffsetSubtitleBuffer offsetSubtitleBuffer = (OffsetSubtitleBuffer) this.outputBuffers.pollFirst();
                offsetSubtitleBuffer.addFlag(4);
                timestampedItem2.reset();
                this.availableBuffers.add(timestampedItem2);
                return offsetSubtitleBuffer;
            }
            // Decode first, then ask the subclass whether output is ready. If it is not, the input
            // is still recycled and the loop moves on to the next queued input.
            decodeInputBuffer(timestampedItem2);
            if (isOutputReady()) {
                DecodedFrame decodedFrame = createOutputBuffer();
                OffsetSubtitleBuffer offsetSubtitleBuffer2 = (OffsetSubtitleBuffer) this.outputBuffers.pollFirst();
                // The output's timeUs and offsetUs both take the input's time, and subtitle holds
                // the frame built by createOutputBuffer.
                long j = timestampedItem2.timeUs;
                offsetSubtitleBuffer2.timeUs = j;
                offsetSubtitleBuffer2.subtitle = decodedFrame;
                offsetSubtitleBuffer2.offsetUs = j;
                timestampedItem2.reset();
                this.availableBuffers.add(timestampedItem2);
                return offsetSubtitleBuffer2;
            }
            timestampedItem2.reset();
            this.availableBuffers.add(timestampedItem2);
        }
        return null;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // The precondition is that the last dequeued input has been queued or flushed.
        ParcelWriter.checkState(this.currentBuffer == null);
        ArrayDeque arrayDeque = this.availableBuffers;
        // Returns null once all 10 pooled inputs are queued or outstanding.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        TimestampedItem timestampedItem = (TimestampedItem) arrayDeque.pollFirst();
        this.currentBuffer = timestampedItem;
        return timestampedItem;
    }

    public abstract DecodedFrame createOutputBuffer();

    public abstract void decodeInputBuffer(TimestampedItem baseInputBuffer);

    @Override
    public void flush() {
        // Output buffers already handed to callers are left alone. Only queued inputs and the
        // outstanding input are reset and returned to the pool.
        this.nextIndex = 0L;
        this.positionUs = 0L;
        while (true) {
            PriorityQueue priorityQueue = this.queuedBuffers;
            if (priorityQueue.isEmpty()) {
                TimestampedItem timestampedItem = this.currentBuffer;
                if (timestampedItem != null) {
                    timestampedItem.reset();
                    this.availableBuffers.add(timestampedItem);
                    this.currentBuffer = null;
                    return;
                }
                return;
            }
            TimestampedItem timestampedItem2 = (TimestampedItem) priorityQueue.poll();
            int i = PlatformInfo.sdkInt;
            timestampedItem2.reset();
            this.availableBuffers.add(timestampedItem2);
        }
    }

    public abstract boolean isOutputReady();

    @Override
    public final void queueInputBuffer(DecoderInput decoderInput) {
        // Only the exact object returned by the last dequeueInputBuffer is accepted.
        ParcelWriter.checkArgument(decoderInput == this.currentBuffer);
        TimestampedItem timestampedItem = (TimestampedItem) decoderInput;
        // An input carrying Integer.MIN_VALUE is returned to the pool without being numbered or
        // queued.
        if (timestampedItem.hasFlag(Integer.MIN_VALUE)) {
            timestampedItem.reset();
            this.availableBuffers.add(timestampedItem);
        } else {
            // Post-increment: this input gets the current count and the counter moves on by one.
            long j = this.nextIndex;
            this.nextIndex = 1 + j;
            timestampedItem.sequence = j;
            this.queuedBuffers.add(timestampedItem);
        }
        // Clearing this lets the next dequeueInputBuffer pass its state check.
        this.currentBuffer = null;
    }

    @Override
    public void release() {
    }

    @Override
    public final void writeLong(long j) {
        this.positionUs = j;
    }

    public DecoderBase() {
        // The pool sizes bound the work in flight. Each output buffer's owner is a
        // ForwardingHandler bound to this decoder.
        for (int i = 0; i < 10; i++) {
            this.availableBuffers.add(new TimestampedItem(1));
        }
        for (int i2 = 0; i2 < 2; i2++) {
            ForwardingHandler forwardingHandler = new ForwardingHandler(this, 1);
            OffsetSubtitleBuffer offsetSubtitleBuffer = new OffsetSubtitleBuffer();
            offsetSubtitleBuffer.owner = forwardingHandler;
            this.outputBuffers.add(offsetSubtitleBuffer);
        }
    }
}
