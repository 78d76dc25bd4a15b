/*
 * Returns an element for index i in one of three ways chosen by kind: from the array source.i()
 * (0), as a new mu for the index (1), or from the array source.j() (any other kind). An index
 * outside the array throws ArrayIndexOutOfBoundsException for kinds 0 and other.
 */
package unnamed;

public final class IndexedAccessor extends lu {
    public final int kind;
    public final nu source;

    public IndexedAccessor(nu list, int i) {
        super(list);
        this.kind = i;
        this.source = list;
    }

    @Override // lu
    public final Object a(int i) {
        int kind = this.kind;
        nu source = this.source;
        switch (kind) {
            case 0:
                return source.i()[i];
            case 1:
                return new mu(source, i);
            default:
                return source.j()[i];
        }
    }
}
