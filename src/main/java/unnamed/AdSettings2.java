package unnamed;

/** The ads settings in force, with the store their flags are read from. */
public final class AdSettings2 {
    public static final AdSettings2 instance = new AdSettings2();
    public static final AdSettings2 INSTANCE = instance;

    public final FlagStore flags = new FlagStore();
}
