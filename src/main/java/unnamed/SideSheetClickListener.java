package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Taps on the slide banner: kind 0 (its close button) hides the side sheet, kind 1 (its inside
 * tab) opens it.
 */
public final class SideSheetClickListener implements View.OnClickListener {
    public final SideSheetBehavior behavior;
    public final int kind;

    public SideSheetClickListener(SideSheetBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        behavior.setState(kind == 0 ? 5 : 3);
    }
}
