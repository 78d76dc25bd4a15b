package unnamed;

/** Receives whether a purchase was found. */
public interface ResultFlag {
    void setResult(boolean found);
}
