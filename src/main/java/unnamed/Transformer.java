package unnamed;

public interface Transformer {
    Object transform(MessagingStore messagingStore);
}
