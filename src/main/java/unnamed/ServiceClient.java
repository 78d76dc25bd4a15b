package unnamed;

/** A client bound to a remote service; service is the service's stub once connected. */
public final class ServiceClient {
    public Object service;
}
