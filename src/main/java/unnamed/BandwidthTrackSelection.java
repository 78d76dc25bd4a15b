/*
 * Chooses which format of a track group to play from a bandwidth estimate. determineIdealIndex
 * turns the meter's estimate into an allowed bitrate and returns the first usable format that
 * fits. updateSelectedTrack calls it, then holds back switches depending on how much media is
 * buffered, and stores the result in selectedIndex and selectionReason. evaluateQueueSize decides
 * how many queued chunks to keep and caches that decision in lastDecisionTimeMs and lastChunk,
 * which resetEvaluation and clearLastChunk clear. The value -9223372036854775807L marks an unset
 * time or duration throughout.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class BandwidthTrackSelection extends BaseTrackSelection {
   
   public final long minDurationToRetainAfterDiscardUs;
   public final float bandwidthFraction;
   public final float bufferedFraction;
   public final BitrateEstimateList bitrateEstimates;
   public final long maxDurationForQualityIncreaseUs;
   public final long minDurationForQualityDecreaseUs;
   public final int maxWidth;
   public final int maxHeight;
   public final BandwidthMeter bandwidthMeter;
   public final NoOpEventDispatcher eventDispatcher;
   public float playbackSpeed;
   public int selectedIndex;
   public int selectionReason;
   public long lastDecisionTimeMs;
   public MediaChunk lastChunk;

   public BandwidthTrackSelection(TrackGroup trackGroup, int[] tracks, BandwidthMeter bandwidthMeter, BitrateEstimateList bitrateEstimates) {
      super(trackGroup, tracks);
      
      this.bandwidthMeter = bandwidthMeter;
      this.selectionReason = 0;
      // Starts unset, so the first evaluateQueueSize call always makes a fresh decision.
      this.lastDecisionTimeMs = -9223372036854775807L;
      this.maxDurationForQualityIncreaseUs = 10000000L;
      this.minDurationForQualityDecreaseUs = 25000000L;
      this.minDurationToRetainAfterDiscardUs = 25000000L;
      // A queued chunk must fit within these width and height limits before evaluateQueueSize will
      // discard it.
      this.maxWidth = 1279;
      this.maxHeight = 719;
      this.bandwidthFraction = 0.7F;
      this.bufferedFraction = 0.75F;
      this.bitrateEstimates = BitrateEstimateList.copyOf(bitrateEstimates);
      this.eventDispatcher = NoOpEventDispatcher.INSTANCE;
      this.playbackSpeed = 1.0F;
   }
   
   /**
    * Sums all estimates, then gives the consumer at position j a BitrateEstimate of that total and
    * entry j. For estimates {300, 700}, consumer 0 gets (1000, 300) and consumer 1 gets (1000,
    * 700). Null consumers are skipped.
    */
   public static void notifyBitrateEstimates(ArrayList consumers, long[] bitrateEstimates) {
      long bitrateEstimate = 0L;
      for (int i = 0; i < bitrateEstimates.length; i++) {
         bitrateEstimate += bitrateEstimates[i];
      }
      for (int j = 0; j < consumers.size(); j++) {
         BitrateEstimateConsumer consumer = (BitrateEstimateConsumer) consumers.get(j);
         if (consumer != null) {
            consumer.add(new BitrateEstimate(bitrateEstimate, bitrateEstimates[j]));
         }
      }
   }
   
   /**
    * Returns the span of the last queued chunk. It returns the unset marker when the queue is
    * empty or either time is unset.
    */
   public static long getChunksDurationUs(List queue) {
      if (!queue.isEmpty()) {
         MediaChunk lastChunk = (MediaChunk) IntentLauncher.lastElement(queue);
         long startTimeUs = lastChunk.startTimeUs;
         long endTimeUs = lastChunk.endTimeUs;
         if (startTimeUs != -9223372036854775807L && endTimeUs != -9223372036854775807L) {
            return endTimeUs - startTimeUs;
         }
      }
      return -9223372036854775807L;
   }
   
   @Override
   public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators) {
      eventDispatcher.getClass();
      long nowMs = SystemClock.elapsedRealtime();
      int currentSelectedIndex = this.selectedIndex;
      long playbackPositionUs2;
      // The chunk duration is taken from the selected track's iterator if it has a chunk.
      // Otherwise it comes from the first iterator that has one, and failing that from the last
      // queued chunk.
      if (currentSelectedIndex < mediaChunkIterators.length && mediaChunkIterators[currentSelectedIndex].next()) {
         MediaChunkIterator iterator = mediaChunkIterators[this.selectedIndex];
         playbackPositionUs2 = iterator.getChunkEndTimeUs() - iterator.getChunkStartTimeUs();
      } else {
         int length = mediaChunkIterators.length;
         int i = 0;
         while (true) {
            if (i >= length) {
                playbackPositionUs2 = getChunksDurationUs(queue);
                break;
            }
            MediaChunkIterator iterator2 = mediaChunkIterators[i];
            if (iterator2.next()) {
                playbackPositionUs2 = iterator2.getChunkEndTimeUs() - iterator2.getChunkStartTimeUs();
                break;
            } else {
                i++;
            }
         }
      }

      int i3 = this.selectionReason;
      // On the first call, while the reason is still 0, the ideal index is used as is and the
      // reason becomes 1. No buffering checks apply.
      if (i3 == 0) {
         this.selectionReason = 1;
         this.selectedIndex = determineIdealIndex(nowMs);
         return;
      } else {
         int currentSelectedIndex2 = this.selectedIndex;
         // When the last queued chunk's format is part of this selection, that chunk's index and
         // reason become the baseline for the comparison below.
         int i5 = queue.isEmpty() ? -1 : this.indexOf(((MediaChunk) IntentLauncher.lastElement(queue)).trackFormat);
         if (i5 != -1) {
            i3 = ((MediaChunk) IntentLauncher.lastElement(queue)).trackSelectionReason;
            currentSelectedIndex2 = i5;
         }

         int idealIndex = determineIdealIndex(nowMs);
         // Buffering rules apply only when a switch is wanted and the current track is not
         // excluded. An excluded current track is left at once.
         if (idealIndex != currentSelectedIndex2 && !this.isExcluded(currentSelectedIndex2, nowMs)) {
            Format currentFormat = this.formats[currentSelectedIndex2];
            Format idealFormat = this.formats[idealIndex];
            long maxDurationForQualityIncreaseUs = this.maxDurationForQualityIncreaseUs;
            // The up-switch threshold shrinks with the media available. With 8 s available and a 2
            // s chunk, (8 − 2) × 0.75 = 4.5 s replaces the 10 s default. At that threshold, 3 s
            // buffered blocks an upward switch and 5 s allows it. A downward switch is blocked
            // once 25 s is buffered.
            if (availableDurationUs != -9223372036854775807L) {
               long effectivePlaybackPositionUs = playbackPositionUs2 != -9223372036854775807L 
                  ? availableDurationUs - playbackPositionUs2 
                  : availableDurationUs;
               maxDurationForQualityIncreaseUs = Math.min((long)(effectivePlaybackPositionUs * this.bufferedFraction), maxDurationForQualityIncreaseUs);
            }

            // Stay on the current track when too little is buffered to switch up, or enough to avoid switching down.
            if (idealFormat.bitrate > currentFormat.bitrate && bufferedDurationUs < maxDurationForQualityIncreaseUs
                  || idealFormat.bitrate < currentFormat.bitrate && bufferedDurationUs >= this.minDurationForQualityDecreaseUs) {
               idealIndex = currentSelectedIndex2;
            }
         }

         // Reason 3 records a switch; otherwise the baseline reason carries over.
         this.selectionReason = idealIndex != currentSelectedIndex2 ? 3 : i3;
         this.selectedIndex = idealIndex;
      }
   }
   
   @Override
   public final int getSelectedIndexInTrackGroup() {
      return this.selectedIndex;
   }
   
   @Override
   public final void resetEvaluation() {
      this.lastDecisionTimeMs = -9223372036854775807L;
      this.lastChunk = null;
   }
   
   @Override
   public final int evaluateQueueSize(long playbackPositionUs, List queue) {
      this.eventDispatcher.getClass();
      long nowMs = SystemClock.elapsedRealtime();
      // A decision less than 1000 ms old is reused, keeping every queued chunk, while the newest
      // queued chunk is unchanged or the queue is empty.
      if (this.lastDecisionTimeMs != -9223372036854775807L 
            && nowMs - this.lastDecisionTimeMs < 1000L 
            && (queue.isEmpty() || ((MediaChunk) IntentLauncher.lastElement(queue)).equals(this.lastChunk))) {
         return queue.size();
      } else {
         this.lastDecisionTimeMs = nowMs;
         this.lastChunk = queue.isEmpty() ? null : (MediaChunk) IntentLauncher.lastElement(queue);
         if (queue.isEmpty()) {
            return 0;
         } else {
            int queueSize = queue.size();
            // This is the time from the playback position to the start of the last queued chunk,
            // adjusted for playback speed. If it is below the 25 s retain threshold, nothing is
            // discarded.
            long bufferedDurationUs = Constants.scaleBySpeed(((MediaChunk) queue.get(queueSize - 1)).startTimeUs - playbackPositionUs, this.playbackSpeed);
            long minDurationToRetainAfterDiscardUs = this.minDurationToRetainAfterDiscardUs;
            if (bufferedDurationUs < minDurationToRetainAfterDiscardUs) {
               return queueSize;
            } else {
               getChunksDurationUs(queue);
               int idealIndex = determineIdealIndex(nowMs);
               Format idealFormat = this.formats[idealIndex];

               // The return value is how many chunks to keep. It is the index of the first chunk
               // that starts at least the threshold ahead, has a lower bitrate and lower height
               // than the ideal format, and has known dimensions within maxWidth by maxHeight.
               // That chunk and every later one fall outside the count.
               for (int i = 0; i < queueSize; i++) {
                  MediaChunk chunk = (MediaChunk) queue.get(i);
                  Format format = chunk.trackFormat;
                  if (Constants.scaleBySpeed(chunk.startTimeUs - playbackPositionUs, this.playbackSpeed) >= minDurationToRetainAfterDiscardUs 
                        && format.bitrate < idealFormat.bitrate 
                        && format.height != -1 
                        && format.height <= this.maxHeight 
                        && format.width != -1 
                        && format.width <= this.maxWidth 
                        && format.height < idealFormat.height) {
                     return i;
                  }
               }

               return queueSize;
            }
         }
      }
   }
   
   @Override
   public final void clearLastChunk() {
      this.lastChunk = null;
   }
   
   @Override
   public final int getSelectionReason() {
      return this.selectionReason;
   }
   
   @Override
   public final void setPlaybackSpeed(float speed) {
      this.playbackSpeed = speed;
   }
   
   @Override
   public final Object getSelectionData() {
      return null;
   }
   
   public final int determineIdealIndex(long nowMs) {
      BandwidthMeter meter = this.bandwidthMeter;
      long bitrateEstimate;
      // The estimate is read while holding the meter's own lock.
      synchronized (meter) {
         bitrateEstimate = meter.bitrateEstimate;
      }

      // The estimate is cut to 70% and divided by playback speed: 1,000,000 becomes 700,000, and
      // at speed 2.0 it becomes 350,000.
      long scaledBitrateEstimate = (long)((float)bitrateEstimate * this.bandwidthFraction);
      this.bandwidthMeter.getClass();
      scaledBitrateEstimate = (long)((float)scaledBitrateEstimate / this.playbackSpeed);
      
      if (!this.bitrateEstimates.isEmpty()) {
         // Linear interpolation between the two surrounding estimate points.
         int index;
         // Finds the first point from index 1 whose total bandwidth reaches the estimate, stopping
         // at the last point. For points (0, 0) and (1,000,000, 800,000), an estimate of 500,000
         // gives fraction 0.5 and becomes 400,000. Estimates beyond the end points extrapolate
         // along the outer segment.
         for (index = 1; index < this.bitrateEstimates.size() - 1 && ((BitrateEstimate) this.bitrateEstimates.get(index)).totalBandwidth < scaledBitrateEstimate; index++) ;

         BitrateEstimate previousEstimate = (BitrateEstimate) this.bitrateEstimates.get(index - 1);
         BitrateEstimate nextEstimate = (BitrateEstimate) this.bitrateEstimates.get(index);
         float fraction = (float)(scaledBitrateEstimate - previousEstimate.totalBandwidth) / (float)(nextEstimate.totalBandwidth - previousEstimate.totalBandwidth);
         scaledBitrateEstimate = previousEstimate.allocatedBandwidth + (long)(fraction * (nextEstimate.allocatedBandwidth - previousEstimate.allocatedBandwidth));
      }
      
      // Returns the first non-excluded index whose bitrate fits. If none fits, it returns the last
      // non-excluded index, or 0 when every track is excluded. A nowMs of Long.MIN_VALUE turns the
      // exclusion check off.
      int lowestQualityIndex = 0;
      for (int i = 0; i < this.length; i++) {
         if (nowMs == Long.MIN_VALUE || !this.isExcluded(i, nowMs)) {
            Format format = this.formats[i];
            if (format.bitrate <= scaledBitrateEstimate) {
               return i;
            }
            lowestQualityIndex = i;
         }
      }
      return lowestQualityIndex;
   }
}
