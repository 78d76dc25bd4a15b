package unnamed;

/** The companion object kept beside an atomic reference by the holder's default kind. */
public final class mc {
}
