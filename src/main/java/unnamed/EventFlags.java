package unnamed;

/** The flags a config sink is bound with. */
public class EventFlags {
}
