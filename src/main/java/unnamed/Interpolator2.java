/*
 * Produces a value from a JsonEscapeTable and a float through one interpolate method.
 */
package unnamed;

public interface Interpolator2 {
    Object interpolate(JsonEscapeTable jsonEscapeTable, float value);
}
