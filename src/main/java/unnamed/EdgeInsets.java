/*
 * Immutable four-sided inset value that converts to and from the platform Insets type. The factory
 * methods return the shared EMPTY instance for all-zero input instead of allocating, while equals
 * and hashCode still compare by value, so code must not rely on identity to tell insets apart.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {

    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side, e.g. (2,0,5,1) and (1,3,4,1) give (2,3,5,1); two empty
     * inputs come back as EMPTY through of.
     */
    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // All four sides must be zero to reuse EMPTY; any nonzero side gets a new object.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    /**
     * Reads each side through the accessor helpers and goes through of, so a zero Insets maps to
     * EMPTY.
     */
    public static EdgeInsets fromInsets(Insets insets) {
        return of(InsetsApi29.getLeft(insets),
                InsetsAccessors.getTop(insets),
                InsetsAccessors.getRight(insets),
                InsetsAccessors.getBottom(insets));
    }



    /**
     * Builds a platform Insets from the four fields via the factory helper; fromInsets on the
     * result gives back an equal EdgeInsets.
     */
    public Insets toInsets() {
        return InsetsFactory.createInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || EdgeInsets.class != o.getClass()) return false;

        final EdgeInsets insets = (EdgeInsets) o;

        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        return top == insets.top;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same four fields that equals compares, so
        // equal values always hash alike.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + '}';
    }
}
