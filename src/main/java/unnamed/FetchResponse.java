package unnamed;

/** Renamed Firebase ConfigFetchHandler.FetchResponse: the outcome of one remote-config fetch. */
public class FetchResponse {
}
