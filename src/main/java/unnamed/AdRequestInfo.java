package unnamed;

/** An ad request as the ad loader forwards and pings it. */
public final class AdRequestInfo {
}
