/*
 * Works out one target dimension in pixels for an ImageView. getDimension first tries the layout
 * param size minus padding, then the other given size minus padding. Only for a WRAP_CONTENT param
 * on a view with no pending layout does it fall back to the screen's larger side, which is cached
 * in a static field shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class SizeDeterminer {

    public static Integer screenSize;

    public final ArrayList callbacks = new ArrayList();

    public final ImageView view;

    public LayoutListener request;

    public SizeDeterminer(ImageView imageView) {
        view = imageView;
    }

    /**
     * Example: a param of 300 with padding 20 gives 280. A param of -2 and a size of 0 with
     * padding 20 give -22 and -20, so on a laid-out view the result is the screen's larger side,
     * 2340 on a 1080 by 2340 screen.
     */
    public final int getDimension(int paddingDimension, int layoutParamSize, int paddingSize) {
        int adjustedParamSize = layoutParamSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedPaddingDimension = paddingDimension - paddingSize;
        if (adjustedPaddingDimension > 0) {
            return adjustedPaddingDimension;
        }
        ImageView view = this.view;
        // Returns 0, meaning no size yet, while a layout is pending or when the param is anything
        // other than WRAP_CONTENT (-2).
        if (view.isLayoutRequested() || layoutParamSize != -2) {
            return 0;
        }
        if (Log.isLoggable("ViewTarget", 4)) {
            Log.i(
                    "ViewTarget",
                    "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = view.getContext();
        Integer num = screenSize;
        if (num == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            LogUtil.checkNotNull(windowManager, "Argument must not be null");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // The larger of width and height is used, so the cached value does not change with
            // rotation; padding is not subtracted from it.
            num = Math.max(point.x, point.y);
            screenSize = num;
        }
        return num;
    }
}
