package unnamed;

/** Something a CloseHandler closes (a library role): marked closing, then finished. */
public abstract class CloseTarget {
    public boolean closing;

    public abstract void finishClose();
}
