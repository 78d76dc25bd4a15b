package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

/** media3's Ogg seeker role for a stream that cannot seek: nothing to read ahead, an unseekable map. */
public interface UnseekableSeeker {
    long read(ExtractorInput input);

    SeekMap createSeekMap();

    void startSeek(long targetGranule);
}
