/*
 * Holds one path command letter with its numeric arguments, and draws elliptical arcs onto an
 * android.graphics.Path. addArc maps both endpoints into a space where the ellipse is a unit
 * circle and finds the circle's centre there. It then maps the centre back and emits cubic Bézier
 * pieces of at most a quarter-pi each. Each piece's end point and tangent carry into the next
 * piece.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

import java.util.Arrays;

public final class PathSegment {
    public char type;
    public final float[] points;

    public PathSegment(char type, float[] points) {
        this.type = type;
        this.points = points;
    }

    public PathSegment(PathSegment pathSegment) {
        this.type = pathSegment.type;
        float[] source = pathSegment.points;
        // The copy gets its own array, so editing its points leaves the source segment unchanged.
        this.points = Arrays.copyOf(source, source.length);
    }

    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bezier segments.
    public static void addArc(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float theta,
            boolean largeArc, boolean sweep) {
        double thetaRadians = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double currentX = x0;
        double currentY = y0;
        double radiusX = rx;
        // Rotating by minus theta and dividing by the radii turns the ellipse into a unit circle;
        // x0p, y0p, x1p and y1p are the endpoints in that space.
        double x0p = (currentY * sinTheta + currentX * cosTheta) / radiusX;
        double radiusY = ry;
        double y0p = (currentY * cosTheta + -x0 * sinTheta) / radiusY;
        double targetY = y1;
        double x1p = (targetY * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (targetY * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distSquared = dy * dy + dx * dx;
        // Identical endpoints give no arc, so nothing is drawn and only a warning is logged.
        if (distSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // The centre lies sqrt(1 - d²/4) from the chord midpoint, which equals d·sqrt(1/d² - 1/4);
        // a negative value means the points are more than 2 apart, wider than the unit circle.
        double discriminant = 1.0 / distSquared - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distSquared);
            // Scaling both radii by d/1.99999 puts the points just under 2 apart in the new unit
            // space. For example, d² = 9 gives d = 3 and adjust ≈ 1.5000075, and then the retry
            // succeeds.
            float adjust = (float) (Math.sqrt(distSquared) / 1.99999);
            addArc(path, x0, y0, x1, y1, rx * adjust, adjust * ry, theta, largeArc, sweep);
            return;
        }
        double scale = Math.sqrt(discriminant);
        double scaledDx = scale * dx;
        double scaledDy = scale * dy;
        double centerX;
        double centerY;
        // Of the two circles through both points, this takes the centre on one side of the chord
        // when the flags match and on the other side when they differ.
        if (largeArc == sweep) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
        double sweepAngle = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
        // If the angle's sign disagrees with the sweep flag, going the other way round by 2π gives
        // the required direction.
        if (sweep != (sweepAngle >= 0.0)) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double cx = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
        double cy = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
        // Each piece spans at most π/4: a sweep of π gives 4 pieces, and a sweep of π/2 gives 2.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosRotation = Math.cos(thetaRadians);
        double sinRotation = Math.sin(thetaRadians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosRotation;
        double rySin = radiusY * sinRotation;
        double derivX = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRadiusX * sinRotation;
        double ryCos = radiusY * cosRotation;
        double segmentAngle = sweepAngle / segments;
        double derivY = cosStart * ryCos + sinStart * negRxSin;
        int segment = 0;
        while (segment < segments) {
            double endAngle = startAngle + segmentAngle;
            double sinEnd = Math.sin(endAngle);
            double cosEnd = Math.cos(endAngle);
            double pointX = radiusX * cosRotation * cosEnd + cx - rySin * sinEnd;
            double pointY = ryCos * sinEnd + (radiusX * sinRotation * cosEnd + cy);
            double endDerivX = negRxCos * sinEnd - rySin * cosEnd;
            double endDerivY = cosEnd * ryCos + sinEnd * negRxSin;
            double delta = endAngle - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha scales the tangent into control arms for a cubic matching an arc of angle
            // delta. The control points sit alpha times the start tangent past the start and alpha
            // times the end tangent before the end.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) (derivX * alpha + currentX), (float) (derivY * alpha + currentY),
                    (float) (pointX - alpha * endDerivX), (float) (pointY - alpha * endDerivY), (float) pointX,
                    (float) pointY);
            segment++;
            // The next piece starts from this end point and tangent, so adjacent pieces share
            // their joins.
            currentY = pointY;
            startAngle = endAngle;
            derivY = endDerivY;
            currentX = pointX;
            derivX = endDerivX;
        }
    }
}
