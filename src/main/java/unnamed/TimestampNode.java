/*
 * Immutable singly linked list node that pairs a timestamp with a name and a link to another node.
 */
package unnamed;

public final class TimestampNode {
    public final long timestamp;
    public final String name;
    public final TimestampNode next;

    public TimestampNode(long timestamp, String name, TimestampNode next) {
        this.timestamp = timestamp;
        this.name = name;
        this.next = next;
    }
}
