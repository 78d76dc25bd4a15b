/*
 * Value object for a key URI plus an ErrorResponse variant, with equality, hashing and text form
 * all built from those two fields.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends KeyParameters {
  public final String keyUri;
  public final ErrorResponse variant;

  public LegacyKmsAeadParameters(String keyUri, ErrorResponse variant) {
    this.keyUri = keyUri;
    this.variant = variant;
  }

  @Override
  public final boolean hasVariant() {
    // Only the NO_PREFIX variant counts as having no variant; every other value returns true.
    return variant != ErrorResponse.NO_PREFIX;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof LegacyKmsAeadParameters) {
      LegacyKmsAeadParameters that = (LegacyKmsAeadParameters) obj;
      // Variants are compared by identity, URIs by content.
      return that.keyUri.equals(this.keyUri) && that.variant == this.variant;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(LegacyKmsAeadParameters.class, keyUri, variant);
  }

  @Override
  public final String toString() {
    return "LegacyKmsAead Parameters"
        + " (keyUri: "
        + keyUri
        + ", variant: "
        + variant.label
        + ")";
  }
}
