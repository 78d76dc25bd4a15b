package unnamed;

/** A source owned by a player, whose current metadata record its listeners are told. */
public final class PlayerSource {
    public final Owner owner;

    public PlayerSource(Owner owner) {
        this.owner = owner;
    }

    /** The player owning the source. */
    public static final class Owner {
        public MediaRecord currentRecord;
    }
}
