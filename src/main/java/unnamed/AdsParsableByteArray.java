package unnamed;

/** The ads SDK's copy of {@link ParsableByteArray}. */
public final class AdsParsableByteArray extends ParsableByteArray {
}
