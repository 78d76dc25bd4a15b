/*
 * Immutable state of a track group with a per-track support value and enabled flag. Both arrays
 * are checked against the group's length and cloned in. equals and hashCode use adaptive, the
 * group and both arrays by content; length is not compared separately.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
    public final boolean adaptive;
    public final int length;
    public final TrackBundle trackGroup;
    public final boolean[] trackEnabled;
    public final int[] trackSupport;

    static {
        int i = ThreadUtil.sdkInt;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public TrackGroupState(TrackBundle cursor2, boolean z, int[] iArr, boolean[] zArr) {
        int i = cursor2.length;
        this.length = i;
        boolean z2 = true;
        // Both arrays must be exactly the group's length; any mismatch passes false to
        // checkArgument.
        if (i != iArr.length || i != zArr.length) {
            z2 = false;
        }
        AdPresenter.checkArgument(z2);
        this.trackGroup = cursor2;
        // A one-track group is never adaptive, even when z is true, since 1 > 1 is false.
        this.adaptive = z && i > 1;
        // Cloned so later writes to the caller's arrays don't change this state.
        this.trackSupport = (int[]) iArr.clone();
        this.trackEnabled = (boolean[]) zArr.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupState.class != obj.getClass()) {
            return false;
        }
        TrackGroupState trackGroupState = (TrackGroupState) obj;
        return this.adaptive == trackGroupState.adaptive && this.trackGroup.equals(trackGroupState.trackGroup) && Arrays.equals(this.trackSupport, trackGroupState.trackSupport) && Arrays.equals(this.trackEnabled, trackGroupState.trackEnabled);
    }

    @Override
    public final int hashCode() {
        // Folds the group hash, adaptive as 1 or 0, the support hash and the enabled hash with
        // multiplier 31, in that order.
        return Arrays.hashCode(this.trackEnabled) + ((Arrays.hashCode(this.trackSupport) + (((this.trackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31)) * 31);
    }
}
