package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

/**
 * Runs once a My Videos tab's banner frame is laid out (kind 3): for an unpaid user with ads on
 * (and consent given where it is asked for) a banner is loaded into it through the screen's
 * banner loader; otherwise the frame is hidden.
 */
public final class LayoutCallback implements ActionCallback {
    public final CollectionFragment fragment;
    public final int kind;

    public LayoutCallback(CollectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object onAction(Object value) {
        View frame = (View) value;
        Activity2 host = fragment.getHostActivity();
        if (!(host instanceof MyVideosActivity) || !fragment.isAttached()) {
            return kotlin.Unit.INSTANCE;
        }
        MyVideosActivity activity = (MyVideosActivity) host;
        boolean consent = !AppHelper.getPrefs(activity).getBoolean("is_consent", false)
                || AppHelper.getPrefs(activity).getBoolean("PREF_CONSENT_OKE", false);
        if (AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED") || !AppConfig.adsEnabled || !consent) {
            BundleUtils.gone(frame);
            return kotlin.Unit.INSTANCE;
        }
        AdLoader.loadBannerWithDefaults((AdLoader) activity.lazyLauncher.get(), "", "", (ViewGroup) frame,
                frame.getHeight(), false, 48);
        return kotlin.Unit.INSTANCE;
    }
}
