/*
 * Builder whose two mutators each call copyOnWrite first and then pass the wrapped instance, cast
 * to ActionMessage, to a static ActionMessage helper.
 */
package unnamed;

public final class ActionHandler extends MessageBuilder {
    public final void setEnabledFlag(boolean enabled) {
        copyOnWrite();
        ActionMessage.setFlag((ActionMessage) this.instance, enabled);
    }

    public final void resetState() {
        copyOnWrite();
        ActionMessage.clear((ActionMessage) this.instance);
    }

    public ActionHandler(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
