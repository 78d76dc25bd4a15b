package unnamed;

public interface ItemStateListener {
  // Implementers that follow no item state (DelegatingHandler) take every change as it comes.
  default void onStateChanged(ListItem item, boolean newState) {
  }

  default boolean canChangeState(ListItem item) {
    return true;
  }
}
