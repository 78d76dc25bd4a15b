package unnamed;

/** The current state of a Choice (a library role). */
public interface ChoiceState {
}
