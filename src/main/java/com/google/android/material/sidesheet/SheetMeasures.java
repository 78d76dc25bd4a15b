package com.google.android.material.sidesheet;

/**
 * Thin access to the measures a {@link SideSheetBehavior} keeps for its sheet delegates (package
 * members of the library), for code outside this package that plays a delegate's role.
 */
public final class SheetMeasures {
    private SheetMeasures() {
    }

    public static int childWidth(SideSheetBehavior sheet) {
        return sheet.getChildWidth();
    }

    public static int parentWidth(SideSheetBehavior sheet) {
        return sheet.getParentWidth();
    }

    public static int parentInnerEdge(SideSheetBehavior sheet) {
        return sheet.getParentInnerEdge();
    }

    public static int innerMargin(SideSheetBehavior sheet) {
        return sheet.getInnerMargin();
    }
}
