package unnamed;

import androidx.media3.common.text.Cue;

/** A cue being built: its text and media3's {@link Cue.Builder} with the cue's settings. */
public class SubtitleCueBuilder {
    public final Cue.Builder builder = new Cue.Builder();
    public CharSequence text;

    public SubtitleCue build() {
        return new SubtitleCue(this.builder.setText(this.text).build());
    }
}
