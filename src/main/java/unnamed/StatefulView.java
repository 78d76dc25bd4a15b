package unnamed;

/** A view that reapplies its current state and refreshes (MultiTaskRunnable kind 5). */
public interface StatefulView {
    int currentState();

    void applyState(int state);

    void refresh();
}
