/*
 * Base for item drag and swipe handling in a RecyclerView. Its static helpers convert direction
 * bits per state byte, lift an active item's elevation above its siblings and later restore it,
 * and turn a view's overflow into a scroll step. The int flags value serves different uses
 * depending on mode: a cached maximum scroll per frame, a bit set, or four characters shown by
 * toString. Subclasses supply the movement, selection and direction callbacks.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;

public abstract class ItemTouchCallback {
    
    public static final ScrollInterpolator DEFAULT_SCROLL_INTERPOLATOR = new ScrollInterpolator(0);
    public static final ScrollInterpolator DEFAULT_DRAG_INTERPOLATOR = new ScrollInterpolator(1);
    
    // Moves the START/END bits (0x303030) of each state byte onto the LEFT/RIGHT bits.
    public static int toAbsoluteFlags(int relativeFlags, int layoutDirection) {
        // With layoutDirection 0, both bits move down two places: 0x10 becomes 0x04 and 0x20
        // becomes 0x08. With any other direction they also swap, so 0x10 becomes 0x08 and 0x20
        // becomes 0x04. Bits outside the mask are kept, and input with no masked bit set is
        // returned unchanged.
        int masked = relativeFlags & 0x303030;

        if (masked == 0) {
            return relativeFlags;
        }

        int result = relativeFlags & ~masked;
        int converted;

        if (layoutDirection == 0) {
            converted = masked >> 2;
        } else {
            int shifted = masked >> 1;
            result |= ~0x303030 & shifted;
            converted = (shifted & 0x303030) >> 2;
        }
        return result | converted;
    }

    // Moves the LEFT/RIGHT bits (0xc0c0c) of each state byte onto the START/END bits.
    public static int toRelativeFlags(int absoluteFlags, int layoutDirection) {
        // Reverses toAbsoluteFlags. Direction 0 maps 0x04 to 0x10 and 0x08 to 0x20. Any other
        // direction maps 0x04 to 0x20 and 0x08 to 0x10.
        int masked = absoluteFlags & 0xc0c0c;
        if (masked == 0) {
            return absoluteFlags;
        }
        int result = absoluteFlags & ~masked;
        int converted;
        if (layoutDirection == 0) {
            converted = masked << 2;
        } else {
            int shifted = masked << 1;
            result |= ~0xc0c0c & shifted;
            converted = (shifted & 0xc0c0c) << 2;
        }
        return result | converted;
    }

    public static void drawChildOverlay(RecyclerView recyclerView, RecyclerViewHolder holder, float dX, float dY, boolean isActive) {
        View view = holder.itemView;

        // The saved tag marks that the original elevation is already stored, so elevation is
        // raised only once. The view is set to one above the highest elevation among its siblings.
        if (isActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            final Float originalElevation = ViewCompat.getElevation(view);
            float maxElevation = 0;

            for (int i = 0, childCount = recyclerView.getChildCount(); i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child == view) {
                    continue;
                }
                final float childElevation = ViewCompat.getElevation(child);
                if (childElevation > maxElevation) {
                    maxElevation = childElevation;
                }
            }

            ViewCompat.setElevation(view, maxElevation + 1);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    public abstract void onMoved(RecyclerView recyclerView,
                                    RecyclerViewHolder viewHolder, RecyclerViewHolder target);

    public static int getAlphaComponent(int color) {
        return color >> 24 & 255; // alpha component
    }

    public abstract int getSwipeDirections();

    public abstract int getDragDirections();

    public abstract void onSelectedChanged(RecyclerViewHolder viewHolder);

    /**
     * Builds four characters from the high byte down, so 0x41424344 gives "ABCD". fourCcToString
     * does the same.
     */
    public static String intToFourCcString(int fourCc) {
        return "" + (char) (fourCc >> 24 & 255) + (char) (fourCc >> 16 & 255)
                + (char) (fourCc >> 8 & 255) + (char) (fourCc & 255);
    }

    public static String fourCcToString(int fourCc) {
        return "" + (char) (fourCc >> 24 & 255) + (char) (fourCc >> 16 & 255)
                + (char) (fourCc >> 8 & 255) + (char) (fourCc & 255);
    }

    public int flags;
    public final int mode;

    public ItemTouchCallback(int mode) {
        this.mode = mode;
        // Mode 2 leaves flags at 0; every other mode starts it at -1.
        switch (mode) {
            case 2:
                return;
            default:
                // -1 means the maximum scroll per frame is not resolved yet
                flags = -1;
                return;
        }
    }

    public ItemTouchCallback(int flags, int mode) {
        this.mode = mode;
        this.flags = flags;
    }

    public void addFlag(int flag) {
        this.flags |= flag;
    }

    public int interpolateScrollAmount(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {
        int maxScroll = this.flags;
        // The resource is looked up only while flags is -1, and the result is then cached in
        // flags.
        if (maxScroll == -1) {
            maxScroll = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.flags = maxScroll;
        }
        final int direction = (int) Math.signum(viewSizeOutOfBounds);
        // The step grows with the share of the view that is out of bounds, capped at 1, and with
        // elapsed time, which counts fully from 2000 ms. For example, 1000 ms gives a time ratio
        // of 0.5, and 50 px out of a 100 px size gives a bounds ratio of 0.5. Each ratio passes
        // through its interpolator.
        final float outOfBoundsRatio = Math.min(1f, 1f * Math.abs(viewSizeOutOfBounds) / viewSize);
        final int cappedScroll = (int) (direction * maxScroll *
                DEFAULT_DRAG_INTERPOLATOR.getInterpolation(outOfBoundsRatio));
        final float timeRatio;
        if (msSinceStartScroll > 2000) {
            timeRatio = 1f;
        } else {
            timeRatio = (float) msSinceStartScroll / 2000f;
        }
        final int value = (int) (cappedScroll * DEFAULT_SCROLL_INTERPOLATOR
                .getInterpolation(timeRatio));
        // A step that rounds to zero becomes 1 or -1 by the sign of the overflow, and zero
        // overflow yields -1.
        if (value == 0) {
            return viewSizeOutOfBounds > 0 ? 1 : -1;
        }
        return value;
    }

    public void clearChildView(RecyclerView recyclerView, RecyclerViewHolder viewHolder) {
        final View view = viewHolder.itemView;
        // Restores any elevation saved by drawChildOverlay, then clears the tag so the next active
        // draw saves the elevation afresh.
        final Object origElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (origElevation != null && origElevation instanceof Float) {
            float elevation = (Float) origElevation;
            ViewCompat.setElevation(view, elevation);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    @Override
    public String toString() {
        // Modes 1 and 4 show flags as four characters; other modes use the default Object text.
        switch (mode) {
            case 1:
                return intToFourCcString(flags);
            case 4:
                return fourCcToString(flags);
            default:
                return super.toString();
        }
    }
}
