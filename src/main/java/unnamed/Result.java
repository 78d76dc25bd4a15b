package unnamed;

/** What an ArrayListTransformer makes of a list (a library role). */
public interface Result {
}
