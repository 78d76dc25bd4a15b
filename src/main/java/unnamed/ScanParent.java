package unnamed;

/** The parent a ScanState belongs to (a library role). */
public interface ScanParent {
}
