package unnamed;

/**
 * Renamed media3 event dispatcher of a player component: the listener the events go to and the
 * handler they are posted on (TaskRunnable kinds 2 and 12).
 */
public class EventDispatcher {
    public Object listener;
    public Object handler;
}
