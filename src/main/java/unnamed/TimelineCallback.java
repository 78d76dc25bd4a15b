/*
 * Interface for reading a sample into a holder at a given position, which may throw several
 * exception types, and for reporting positions and per-period events.
 */
package unnamed;

public interface TimelineCallback {
    boolean readSample(SampleHolder sampleHolder, long positionUs) throws SampleReadException, StreamException, SourceException, BufferException, WrappedException4, InputException;

    void onPosition(long positionUs);

    void onEvent(int sourcePeriodIndex, long sourcePeriodPositionUs);
}
