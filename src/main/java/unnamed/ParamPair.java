/*
 * Pairs a request entry with an event payload in two final fields that are set once by the
 * constructor.
 */
package unnamed;

public final class ParamPair {
    public final RequestEntry adRequest;
    public final EventPayload listener;

    public ParamPair(RequestEntry adRequest, EventPayload listener) {
        this.adRequest = adRequest;
        this.listener = listener;
    }
}
