/*
 * Holds two fixed tables of named integer ranges, built once in the static initializer and exposed
 * as the read-only lists primaryRanges and secondaryRanges. Each entry pairs a name with a start
 * and an end, and most names are empty. Several bounds appear in both tables. Both lists keep the
 * order of the arguments passed to BitrateEstimateList.of: twelve single entries first, then an
 * array holding the rest.
 */
package unnamed;

public final class FeatureRange {
    public static final ReadOnlyList secondaryRanges;
    public static final ReadOnlyList primaryRanges;
    public final String name;
    public final int start;
    public final int end;

    static {
        // The first table opens with a 1-to-20 entry, which encloses the narrower entries from 1-2
        // through 19-20 that follow it.
        final FeatureRange t20 = new FeatureRange("", 1, 20);
        final FeatureRange t12 = new FeatureRange("", 1, 2);
        FeatureRange t22 = new FeatureRange("l.rccde", 2, 3);
        final FeatureRange t3 = new FeatureRange("", 3, 4);
        final FeatureRange t5 = new FeatureRange("", 2, 5);
        final FeatureRange t6 = new FeatureRange("", 5, 6);
        final FeatureRange t7 = new FeatureRange("", 6, 7);
        final FeatureRange t8 = new FeatureRange("", 8, 9);
        final FeatureRange t9 = new FeatureRange("", 9, 10);
        final FeatureRange t10 = new FeatureRange("l.gs-sdkcore", 10, 11);
        final FeatureRange t11 = new FeatureRange("", 11, 20);
        FeatureRange t19 = new FeatureRange("l.render", 19, 20);

        // The entries from here on have starts from 19 up to 36, which run past the 20 that bounds
        // the opening entry.
        final FeatureRange t19_0 = new FeatureRange("l.render.pre", 19, 21);
        final FeatureRange t19_1 = new FeatureRange("l.render.wvc", 21, 22);
        final FeatureRange t19_2 = new FeatureRange("l.render.acc", 22, 23);
        final FeatureRange t19_3 = new FeatureRange("l.render.cfg-wv", 24, 25);
        final FeatureRange t19_4 = new FeatureRange("", 26, 27);
        final FeatureRange t19_5 = new FeatureRange("l.render.post", 27, 20);

        final FeatureRange t19_6 = new FeatureRange("l.sodv", 30, 31);
        final FeatureRange t19_7 = new FeatureRange("l.sodck", 32, 33);
        final FeatureRange t19_8 = new FeatureRange("l.sodrar", 34, 35);
        final FeatureRange t19_9 = new FeatureRange("l.soddc", 36, 37);
        // This makes twenty-two entries in all: the twelve named arguments, then the ten in the
        // array, in that order.
        primaryRanges = BitrateEstimateList.of(t20, t12, t22, t3, t5, t6, t7, t8, t9, t10, t11, t19, new FeatureRange[]{t19_0, t19_1, t19_2, t19_3, t19_4, t19_5, t19_6, t19_7, t19_8, t19_9});

        // The second table also opens with a 1-to-20 entry and repeats several bounds of the
        // first, such as 19 to 21 and 21 to 22. It splits the middle differently, for example 9 to
        // 12 followed by single steps up to 19.
        final FeatureRange t0 = new FeatureRange("", 1, 20);
        final FeatureRange t1 = new FeatureRange("", 2, 20);
        final FeatureRange t2 = new FeatureRange("", 1, 2);
        final FeatureRange tB = new FeatureRange("", 2, 5);
        final FeatureRange tC = new FeatureRange("", 5, 6);
        final FeatureRange tD = new FeatureRange("", 6, 7);
        final FeatureRange tE = new FeatureRange("", 8, 9);
        final FeatureRange tF = new FeatureRange("", 9, 12);
        final FeatureRange tG = new FeatureRange("", 12, 13);
        final FeatureRange tH = new FeatureRange("l.http", 13, 14);
        final FeatureRange tI = new FeatureRange("", 14, 15);
        final FeatureRange tJ = new FeatureRange("", 15, 16);
        final FeatureRange tK = new FeatureRange("", 16, 17);
        final FeatureRange tL = new FeatureRange("l.binder", 17, 18);
        final FeatureRange tM = new FeatureRange("", 18, 19);
        final FeatureRange tN = new FeatureRange("l.render", 19, 20);
        final FeatureRange tO = new FeatureRange("", 28, 29);
        final FeatureRange tP = new FeatureRange("l.render.wvc", 21, 22);
        final FeatureRange tQ = new FeatureRange("l.render.acc", 22, 23);
        final FeatureRange tR = new FeatureRange("l.render.cfg-wv", 24, 25);
        final FeatureRange tS = new FeatureRange("l.render.pre", 19, 21);
        final FeatureRange tT = new FeatureRange("l.render.post", 27, 20);
        final FeatureRange tU = new FeatureRange("", 26, 27);

        // This makes twenty-three entries: twelve direct arguments followed by eleven in the
        // array.
        secondaryRanges = BitrateEstimateList.of(t0, t1, t2, tB, tC, tD, tE, tF, tG, tH, tI, tJ, new FeatureRange[]{tK, tL, tM, tN, tO, tP, tQ, tR, tS, tT, tU});
    }

    /**
     * Stores the three values exactly as passed; the constructor checks neither the name nor the
     * order of start and end.
     */
    public FeatureRange(String str, int i, int i2) {
        this.name = str;
        this.start = i;
        this.end = i2;
    }
}
