package com.obrinex.compressvideo.widget.squareprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The render screen's thumbnail with a progress outline around it: an image inside a
 * {@link SquareProgressView} whose stroke width is also the image's inset.
 */
public class SquareProgressBar extends RelativeLayout {
    public final SquareProgressView progressView;
    private final ImageView imageView;

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView = new SquareProgressView(context);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        insetImage();
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(double progress) {
        progressView.setProgress(progress);
    }

    /** Stroke width of the outline in dp; the image is inset by the same width. */
    public void setWidth(int widthDp) {
        progressView.setWidthInDp(widthDp);
        insetImage();
    }

    public void setImage(int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    private void insetImage() {
        int inset = Math.round(progressView.getStrokeWidth());
        imageView.setPadding(inset, inset, inset, inset);
    }
}
