package unnamed;

/** The track selection parameters a renderer's track infos are made with. */
public final class SelectionParameters {
}
