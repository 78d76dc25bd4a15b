package unnamed;

/** Base of a library component (a library role): keeps the owner it was made with. */
public abstract class BaseComponent {
    public final Object owner;

    protected BaseComponent(Object owner) {
        this.owner = owner;
    }
}
