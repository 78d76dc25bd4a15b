package unnamed;

/** Builds a component from the component container (firebase components' ComponentFactory). */
public interface ComponentTransformer {
    Object transform(MessagingStore container);
}
