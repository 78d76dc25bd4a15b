package unnamed;

/** A fragment manager's fragments, found by their internal "who" id. */
public interface FragmentStore {
    AdView findByWho(String who);
}
