package unnamed;

public interface ItemStateListener {
  void onStateChanged(ListItem item, boolean newState);

  boolean canChangeState(ListItem item);
}
