/*
 * Session contract: resolve an int pair, receive events and reset, plus one shared factory.
 */
package unnamed;

public interface Session {
    public static final SessionFactory factory = new SessionFactory(22);

    ResolveResult resolve(int i, int i2);

    void onEvent(SessionEvent sessionEvent);

    void reset();
}
