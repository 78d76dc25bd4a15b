/*
 * Upper-cases displayed text in the configured locale while the stored text stays unchanged; a
 * null source yields null.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * A {@link TransformationMethod} that upper-cases the text using {@link #locale}.
 */
public final class UpperCaseTransformation implements TransformationMethod {

  /**
   * String.toUpperCase throws on a null Locale, so this must be set before the view renders text.
   */
  public Locale locale;

  @Override
  public final CharSequence getTransformation(CharSequence source, View view) {
    if (source != null) {
      return source.toString().toUpperCase(locale);
    }
    return null;
  }

  /**
   * Focus changes need no handling, because the transformation depends only on the text and the
   * locale.
   */
  @Override
  public final void onFocusChanged(
      View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
  }
}
