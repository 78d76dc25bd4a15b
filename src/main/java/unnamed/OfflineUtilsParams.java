/*
 * An immutable value made of an activity, an overlay, a query id and a URI, with equality, hashing
 * and a readable text form that cover all four.
 */
package unnamed;

import android.app.Activity;

public final class OfflineUtilsParams {
    public final AdOverlay adOverlay;
    public final String gwsQueryId;
    public final String uri;
    public final Activity activity;

    public OfflineUtilsParams(Activity activity, AdOverlay adOverlay, String gwsQueryId, String uri) {
        this.activity = activity;
        this.adOverlay = adOverlay;
        this.gwsQueryId = gwsQueryId;
        this.uri = uri;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OfflineUtilsParams) {
            OfflineUtilsParams params = (OfflineUtilsParams) other;
            // activity is compared with equals directly, so it must be non-null. The other three
            // fields count as equal when both sides are null.
            if (this.activity.equals(params.activity)) {
                AdOverlay otherOverlay = params.adOverlay;
                AdOverlay overlay = this.adOverlay;
                if (overlay == null ? otherOverlay == null : overlay.equals(otherOverlay)) {
                    String otherQueryId = params.gwsQueryId;
                    String queryId = this.gwsQueryId;
                    if (queryId == null ? otherQueryId == null : queryId.equals(otherQueryId)) {
                        String otherUri = params.uri;
                        String ownUri = this.uri;
                        if (ownUri == null ? otherUri == null : ownUri.equals(otherUri)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with 0 for a
        // null field, and int overflow wraps. With overlay, query id and uri all null, the result
        // is (activityHash ^ 1000003) multiplied by 1000003 three times.
        int hash = this.activity.hashCode() ^ 1000003;
        AdOverlay overlay = this.adOverlay;
        int uriHash = 0;
        int partHash;
        if (overlay == null) {
            partHash = 0;
        } else {
            partHash = overlay.hashCode();
        }

        hash = hash * 1000003 ^ partHash;
        String text = this.gwsQueryId;
        if (text == null) {
            partHash = 0;
        } else {
            partHash = text.hashCode();
        }

        text = this.uri;
        if (text != null) {
            uriHash = text.hashCode();
        }

        // partHash still holds the query id's hash at this point, so the query id is mixed in
        // before the uri.
        partHash = (hash * 1000003 ^ partHash) * 1000003;
        return uriHash ^ partHash;
    }

    public final String toString() {
        // A null overlay prints as "null" through String.valueOf, and null strings passed to
        // append also print as "null".
        StringBuilder builder = ObjectUtils.concatParts("OfflineUtilsParams{activity=", this.activity.toString(), ", adOverlay=", String.valueOf(this.adOverlay), ", gwsQueryId=");
        builder.append(this.gwsQueryId);
        builder.append(", uri=");
        return HashUtils.appendTail(builder, this.uri, "}");
    }
}
