package unnamed;

/** A marker with no members (a library role); MarkerImpl is one. */
public interface Marker {
}
