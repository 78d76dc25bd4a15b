package lazyads;

/**
 * Stand-in for a loaded fallback ad of the in-house ads library (not to be had here). The
 * stand-in never loads one.
 */
public final class LazyAdResult {
    private final Ad ad;

    public LazyAdResult(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }

    /** What a fallback ad shows: title, description, image and the store link of its app. */
    public static final class Ad {
        private final String title;
        private final String description;
        private final String imageUrl;
        private final String googlePlayLink;

        public Ad(String title, String description, String imageUrl, String googlePlayLink) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
            this.googlePlayLink = googlePlayLink;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getGooglePlayLink() {
            return googlePlayLink;
        }
    }
}
