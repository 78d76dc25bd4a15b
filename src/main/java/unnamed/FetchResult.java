package unnamed;

/** Renamed Firebase ConfigFetchHandler.FetchResponse: the outcome of one fetch. */
public class FetchResult {
}
