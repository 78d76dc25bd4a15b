package unnamed;

/** The ads SDK's copy of {@link WebvttCueParser}. */
public final class AdsWebvttCueParser extends WebvttCueParser {
}
