/*
 * Declares an annotation with no elements. With no retention given, Java keeps it at CLASS level,
 * so runtime reflection does not see it.
 */
package unnamed;

public @interface MarkerAnnotation {
}
