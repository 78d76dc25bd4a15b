package unnamed;

/** Maps a time in microseconds to a sample position. */
public interface PositionMapper {
    long positionFor(long timeUs);
}
