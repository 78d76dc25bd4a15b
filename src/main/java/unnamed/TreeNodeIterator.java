/*
 * Walks a doubly linked chain of TreeNode objects from a start node to an end node, inclusive,
 * following next links when direction is 0 and previous links otherwise. As a TreeNodeObserver it
 * overrides onNodeRemoved to move the cursor and end bound off a removed node, so iteration can go
 * on after nodes are unlinked. hasNext only checks the cursor, and next returns the cursor and
 * moves it one step.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends TreeNodeObserver implements Iterator {
    public final int direction;
    public TreeNode last;
    public TreeNode next;

    public TreeNodeIterator(TreeNode start, TreeNode end, int i) {

        this.direction = i;
        this.last = end;
        this.next = start;
    }

    @Override
    public final void onNodeRemoved(TreeNode removed) {
        TreeNode newLast;
        TreeNode newNext;
        TreeNode lastNode = this.last;
        TreeNode nextNode = this.next;
        // When the removed node is both the cursor and the end bound, nothing is left to visit, so
        // both are cleared.
        if (lastNode == removed && removed == nextNode) {
            nextNode = null;
            this.next = null;
            this.last = null;
            newLast = null;
        } else {
            newLast = lastNode;
        }
        if (newLast == removed) {
            // Step the end bound back against the iteration direction
            switch (this.direction) {
                case 0: {
                    newLast = newLast.previous;
                    break;
                }
                default: {
                    newLast = newLast.next;
                    break;
                }
            }
            this.last = newLast;
        }
        // A removed cursor is replaced by its neighbour in the iteration direction, or cleared if
        // the end bound is already gone.
        if (nextNode == removed) {
            if (nextNode != newLast && newLast != null) {
                newNext = getNeighbor(nextNode);
            } else {
                newNext = null;
            }
            this.next = newNext;
        }
    }

    public final TreeNode getNeighbor(TreeNode node) {
        switch (this.direction) {
            case 0: {
                return node.next;
            }
            default: {
                return node.previous;
            }
        }
    }


    @Override
    public final boolean hasNext() {
        if (this.next != null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        TreeNode following;
        TreeNode current = this.next;
        TreeNode lastNode = this.last;
        // The cursor is cleared once the end bound has been returned. For example, with direction
        // 0 over A→B→C from A to C, calls return A, B and then C, after which next is null.
        if (current != lastNode && lastNode != null) {
            following = getNeighbor(current);
        } else {
            following = null;
        }
        this.next = following;
        return current;
    }
}
