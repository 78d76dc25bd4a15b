package unnamed;

/** Renamed Play review ReviewInfo: what a review flow is launched with. */
public abstract class ReviewDetails {
}
