/*
 * Declares hooks for attaching to an extractor output with a track id generator, for setup and
 * teardown, for marking a start with flags and a timestamp, and for consuming byte input.
 */
package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

public interface ReportSink {
  void handleRequest(ParsableByteArray input) throws MessageException;

  void init();

  void deinit();

  void begin(int flags, long timestamp);

  void attach(ExtractorOutput output, TsPayloadReader.TrackIdGenerator trackIds);
}
