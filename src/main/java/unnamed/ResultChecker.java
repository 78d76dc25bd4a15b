package unnamed;

/** A test of a result (a library role); LongCondition tests a long. */
public interface ResultChecker {
}
