package unnamed;

/** A list whose row taps go to its listener with the row's position (DispatchAction kind 11). */
public class ActionHolder {
    public ActionPositionCallback listener;
}
