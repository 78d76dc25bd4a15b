package unnamed;

/**
 * The offline ad handed to the in-house interstitial and app-open screens as JSON in the
 * "data_offline" extra (read with Gson). The screens read none of its fields yet.
 */
public final class TypefaceCreator {
}
