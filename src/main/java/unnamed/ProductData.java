package unnamed;

/** Product data attached to an event that is sent. */
public interface ProductData {
}
