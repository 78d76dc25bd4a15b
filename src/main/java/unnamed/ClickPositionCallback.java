package unnamed;

/** Receives the position of a tapped ClickViewHolder row. */
public interface ClickPositionCallback {
    void invoke(int position);
}
