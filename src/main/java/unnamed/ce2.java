package unnamed;

import java.util.ArrayList;

/**
 * Renamed Koin Scope as its closing step reads it: closed (i), id (b), close callbacks (g),
 * source value (f) and its container (d).
 */
public class ce2 {
    public boolean i;
    public String b;
    public final ArrayList g = new ArrayList();
    public Object f;
    public j81 d;
}
