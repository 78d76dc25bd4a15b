/*
 * Interface that adds nothing to RandomAccessList; it only gives the type its own name.
 */
package unnamed;

public interface Subscriber extends RandomAccessList {
}
