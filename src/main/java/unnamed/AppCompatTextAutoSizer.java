/*
 * Adapts auto-sizing to an AppCompatTextView: TextSizerBase gets the view, and applySize passes
 * the view, auto-size type and minimum text size to the static AppCompatTextView.j.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * {@link TextSizerBase} implementation for {@link AppCompatTextView}.
 */
public final class AppCompatTextAutoSizer extends TextSizerBase {

  public final AppCompatTextView textView;

  public AppCompatTextAutoSizer(AppCompatTextView textView) {
    super(textView);
    this.textView = textView;
  }

  @Override
  public final void applySize(
      int autoSizeTextType,
      float desiredMinTextSize) {
    AppCompatTextView.j(
        textView,
        autoSizeTextType,
        desiredMinTextSize);
  }
}
