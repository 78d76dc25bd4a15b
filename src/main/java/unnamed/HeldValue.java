package unnamed;

/** The value a ProviderAdapter hands out from its ValueHolder (a library role). */
public interface HeldValue {
}
