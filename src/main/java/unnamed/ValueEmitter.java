package unnamed;

/** Emits values into a flow (kotlinx FlowCollector's role). */
public interface ValueEmitter {
    void emit(Object value);
}
