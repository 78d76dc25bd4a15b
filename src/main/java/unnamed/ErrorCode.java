package unnamed;

/** The error a LoadException carries (a library role). */
public interface ErrorCode {
}
