package unnamed;

/** The body of an HTTP error response, read as text. */
public final class ErrorBody {
    private final String text;

    public ErrorBody(String text) {
        this.text = text;
    }

    public String string() {
        return this.text;
    }
}
