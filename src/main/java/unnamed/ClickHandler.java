package unnamed;

/**
 * Click callback of the data-binding layouts: IndexedClickListener passes the fixed id of the
 * clicked view, and the binding switches on it to call its screen.
 */
public interface ClickHandler {
    void handleClick(int id);
}
