package com.obrinex.compressvideo.screen.trim.videoseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obrinex.compress.video.reduce.size.R;

import unnamed.TouchListener;
import unnamed.VideoPlayerView;
import unnamed.VideoTrimView;

/**
 * Trim range bar of the trim and MP3 screens. Once laid out (ViewLayoutDispatcher kind 7) it adds
 * the video's frame strip ({@link VideoPlayerView}), which loads the video and then adds the range
 * view ({@link VideoTrimView}) whose two arrows pick the range; times go to {@link #listener} and
 * {@link #timeBar}. The {@code trimMode} attribute sets {@link #selectedIndex}.
 */
public class VideoSeekBar extends RelativeLayout {
    public final Context context;
    public String videoPath;
    public TouchListener listener;
    public VideoPlayerView videoView;
    public VideoTrimView trimView;
    /** Time labels of this bar, set by the screen. */
    public TimeBarView timeBar;
    /**
     * 0: the range between the arrows is cut out of the video; 1: the range is kept; 2: the range
     * is kept and starts at the beginning, at most 20 s long.
     */
    public int selectedIndex;
    /** Playback position (ms) the playhead starts at. */
    public long currentPosition;
    public float videoSpeed = 1.0f;

    public VideoSeekBar(Context context) {
        this(context, null);
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VideoSeekBar);
        selectedIndex = array.getInt(R.styleable.VideoSeekBar_trimMode, 1);
        array.recycle();
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setListener(TouchListener listener) {
        this.listener = listener;
    }

    /** The range view, or null until the video is loaded. */
    public VideoTrimView getSeekBarView() {
        return trimView;
    }
}
