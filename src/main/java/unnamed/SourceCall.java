package unnamed;

import java.util.concurrent.Callable;

/** Reads a {@link ValueSource} when called; kind tells which read this is. */
public final class SourceCall implements Callable {
    public final ValueSource source;
    public final int kind;

    public SourceCall(ValueSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return source.get();
    }
}
