package unnamed;

/** The ads SDK's copy of {@link SubtitleCueBuilder}. */
public final class AdsCueBuilder extends SubtitleCueBuilder {
    @Override
    public AdsCue build() {
        return new AdsCue(this.builder.setText(this.text).build());
    }
}
