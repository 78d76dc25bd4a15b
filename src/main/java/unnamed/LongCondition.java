/*
 * Adds a long-valued matches test to the ResultChecker type for subclasses to implement.
 */
package unnamed;

public abstract class LongCondition implements ResultChecker {
    public abstract boolean matches(long value);
}
