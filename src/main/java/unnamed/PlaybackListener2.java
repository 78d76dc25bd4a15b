package unnamed;

/**
 * Callbacks for playback state, volume and buffer changes.
 */
public interface PlaybackListener2 {
    void onStateChange(int state);
    void onVolumeChange(int oldState, float oldValue);
    void onBufferUpdate(int oldValue);
}
