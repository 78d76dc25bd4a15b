package unnamed;

/** Something told that its content changed (MultiTaskRunnable kind 28). */
public interface ContentController {
    void notifyChanged();
}
