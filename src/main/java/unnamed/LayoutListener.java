package unnamed;

/** The layout listener a SizeDeterminer waits on for its view's size (a library role). */
public interface LayoutListener {
}
