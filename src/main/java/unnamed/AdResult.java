package unnamed;

/** Outcome of handing a request to the ads service. */
public enum AdResult {
    SUCCESS,
    FAILURE
}
