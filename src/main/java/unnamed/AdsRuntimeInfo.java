package unnamed;

/** The ads SDK's copy of {@link RuntimeInfo}. */
public final class AdsRuntimeInfo extends RuntimeInfo {
}
