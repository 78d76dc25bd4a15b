package com.obrinex.compressvideo.screen.trim.videoseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Time labels of a trim range bar: the start of the selected range at the left edge and its end at
 * the right edge, as m:ss.
 */
public class TimeBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startTime;
    private int endTime;

    public TimeBarView(Context context) {
        this(context, null);
    }

    public TimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                getResources().getDisplayMetrics()));
    }

    /** Start of the range in ms. */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
        invalidate();
    }

    /** End of the range in ms. */
    public void setEndTime(int endTime) {
        this.endTime = endTime;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2f;
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(format(startTime), getPaddingLeft(), baseline, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(format(endTime), getWidth() - getPaddingRight(), baseline, paint);
    }

    private static String format(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
