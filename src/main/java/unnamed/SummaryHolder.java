package unnamed;

/** Holder of the listener told when a summary text changes (ActionDispatcher kind 5's target). */
public class SummaryHolder {
    public Object listener;
}
