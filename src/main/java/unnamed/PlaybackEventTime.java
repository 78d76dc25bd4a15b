package unnamed;

/** When a playback event happened (media3's AnalyticsListener.EventTime). */
public final class PlaybackEventTime {
}
