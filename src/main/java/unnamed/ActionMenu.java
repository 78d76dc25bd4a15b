package unnamed;

/** A menu whose items are shown in an action menu view. */
public interface ActionMenu {
}
