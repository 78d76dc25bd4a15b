package unnamed;

/** The list window a MenuPopup shows its items in; busy while modal. */
public abstract class MenuPresenter {
    public boolean busy;

    public abstract void update();
}
