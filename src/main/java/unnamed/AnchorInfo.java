/*
 * Holds an anchor (position, coordinate and from-end flag) and derives the coordinate from the
 * padding or from a child view through the helper object. The no-argument constructor gives mode 0
 * and calls reset. The helper constructor gives mode 1 and leaves the other fields at their Java
 * defaults. assignCoordinate and assignFromView cast the helper to AxisHelper, so they need a
 * helper of that type.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    /**
     * Set only by the constructor: 0 without a helper, 1 with one. toString lists the fields only
     * for mode 0.
     */
    public final int mode;

    public Object orientationHelper;
    public int position;
    public int mCoordinate;
    public boolean mLayoutFromEnd;
    public boolean mValid;

    public AnchorInfo() {
        this.mode = 0;
        reset();
    }

    public AnchorInfo(AnchorSource orientationHelper) {
        this.mode = 1;
        this.orientationHelper = orientationHelper;
    }

    public void assignCoordinate() {
        AxisHelper orientationHelper = (AxisHelper) this.orientationHelper;
        mCoordinate = this.mLayoutFromEnd ? orientationHelper.getEndAfterPadding() : orientationHelper.getStartAfterPadding();
    }

    public void assignFromView(View view, int position) {
        AxisHelper orientationHelper = (AxisHelper) this.orientationHelper;
        // Change of the total space since the last layout, zero when there was none.
        int spaceChange = Integer.MIN_VALUE == orientationHelper.lastTotalSpace
                ? 0
                : orientationHelper.getTotalSpace() - orientationHelper.lastTotalSpace;
        // Growth or no change: the child's edge is used as is, plus the growth when laying out
        // from the end. For example, a child end of 900 with 50 more space gives 950.
        if (spaceChange >= 0) {
            if (this.mLayoutFromEnd) {
                int decoratedEnd = orientationHelper.getDecoratedEnd(view);
                this.mCoordinate = (Integer.MIN_VALUE != orientationHelper.lastTotalSpace
                        ? orientationHelper.getTotalSpace() - orientationHelper.lastTotalSpace
                        : 0) + decoratedEnd;
            } else {
                this.mCoordinate = orientationHelper.getDecoratedStart(view);
            }
            this.position = position;
            return;
        }

        this.position = position;

        if (this.mLayoutFromEnd) {
            // After a shrink the coordinate is decoratedEnd + spaceChange. Example: end 1000,
            // shrink 100 and child end 850 give margin 250 and coordinate 750. With size 800,
            // child start 50 and layout start 0, startMargin is -50, so the coordinate moves by
            // min(250, 50) to 800.
            int previousEndMargin = orientationHelper.getEndAfterPadding() - spaceChange
                    - orientationHelper.getDecoratedEnd(view);
            this.mCoordinate = orientationHelper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int childSize = orientationHelper.getDecoratedMeasurement(view);
                int estimatedChildStart = this.mCoordinate - childSize;
                int layoutStart = orientationHelper.getStartAfterPadding();
                int startMargin = estimatedChildStart
                        - (Math.min(orientationHelper.getDecoratedStart(view) - layoutStart, 0) + layoutStart);
                if (startMargin < 0) {
                    this.mCoordinate = Math.min(previousEndMargin, -startMargin)
                            + this.mCoordinate;
                    return;
                }
            }
        } else {
            int childStart = orientationHelper.getDecoratedStart(view);
            int startMargin = childStart - orientationHelper.getStartAfterPadding();
            this.mCoordinate = childStart;
            // Pulled back only when the child starts past the padding and its estimated end
            // overflows. Example: start padding 0, child start 100, size 950, end 1000, shrink 100
            // and child end 1050 give endMargin -50, so 100 drops by 50 to 50.
            if (startMargin > 0) {
                int estimatedEnd = orientationHelper.getDecoratedMeasurement(view) + childStart;
                int previousEndMargin = orientationHelper.getEndAfterPadding() - spaceChange
                        - orientationHelper.getDecoratedEnd(view);
                int endMargin = orientationHelper.getEndAfterPadding()
                        - Math.min(0, previousEndMargin)
                        - estimatedEnd;
                if (endMargin < 0) {
                    this.mCoordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    public void reset() {
        this.position = -1;
        this.mCoordinate = Integer.MIN_VALUE;
        this.mLayoutFromEnd = false;
        this.mValid = false;
    }

    public void assignOffset(int direction) {
        // Direction 1 sets the flag, 0 keeps it and -1 clears it, since either flag OR -1 is -1.
        this.mLayoutFromEnd = ((this.mLayoutFromEnd ? 1 : 0) | direction) == 1;
        this.position += direction;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.mCoordinate + ", mLayoutFromEnd=" + this.mLayoutFromEnd + ", mValid=" + this.mValid + '}';

            default:
                return super.toString();
        }
    }
}
