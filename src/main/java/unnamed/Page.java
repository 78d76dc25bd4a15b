package unnamed;

/** A page hosted in a page manager; owner is the manager it belongs to. */
public interface Page {
    AdContext owner();
}
