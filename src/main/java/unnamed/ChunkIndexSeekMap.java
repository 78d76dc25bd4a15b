/*
 * Maps playback time to byte positions for a stream of equal-size, equal-duration chunks. The
 * constructor derives the chunk count from the byte span and the duration from that count;
 * getSeekPoints turns a time into a chunk number clamped to the existing chunks and returns that
 * chunk's time and start byte, adding the next chunk when the requested time falls after the
 * chunk's start.
 */
package unnamed;

import java.math.RoundingMode;

public final class ChunkIndexSeekMap implements SeekMap {
    public final int chunkDurationUs;
    public final ChunkIndex chunkIndex;
    public final long chunkCount;
    public final long durationUs;
    public final long startPosition;

    public ChunkIndexSeekMap(ChunkIndex chunkIndex, int chunkDurationUs, long firstChunkPosition, long chunkIndexOffsetBytes) {
        this.chunkIndex = chunkIndex;
        this.chunkDurationUs = chunkDurationUs;
        this.startPosition = firstChunkPosition;
        // Integer division drops a trailing partial chunk: a 10,500-byte span with chunkSize 1,000
        // gives 10 chunks.
        long chunkCount = (chunkIndexOffsetBytes - firstChunkPosition) / chunkIndex.chunkSize;
        this.chunkCount = chunkCount;
        this.durationUs = chunkIndexToTimeUs(chunkCount);
    }

    public final long chunkIndexToTimeUs(long index) {
        long scaled = index * this.chunkDurationUs;
        long timescale = this.chunkIndex.timescale;
        int initFlag = ObjectsCompat.INIT_FLAG;
        return ObjectsCompat.scaleAndRound(scaled, 1000000L, timescale, RoundingMode.FLOOR);
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long timeUs) {
        ChunkIndex chunkIndex = this.chunkIndex;
        // Example: timescale 1,000, chunkDurationUs 500 and timeUs 1,200,000 give 1,200,000,000 /
        // 500,000,000 = 2.4, truncated to chunk 2.
        long clampedIndex = ObjectsCompat.clamp((chunkIndex.timescale * timeUs) / (this.chunkDurationUs * 1000000L), 0L, this.chunkCount - 1);
        int chunkSize = chunkIndex.chunkSize;
        long startPosition = this.startPosition;
        long indexTimeUs = chunkIndexToTimeUs(clampedIndex);
        SeekPoint seekPoint = new SeekPoint(indexTimeUs, (clampedIndex * chunkSize) + startPosition);
        if (indexTimeUs < timeUs) {
            long lastIndex = this.chunkCount - 1;
            if (clampedIndex != lastIndex) {
                long nextIndex = clampedIndex + 1;
                return new SeekPoints(seekPoint, new SeekPoint(chunkIndexToTimeUs(nextIndex), startPosition + (nextIndex * chunkSize)));
            }
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return true;
    }
}
