/*
 * Pairs one primary track with one secondary track, both fixed at construction.
 */
package unnamed;

public final class TrackPair {
    public final PrimaryTrack first;
    public final SecondaryTrack second;

    public TrackPair(PrimaryTrack first, SecondaryTrack second) {
        this.first = first;
        this.second = second;
    }
}
