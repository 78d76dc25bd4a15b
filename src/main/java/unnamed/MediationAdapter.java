package unnamed;

/** Wraps the mediation adapter that loads an ad. */
public final class MediationAdapter {
    public final Object adapter;

    public MediationAdapter(Object adapter) {
        this.adapter = adapter;
    }
}
