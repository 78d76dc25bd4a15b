/*
 * Mutable holder with one public SessionState field, which is null until assigned.
 */
package unnamed;

public final class SessionHolder2 {
  public SessionState session;

}
