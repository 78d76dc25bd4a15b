/*
 * Holds, in final fields set by the constructor, a layout source, start and end bounds, a text
 * transformation and a maximum length. The two overrides return the transformation and the layout
 * source to callers that work through TextFieldBase.
 */
package unnamed;

public final class TextFieldSpec extends TextFieldBase {

    public final LayoutSourceImpl layoutSource;

    public final TextBound endBound;

    public final TextBound startBound;

    public final TextTransformation transformationMethod;

    /**
     * Boxed, so it can hold null.
     */
    public final Integer maxLength;

    public TextFieldSpec(LayoutSourceImpl layoutSource, TextBound startBound, TextBound endBound, TextTransformation transformationMethod, Integer maxLength) {
        this.layoutSource = layoutSource;
        this.startBound = startBound;
        this.endBound = endBound;
        this.transformationMethod = transformationMethod;
        this.maxLength = maxLength;
    }

    @Override
    public final TextTransformation getTransformationMethod() {
        return this.transformationMethod;
    }

    @Override
    public final LayoutSource getLayoutSource() {
        return this.layoutSource;
    }
}
