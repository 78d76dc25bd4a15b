package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Lazy maker of an ads view's dialog, by kind: 2 the app-list ad's info dialog ({@link DialogInfoAds}). */
public final class DialogInfoAdsFactory implements Function0<DialogInfoAds> {
    public final Context context;
    public final int kind;

    public DialogInfoAdsFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public DialogInfoAds invoke() {
        return new DialogInfoAds(context);
    }
}
