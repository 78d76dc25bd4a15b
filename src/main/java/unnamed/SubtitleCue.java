package unnamed;

import androidx.media3.common.text.Cue;

/** One subtitle cue: media3's {@link Cue}. */
public class SubtitleCue {
    public final Cue cue;

    public SubtitleCue(Cue cue) {
        this.cue = cue;
    }
}
