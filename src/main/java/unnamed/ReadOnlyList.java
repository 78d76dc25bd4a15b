package unnamed;

import java.util.List;

/** An immutable list (Guava's ImmutableList role). */
public interface ReadOnlyList extends List {
}
