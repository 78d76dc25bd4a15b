/*
 * One OnGlobalLayoutListener class serves several views, with kind choosing which target the
 * layout pass is for: a spinner drop-down, popups anchored to views, the video player, the icon
 * bar, the trim view, or the seek bar. Kinds 0, 3, 4 and 5 and the default remove themselves on
 * the first pass, so each of them runs once on the first measured size, while kinds 1, 2 and 6
 * stay registered and re-check their anchor on every layout. The default case creates a
 * VideoPlayerView and registers a kind 3 dispatcher on it, so the player's size is read after its
 * own layout, and then its video task starts on a new thread.
 */
package unnamed;

import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.trim.videoseekbar.IconBarView;
import com.obrinex.compressvideo.screen.trim.videoseekbar.VideoSeekBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public final class ViewLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which kind of view the target is and how its layout pass is handled.
    public final int kind;
    /**
     * Cast in onGlobalLayout according to kind; a target of the wrong type for its kind throws
     * ClassCastException there.
     */
    public final Object target;

    public ViewLayoutDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                PopupSpinner popupSpinner = (PopupSpinner) this.target;
                // Text direction and alignment are pushed to the drop-down only while its popup is
                // hidden.
                if (!popupSpinner.getInternalPopup().isShowing()) {
                    PopupSpinnerDropDown popupSpinnerDropDown = popupSpinner.layoutHelper;
                    popupSpinnerDropDown.updateLayout(popupSpinner.getTextDirection(), popupSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = popupSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                View view = anchoredPopup.anchorView;
                // The popup stays only while its anchor is attached and at least partly visible;
                // getGlobalVisibleRect also fills visibleRect for the layout that follows.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    anchoredPopup.layoutPopup();
                    anchoredPopup.updatePosition();
                    return;
                } else {
                    anchoredPopup.dismiss();
                    return;
                }
            case 2:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                ArrayList arrayList = dropdownPopup.shownItems;
                // Acts only while showing, with at least one item, and with the first item not
                // disabled; otherwise this layout pass is ignored.
                if (dropdownPopup.isShowing() && arrayList.size() > 0 && !((PopupItemHolder) arrayList.get(0)).item.disabled) {
                    View view2 = dropdownPopup.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        dropdownPopup.dismiss();
                        return;
                    } else {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((PopupItemHolder) it.next()).item.update();
                        }
                        return;
                    }
                }
                return;
            case 3:
                VideoPlayerView videoPlayerView = (VideoPlayerView) this.target;
                // Removed before reading the size, so width and height are captured once, from the
                // first layout.
                videoPlayerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                videoPlayerView.videoWidth = videoPlayerView.getWidth();
                videoPlayerView.videoHeight = videoPlayerView.getHeight();
                String str = videoPlayerView.videoPath;
                // Without a video path there is nothing to load, so no thread is started.
                if (str == null || str.isEmpty()) {
                    return;
                }
                Thread thread = new Thread(new VideoTaskRunnable(videoPlayerView, 0));
                thread.start();
                return;
            case 4:
                IconBarView iconBarView = (IconBarView) this.target;
                iconBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (iconBarView.leftIcon != null || iconBarView.rightIcon != null) {
                    iconBarView.getHeight();
                    iconBarView.iconHolder.getHeight();
                }
                iconBarView.invalidate();
                return;
            case 5:
                VideoTrimView videoTrimView = (VideoTrimView) this.target;
                videoTrimView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // selectedIndex decides below how the arrow offsets and the initial selection are
                // set.
                int i = videoTrimView.selectedIndex;
                int width = videoTrimView.getWidth();
                int height = videoTrimView.getHeight();
                videoTrimView.boundsToClip = new Rect(0, 0, width, height);
                LeftArrow leftArrow = new LeftArrow();
                leftArrow.offset = 0.0f;
                leftArrow.owner = videoTrimView;
                int width2 = videoTrimView.getWidth();
                int height2 = videoTrimView.getHeight();
                Paint paint = new Paint();
                paint.setColor(ViewCompat.MEASURED_STATE_MASK);
                // Each arrow is a tenth of the view width: width 1000 gives arrowWidth 100, a draw
                // rect from 25 to 75 and a hit rect from -50 to 50, which reaches past the left
                // edge.
                float f = width2 / 10.0f;
                leftArrow.arrowWidth = f;
                leftArrow.drawRect = new RectF(f / 4.0f, 0.0f, (3.0f * f) / 4.0f, height2);
                leftArrow.hitRect = new RectF(leftArrow.drawRect.left - ((3.0f * f) / 4.0f), 0.0f, leftArrow.drawRect.right - (f / 4.0f), height2);
                leftArrow.bitmap = BitmapFactory.decodeResource(videoTrimView.getResources(), R.drawable.ic_arrow_yellow_left);
                // createScaledBitmap throws on a zero or negative size, so an unmeasured draw rect
                // falls back to a fixed 50 by 100 bitmap.
                if (leftArrow.drawRect.width() <= 0.0f || leftArrow.drawRect.height() <= 0.0f) {
                    leftArrow.bitmap = Bitmap.createScaledBitmap(leftArrow.bitmap, 50, 100, false);
                } else {
                    leftArrow.bitmap = Bitmap.createScaledBitmap(leftArrow.bitmap, (int) leftArrow.drawRect.width(), (int) leftArrow.drawRect.height(), false);
                }
                videoTrimView.arrowLeft = leftArrow;
                RightArrow rightArrow = new RightArrow();
                rightArrow.offset = 0.0f;
                rightArrow.owner = videoTrimView;
                int width3 = videoTrimView.getWidth();
                int height3 = videoTrimView.getHeight();
                rightArrow.viewWidth = width3;
                Paint paint2 = new Paint();
                paint2.setColor(ViewCompat.MEASURED_STATE_MASK);
                float f2 = width3 / 10.0f;
                rightArrow.arrowWidth = f2;
                // Mirrors the left arrow from the right edge: width 1000 gives a draw rect from
                // 925 to 975 and a hit rect from 950 to 1050.
                rightArrow.drawRect = new RectF(width3 - ((3.0f * f2) / 4.0f), 0.0f, width3 - (f2 / 4.0f), height3);
                rightArrow.hitRect = new RectF(rightArrow.drawRect.left + (rightArrow.drawRect.width() / 2.0f), 0.0f, rightArrow.drawRect.left + f2 + (rightArrow.drawRect.width() / 2.0f), height3);
                rightArrow.bitmap = BitmapFactory.decodeResource(videoTrimView.getResources(), R.drawable.ic_arrow_yellow_right);
                if (rightArrow.drawRect.width() <= 0.0f || rightArrow.drawRect.height() <= 0.0f) {
                    rightArrow.bitmap = Bitmap.createScaledBitmap(rightArrow.bitmap, 50, 100, false);
                } else {
                    rightArrow.bitmap = Bitmap.createScaledBitmap(rightArrow.bitmap, (int) rightArrow.drawRect.width(), (int) rightArrow.drawRect.height(), false);
                }
                videoTrimView.arrowRight = rightArrow;
                PlayheadController playheadController = new PlayheadController();
                playheadController.positionX = 0.0f;
                playheadController.positionY = 0.0f;
                playheadController.trimView = videoTrimView;
                // The playhead keeps selectedIndex and copies the view's start, end, frame-bar
                // width and max duration at this moment.
                playheadController.selectedIndex = i;
                playheadController.rightArrow = videoTrimView.getArrowRight();
                LeftArrow arrowLeft = videoTrimView.getArrowLeft();
                playheadController.startPosition = videoTrimView.getStartPosition();
                playheadController.endPosition = videoTrimView.getEndPosition();
                playheadController.strokeWidth = arrowLeft.getWidth() / 10.0f;
                playheadController.frameBarWidth = videoTrimView.getFrameBarWidth();
                playheadController.maxDuration = videoTrimView.getMaxDuration();
                Paint paint3 = new Paint(1);
                playheadController.paint = paint3;
                paint3.setColor(-1);
                playheadController.paint.setStyle(Paint.Style.STROKE);
                playheadController.paint.setStrokeWidth(playheadController.strokeWidth);
                videoTrimView.playhead = playheadController;
                // Now that the playhead exists, the view's pendingDuration is applied to it.
                playheadController.setPosition(videoTrimView.pendingDuration);
                videoTrimView.timeBar.setStartTime(videoTrimView.startTime);
                videoTrimView.timeBar.setEndTime(videoTrimView.duration);
                // The video view is padded left and right by the arrow widths.
                videoTrimView.videoSeekBar.videoView.setPadding(videoTrimView.arrowLeft.getWidth(), 0, videoTrimView.arrowRight.getWidth(), 0);
                // Offsets change only when maxDuration exceeds minDuration. For index 1 or 2, both
                // arrows keep minDuration's share of the padded width apart. Example: minDuration 5000,
                // maxDuration 20000 and a content width of 800 give 200.
                if (videoTrimView.maxDuration > videoTrimView.minDuration) {
                    if (i == 1 || i == 2) {
                        float f3 = (float) videoTrimView.minDuration / videoTrimView.maxDuration;
                        float width4 = f3 * (videoTrimView.getWidth() - (videoTrimView.getPaddingLeft() + videoTrimView.getPaddingRight()));
                        videoTrimView.arrowLeft.offset = width4;
                        videoTrimView.arrowRight.offset = width4;
                    } else {
                        videoTrimView.getWidth();
                        videoTrimView.getPaddingLeft();
                        videoTrimView.getPaddingRight();
                        videoTrimView.arrowLeft.offset = 0.0f;
                        videoTrimView.arrowRight.offset = 0.0f;
                    }
                }
                FrameBarPainter frameBarPainter = new FrameBarPainter();
                int height4 = videoTrimView.getHeight();
                LeftArrow arrowLeft2 = videoTrimView.getArrowLeft();
                frameBarPainter.leftArrow = arrowLeft2;
                RightArrow arrowRight = videoTrimView.getArrowRight();
                frameBarPainter.rightArrow = arrowRight;
                Log.d("TrimDebug", "vao Bg: ");
                frameBarPainter.backgroundPaint = new Paint();
                frameBarPainter.backgroundPaint.setColor(Color.parseColor("#88000000"));
                frameBarPainter.linePaint = new Paint(1);
                Paint paint4 = frameBarPainter.linePaint;
                paint4.setColor(-1);
                frameBarPainter.linePaint.setStyle(Paint.Style.STROKE);
                frameBarPainter.linePaint.setStrokeWidth(0.65f);
                frameBarPainter.clearPaint = new Paint();
                frameBarPainter.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                int width5 = videoTrimView.getWidth();
                Log.d("TrimDebug", "Background:  " + width5);
                // selectedRect lies inside both arrow widths, innerRect between the two hit rects,
                // and the two outer rects cover the strips at each edge.
                frameBarPainter.selectedRect = new RectF(arrowLeft2.getWidth(), 0.0f, width5 - arrowRight.getWidth(), height4);
                frameBarPainter.innerRect = new RectF(arrowLeft2.hitRect.right, 0.0f, arrowRight.hitRect.left, height4);
                frameBarPainter.outerLeftRect = new RectF(0.0f, 0.0f, arrowLeft2.getWidth(), height4);
                frameBarPainter.outerRightRect = new RectF(width5 - arrowRight.getWidth(), 0.0f, width5, height4);
                // Thirty evenly spaced points along the diagonal: width 1000 and height 200 give a
                // step of 40, so the points run from (40,40) to (1200,1200).
                float f4 = (width5 + height4) / 30.0f;
                frameBarPainter.tickPoints = new Vector<>();
                for (int i2 = 1; i2 <= 30; i2++) {
                    float f5 = i2 * f4;
                    frameBarPainter.tickPoints.add(new PointF(f5, f5));
                }
                videoTrimView.frameBarPainter = frameBarPainter;
                // The playback speed stored on the view before layout is applied now that the
                // painter exists.
                frameBarPainter.setSpeed(videoTrimView.pendingPlaybackSpeed);
                videoTrimView.invalidate();
                // Index 2 starts with the left arrow at 0 and selects the share 20000 takes of
                // maxDuration when maxDuration is larger, else the full width; maxDuration 40000
                // with width 1000 selects 500.
                if (i == 2) {
                    videoTrimView.arrowLeft.moveTo(0.0f, videoTrimView.arrowRight, false);
                    videoTrimView.frameBarPainter.refresh(i);
                    videoTrimView.invalidate();
                    if (videoTrimView.maxDuration > 20000) {
                        videoTrimView.applySelection((int) ((20000.0f / videoTrimView.maxDuration) * videoTrimView.getWidth()));
                        return;
                    } else {
                        videoTrimView.applySelection(videoTrimView.getWidth());
                        return;
                    }
                }
                // Other indexes start the left arrow near 20.5% and the selection near 80.5% of
                // the width, both truncated to int, so width 1000 gives about 205 and 805.
                videoTrimView.arrowLeft.moveTo((float) ((int) (videoTrimView.getWidth() * 0.205d)), videoTrimView.arrowRight, false);
                videoTrimView.frameBarPainter.refresh(i);
                videoTrimView.invalidate();
                videoTrimView.applySelection((int) (videoTrimView.getWidth() * 0.805d));
                return;
            case 6:
                MenuPopup menuPopup = (MenuPopup) this.target;
                MenuPresenter menuPresenter = menuPopup.presenter;
                // Updates only while the menu is showing and the presenter is not busy; a missing
                // or hidden anchor dismisses the menu instead.
                if (menuPopup.isShowing() && !menuPresenter.busy) {
                    View view3 = menuPopup.anchorView;
                    if (view3 == null || !view3.isShown()) {
                        menuPopup.dismiss();
                        return;
                    } else {
                        menuPresenter.update();
                        return;
                    }
                }
                return;
            default:
                VideoSeekBar videoSeekBar = (VideoSeekBar) this.target;
                videoSeekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                VideoPlayerView playerView = new VideoPlayerView(videoSeekBar, videoSeekBar.context);
                videoSeekBar.videoView = playerView;
                playerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                videoSeekBar.videoView.setVideoPath(videoSeekBar.videoPath);
                // The kind 3 listener is registered before addView, so the player's first layout
                // after being added triggers it.
                videoSeekBar.videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutDispatcher(videoSeekBar.videoView, 3));
                videoSeekBar.addView(videoSeekBar.videoView);
                return;
        }
    }
}
