/*
 * Final Dispatcher subclass that declares no members and relies entirely on Dispatcher's
 * behaviour.
 */
package unnamed;

public final class EmptyDelegate extends Dispatcher {
}
