package unnamed;

import androidx.media3.common.text.Cue;

/** The ads SDK's copy of {@link SubtitleCue}. */
public final class AdsCue extends SubtitleCue {
    public AdsCue(Cue cue) {
        super(cue);
    }
}
