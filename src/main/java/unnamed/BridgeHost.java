package unnamed;

/** Hosts a web bridge: the view that runs its scripts. */
public final class BridgeHost {
    public Object view;
}
