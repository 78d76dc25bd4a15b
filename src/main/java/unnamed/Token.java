package unnamed;

/** A piece of text, as ChainedIterator's kind 0 yields it. */
public final class Token {
    public final String text;

    public Token(String text) {
        this.text = text;
    }
}
