package unnamed;

/**
 * Listener of a trim range bar ({@code VideoSeekBar}), implemented by the trim and MP3 screens:
 * the selected range's start and end in ms, a video that could not be loaded, and a finished drag.
 */
public interface TouchListener {
    void onStartPositionChanged(int position);

    void onEndPositionChanged(int position);

    void onVideoLoadFailed();

    void onSliderClicked();
}
