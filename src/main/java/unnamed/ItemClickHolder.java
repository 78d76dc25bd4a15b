package unnamed;

/** A list whose row taps go to its listener with the row's position (DispatchAction kind 5). */
public class ItemClickHolder {
    public ItemPositionCallback listener;
}
