/*
 * Combines ListenerCallbacks and ListenerEvents into one type without declaring members.
 */
package unnamed;

public interface ListenerBundle extends ListenerCallbacks, ListenerEvents {
}
