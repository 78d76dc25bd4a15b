package unnamed;

/** An item whose on/off state an {@link ItemStateListener} follows. */
public interface ListItem {
}
