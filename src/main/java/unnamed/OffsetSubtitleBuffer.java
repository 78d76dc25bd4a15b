/*
 * Presents a wrapped cue timeline shifted by offsetUs: time lookups subtract the offset before
 * asking subtitle, and event times add it back. For example, with offsetUs 1,000,000, an event
 * held at 500,000 is reported at 1,500,000, and getCues(1,500,000) asks subtitle for 500,000.
 * subtitle must be set before any query; reset clears it.
 */
package unnamed;

import java.util.List;

public final class OffsetSubtitleBuffer extends OutputBufferBase implements CueTimeline {
    public CueTimeline subtitle;
    public long offsetUs;
    /**
     * 0 for the no-argument constructor, where owner must later hold a ForwardingHandler; 1 when
     * built with a BufferReleaser.
     */
    public final int kind;
    public Object owner;

    public OffsetSubtitleBuffer() {
        super(2);
        this.kind = 0;
    }

    public OffsetSubtitleBuffer(BufferReleaser outputBuffers) {
        super(2);
        this.kind = 1;
        this.owner = outputBuffers;
    }

    @Override // unnamed.CueTimeline
    public final int getNextEventTimeIndex(long timeUs) {
        CueTimeline timeline = this.subtitle;
        timeline.getClass();
        return timeline.getNextEventTimeIndex(timeUs - this.offsetUs);
    }

    @Override // unnamed.CueTimeline
    public final long getEventTime(int index) {
        CueTimeline timeline = this.subtitle;
        timeline.getClass();
        return timeline.getEventTime(index) + this.offsetUs;
    }

    @Override // unnamed.CueTimeline
    public final List getCues(long timeUs) {
        CueTimeline timeline = this.subtitle;
        timeline.getClass();
        return timeline.getCues(timeUs - this.offsetUs);
    }

    @Override // unnamed.CueTimeline
    public final int getEventTimeCount() {
        CueTimeline timeline = this.subtitle;
        timeline.getClass();
        return timeline.getEventTimeCount();
    }

    @Override // unnamed.OutputBufferBase
    public final void reset() {
        super.reset();
        this.subtitle = null;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                // Resets first so a pooled buffer never keeps the old subtitle, then returns it to
                // the decoder's outputBuffers.
                DecoderBase decoder = (DecoderBase) ((ForwardingHandler) this.owner).target;
                reset();
                decoder.outputBuffers.add(this);
                return;
            default:
                BufferReleaser releaser = (BufferReleaser) this.owner;
                releaser.releaseOutputBuffer(this);
                return;
        }
    }
}
