package unnamed;

/** The holder of an ad task's pending and current values, which StateRunnable promotes or clears. */
public class AdTaskOwner {
    public Object current;
    public Object pending;
}
