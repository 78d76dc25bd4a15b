/*
 * Named item with a tag and a URL, compared by id, tag and URL; the tag may be null, but id and
 * url must be non-null for equals and hashCode.
 */
package unnamed;

import java.util.Objects;

public final class TaggedUrl extends NamedItem {
    public final String tag;
    public final String url;

    public TaggedUrl(String id, String tag, String url) {
        super(id);
        this.tag = tag;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass never equals a TaggedUrl.
        if (obj == null || TaggedUrl.class != obj.getClass()) {
            return false;
        }
        TaggedUrl taggedUrl = (TaggedUrl) obj;
        return this.id.equals(taggedUrl.id) && Objects.equals(this.tag, taggedUrl.tag) && this.url.equals(taggedUrl.url);
    }

    @Override
    public final int hashCode() {
        // Uses the 17-and-31 scheme: with an id hash of 1, a null tag and a url hash of 2, the
        // result is (528 × 31 + 0) × 31 + 2 = 507410.
        int hashCode = this.id.hashCode() + 527;
        String tag = this.tag;
        return this.url.hashCode() + (((hashCode * 31) + (tag != null ? tag.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text leaves out the tag.
        return new StringBuilder(this.id).append(": url=").append(this.url).toString();
    }
}
