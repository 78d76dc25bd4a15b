/*
 * Empty class implementing Marker, with no state or behavior.
 */
package unnamed;

public final class MarkerImpl implements Marker {}
