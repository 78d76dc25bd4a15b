package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

/** media3's Ogg seeker role for a stream that cannot seek: nothing to read ahead, an unseekable map. */
public interface UnseekableSeeker {
    long c(ExtractorInput input);

    SeekMap g();

    void h(long targetGranule);
}
