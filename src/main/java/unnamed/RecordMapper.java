package unnamed;

/** Maps a seek time to a search target (media3's SeekTimestampConverter role). */
public interface RecordMapper {
}
