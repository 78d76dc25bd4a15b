package unnamed;

/** Renamed media3 Timeline.Period as the player reads it: where the period starts in its window. */
public class PeriodInfo {
    public long positionInWindowUs;
}
