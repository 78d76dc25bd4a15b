/*
 * Interface with two queries: a readiness flag and the current ChoiceState.
 */
package unnamed;

public interface Choice {
    boolean isReady();

    ChoiceState getState();
}
