/*
 * An immutable value holding a named range with min and max bounds, a percent and a count. It
 * provides field-by-field equals and hashCode and a labelled toString.
 */
package unnamed;

import java.util.Arrays;

public final class ProgressRange {
    public final int count;
    public final String name;
    public final double percent;
    public final double maxBound;
    public final double minBound;

    public ProgressRange(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ProgressRange)) {
            return false;
        }
        ProgressRange progressRange = (ProgressRange) obj;
        // The bounds and count use ==, so 0.0 equals -0.0 and NaN never matches. The percent
        // instead goes through Double.compare, where NaN matches NaN and 0.0 differs from -0.0.
        if (!ObjectChecks.areEqual(this.name, progressRange.name) || this.maxBound != progressRange.maxBound || this.minBound != progressRange.minBound || this.count != progressRange.count) {
            return false;
        }
        return Double.compare(this.percent, progressRange.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same five fields that equals compares.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(this);
        // ToStringHelper.add takes the value first and the label second.
        toStringHelper.add(this.name, "name");
        toStringHelper.add(Double.valueOf(this.minBound), "minBound");
        toStringHelper.add(Double.valueOf(this.maxBound), "maxBound");
        toStringHelper.add(Double.valueOf(this.percent), "percent");
        toStringHelper.add(Integer.valueOf(this.count), "count");
        return toStringHelper.toString();
    }
}
