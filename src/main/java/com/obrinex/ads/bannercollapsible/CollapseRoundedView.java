/*
 * Clips its child views to a rectangle with rounded top or bottom corners, chosen by roundType.
 * The corner radius and the Path are created lazily on first use. updatePath rebuilds the path
 * from the current width, height and radius, and it runs on every size change. dispatchDraw clips
 * to that path whenever roundType is not 0. setRoundType stores the type and posts a runnable to
 * the view.
 */
package com.obrinex.ads.bannercollapsible;

import android.view.View;
import common.IndexedRunnable;

import lazy.LazyHolder;

import factories.IndexedLambda;

import suppliers.IndexedSupplier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CollapseRoundedView extends FrameLayout {
    public final LazyHolder cornerRadiusLazy;
    public int roundType;
    public final LazyHolder pathLazy;

    /**
     * Value for which dispatchDraw skips clipping; the other types are only 1 and 2.
     */
    public static final int ROUND_NONE;

    static {
        ROUND_NONE = 0;
    }

    public CollapseRoundedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        IndexedLambda cornerRadiusFactory = new IndexedLambda(this, 6);
        cornerRadiusLazy = new LazyHolder<>(cornerRadiusFactory);
        IndexedSupplier pathFactory = new IndexedSupplier(1);
        pathLazy = new LazyHolder<>(pathFactory);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private final float getCornerRadius() {
        return ((Number) cornerRadiusLazy.getValue()).floatValue();
    }

    // Round type 1 rounds the top corners, 2 the bottom corners; anything else leaves the path empty.
    public final void updatePath() {
        int type = roundType;
        if (type != 1) {
            if (type != 2) {
                getPath().reset();
            } else {
                getPath().reset();
                // Bottom case: with width 100, height 50 and radius 10, the arcs sit in the boxes
                // (80,30)-(100,50) and (0,30)-(20,50), and the top edge stays square at (0,0) and
                // (100,0).
                getPath().moveTo(getWidth(), getHeight() - getCornerRadius());
                getPath().addArc(getWidth() - getCornerRadius() * 2f, getHeight() - getCornerRadius() * 2f, getWidth(), getHeight(), 0f, 90f);
                getPath().lineTo(getCornerRadius(), getHeight());
                getPath().addArc(0f, getHeight() - getCornerRadius() * 2f, getCornerRadius() * 2f, getHeight(), 90f, 90f);
                getPath().lineTo(0f, 0f);
                getPath().lineTo(getWidth(), 0f);
                getPath().lineTo(getWidth(), getHeight() - getCornerRadius());
                getPath().close();
            }
        } else {
            getPath().reset();
            // Top case: with width 100 and radius 10, the arcs sit in the boxes (0,0)-(20,20) and
            // (80,0)-(100,20), and both bottom corners stay square.
            getPath().moveTo(0f, getCornerRadius());
            Path path = getPath();
            float cornerRadius = getCornerRadius();
            float two = 2;
            path.addArc(0f, 0f, cornerRadius * two, getCornerRadius() * two, 180f, 90f);
            getPath().lineTo(getWidth() - getCornerRadius(), 0f);
            getPath().addArc(getWidth() - getCornerRadius() * two, 0f, getWidth(), getCornerRadius() * two, -90f, 90f);
            getPath().lineTo(getWidth(), getHeight());
            getPath().lineTo(0f, getHeight());
            getPath().lineTo(0f, getCornerRadius());
            getPath().close();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Any nonzero type clips, so a type other than 1 or 2 clips to the empty path that
        // updatePath leaves.
        if (roundType != 0) {
            canvas.clipPath(getPath());
        }
        super.dispatchDraw(canvas);
    }

    public final Path getPath() {
        return (Path) pathLazy.getValue();
    }

    public final int getRoundType() {
        return roundType;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every point of the path depends on width and height, so the path is rebuilt here and
        // invalidate redraws with the new clip.
        updatePath();
        invalidate();
    }

    public final void setRoundType(int type) {
        roundType = type;
        // The path is not rebuilt here directly; the posted runnable runs later on the view's UI
        // thread.
        post(new IndexedRunnable(this, 11));
    }
}
