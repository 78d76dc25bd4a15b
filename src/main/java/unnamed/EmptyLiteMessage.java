/*
 * A final subclass of Delay that declares no members of its own.
 */
package unnamed;

public final class EmptyLiteMessage extends Delay {
}
