package unnamed;

import android.text.Spanned;
import androidx.core.text.HtmlCompat;

/** Turns HTML-marked text (e.g. a title string with bold parts) into styled text (HtmlCompat). */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static Spanned format(String html, int flags) {
        return HtmlCompat.fromHtml(html, flags);
    }
}
