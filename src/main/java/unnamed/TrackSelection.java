/*
 * Contract for picking one track of a TrackGroup during playback. Tracks are addressed by
 * selection index, which maps to a group index. The caller feeds updateSelectedTrack the playback
 * and buffer positions, and may blacklist a track for a set time.
 */
package unnamed;

import java.util.List;

public interface TrackSelection {

  TrackGroup getTrackGroup();

  int length();

  Format getFormat(int index);

  int getIndexInTrackGroup(int index);

  int indexOf(Format format);

  int indexOf(int indexInTrackGroup);

  int evaluateQueueSize(long playbackPositionUs, List queue);

    default void enable(boolean enabled) {}

  void updateSelectedTrack(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List queue,
      MediaChunkIterator[] mediaChunkIterators);

    /**
     * By default a chunk that is loading is never cancelled.
     */
    default boolean shouldCancelChunkLoad(
        long playbackPositionUs, BaseChunk loadingChunk, List queue) {
      return false;
    }

  int getSelectedIndex();

  Format getSelectedFormat();

  int getSelectionReason();

  int getSelectedIndexInTrackGroup();

  Object getSelectionData();

  boolean isBlacklisted(int index, long nowUnixTime);

  void setPlaybackSpeed(float speed);

    default void onPlaybackStarted() {}

    default void onPlaybackStopped() {}

  boolean blacklist(int index, long blacklistDurationMs);

  void disable();

  void release();

}
