package unnamed;

public interface ReportSink {
  /**
   * Callers must handle or propagate MessageException.
   */
  void handleRequest(nw1 input) throws MessageException;

  void init();

  void deinit();

  void begin(int flags, long timestamp);

  void attach(StreamOutput output, TrackIds trackIds);
}
