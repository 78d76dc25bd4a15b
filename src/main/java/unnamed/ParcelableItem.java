package unnamed;

/**
 * The item ItemParcelCreator reads back from a parcel (a library role): its values in write order,
 * two strings, a float, four ints and a flag; nothing names them further.
 */
public final class ParcelableItem {
    public final String text;
    public final String text2;
    public final float value;
    public final int int1;
    public final int int2;
    public final int int3;
    public final int int4;
    public final boolean flag;

    public ParcelableItem(String text, String text2, float value, int int1, int int2, int int3, int int4, boolean flag) {
        this.text = text;
        this.text2 = text2;
        this.value = value;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.flag = flag;
    }
}
