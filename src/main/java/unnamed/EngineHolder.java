package unnamed;

/** Holds a shared engine until its last reference is released. */
public final class EngineHolder {
    public final Engine engine;

    public EngineHolder(Engine engine) {
        this.engine = engine;
    }

    /** The engine: released when unused. */
    public interface Engine {
        void release();
    }
}
