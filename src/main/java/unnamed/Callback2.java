package unnamed;

/** A one-argument callback returning a result: the splash screen's progress and app-ready steps. */
public interface Callback2 extends EventTarget {
    Object onResult(Object item);
}
