package unnamed;

/** What a set of keys is created for. */
public interface TaskSpec {
}
