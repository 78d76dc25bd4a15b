package unnamed;

/** Debug modes of the consent flow. */
public enum ConsentDebugMode {
  /**
   * Declared first, so its ordinal is 0; reordering the constants changes every ordinal.
   */
  DEBUG_PARAM_UNKNOWN,

  /** Always shows the form. */
  ALWAYS_SHOW,

  /** Previews geography as EEA. */
  GEO_OVERRIDE_EEA,

  /** Previews geography as regulated US state. */
  GEO_OVERRIDE_REGULATED_US_STATE,

  /** Previews geography as other regulated state. */
  GEO_OVERRIDE_OTHER,

  /** Previews geography as not in EEA, not regulated US state. */
  GEO_OVERRIDE_NON_EEA,

  /** Previews local debug messages. */
  PREVIEWING_DEBUG_MESSAGES;

  private ConsentDebugMode() {}
}
