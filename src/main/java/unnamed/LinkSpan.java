package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import android.text.style.ClickableSpan;

/**
 * A tappable link in a paywall's privacy line (kinds 0 to 3: the two links of the line, in the
 * paywall's and in the sale dialog's wording): opens the app's policy page in the browser (the
 * one policy address the app has, as its settings open it).
 */
public final class LinkSpan extends ClickableSpan {
    public static final String POLICY_URL = "https://policy.app.example/privacy-policy";
    public final MultiPurposeHelper helper;
    public final Context context;
    public final int kind;

    public LinkSpan(MultiPurposeHelper helper, Context context, int kind) {
        this.helper = helper;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(@NonNull View widget) {
        MultiPurposeHelper.openUrlInBrowser(this.context, POLICY_URL);
    }
}
