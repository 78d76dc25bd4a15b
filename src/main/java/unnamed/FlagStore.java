package unnamed;

/** Reads the current value of an ads flag: its override or its default, as the flag says. */
public final class FlagStore {
    public Object get(FlagValue flag) {
        return flag.getValue();
    }
}
