/*
 * Rotates the page by position times offset and shifts it horizontally by offset times position;
 * the sin(0°) term zeroes the vertical shift, e.g. position 0.5, offset 100 gives x 50, y 0.
 */
package unnamed;

public final class ArcTransformer extends ImageLoader {
    @Override
    public final void transform(TransformTarget page, float position, float offset) {
        page.rotate3d(position * offset, 180.0f, 90.0f);
        double offsetValue = offset;
        double positionValue = position;
        page.translate((float) (Math.sin(Math.toRadians(90.0d)) * offsetValue * positionValue), (float) (offsetValue * Math.sin(Math.toRadians(0.0d)) * positionValue));
    }

    public ArcTransformer() {
        super(0);
    }
}
