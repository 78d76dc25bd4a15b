package unnamed;

/** A bound remote service, giving its interface. */
public interface ServiceStub {
    Object getInterface();
}
