package unnamed;

/** Receives the position of a tapped ItemClickViewHolder row. */
public interface ItemPositionCallback {
    void invoke(int position);
}
