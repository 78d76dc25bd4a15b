/*
 * Wraps a list of log requests as a value whose equality, hash and text all come from that list.
 * The list is kept by reference, so later changes to it also change these results.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequestBatch extends AbstractLogRequestBatch {
    public final ArrayList logRequests;

    public LogRequestBatch(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLogRequestBatch) {
            return this.logRequests.equals(((LogRequestBatch) ((AbstractLogRequestBatch) obj)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, which keeps hashCode consistent with equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
