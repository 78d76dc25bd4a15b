/*
 * Supplies MessageInfo for message classes, with behaviour chosen by kind. Only kind 0, used by
 * INSTANCE, does any work: it accepts ProtoMessage subclasses and gets their info from the default
 * instance through dynamicMethod(3).
 */
package unnamed;

public final class MessageInfoFactory implements MessageFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
    public final int kind;

    public MessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        // Any kind other than 0 supports no type.
        switch (this.kind) {
            case 0:
                return ProtoMessage.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }

    @Override
    public final MessageInfo createMessageInfo(Class messageType) {
        switch (this.kind) {
            case 0:
                // Failures are logged and yield null instead of throwing. An unsupported class
                // also gives null, after a warning.
                MessageInfo messageInfo = null;
                if (ProtoMessage.class.isAssignableFrom(messageType)) {
                    try {
                        messageInfo = (MessageInfo) ProtoMessage.getDefaultInstance(messageType.asSubclass(ProtoMessage.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        Logger.error("Unable to get message info for ".concat(messageType.getName()), e);
                    }
                } else {
                    Logger.warn("Unsupported message type: ".concat(messageType.getName()));
                }
                return messageInfo;
            default:
                // Other kinds throw, matching isSupported reporting false for them.
                throw new IllegalStateException("This should never be called.");
        }
    }
}
