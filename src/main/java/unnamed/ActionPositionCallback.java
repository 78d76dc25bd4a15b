package unnamed;

/** Receives the position of a tapped ActionViewHolder row. */
public interface ActionPositionCallback {
    void invoke(int position);
}
