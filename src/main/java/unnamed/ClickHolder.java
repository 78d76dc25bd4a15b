package unnamed;

/** A list whose row taps go to its listener with the row's position (DispatchAction kind 10). */
public class ClickHolder {
    public ClickPositionCallback listener;
}
