/*
 * Holds one immutable string and reports the same fixed type code for every instance.
 */
package unnamed;

public final class TypedValue2 implements TypedBox {

    public final String value;

    public TypedValue2(String value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }

}
