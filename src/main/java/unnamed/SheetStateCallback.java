package unnamed;

import android.view.View;

/** Sheet callback that cancels the sheet once its state becomes 5. */
public final class SheetStateCallback extends BaseSheetCallback {
  public final SheetController sheet;

  public SheetStateCallback(SheetController sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onStateChanged(View sheet, int newState) {
    if (newState == 5) {
      this.sheet.cancel();
    }
  }

  @Override
  public final void onLayout(View sheet) {}
}
