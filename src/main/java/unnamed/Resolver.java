/*
 * Single-method callback that maps an ErrorInfo to a Resolution.
 */
package unnamed;

public interface Resolver {
    Resolution resolve(ErrorInfo info);
}
