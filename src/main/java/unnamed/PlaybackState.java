package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The video viewer's state that outlives a configuration change (a {@link ViewModel}): the list
 * and page being played, position, controls visibility, orientation, mute and speed.
 */
public final class PlaybackState extends ViewModel {
    /** Orientation the screen was last laid out in; -1 until first recorded. */
    public int savedOrientation = -1;
    public ArrayList<String> savedVideoPaths;
    public int savedIndex;
    public long savedPosition;
    /** Set when a saved list was restored, until its saved position has been applied. */
    public boolean hasSavedState;
    public boolean savedControlsVisible;
    public boolean isMuted;
    public float playbackSpeed = 1.0f;
    /** Duration of the opened video in ms once known (0 before). */
    public long duration;
    public boolean durationKnown;
}
