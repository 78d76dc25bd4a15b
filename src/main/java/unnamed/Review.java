package unnamed;

/** One user review shown on the features paywall: the reviewer's name and what they wrote. */
public final class Review {
    public final String name;
    public final String text;

    public Review(String name, String text) {
        this.name = name;
        this.text = text;
    }
}
