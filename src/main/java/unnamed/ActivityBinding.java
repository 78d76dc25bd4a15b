package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the paywall screen in merged form: the screen fills the views it finds (kind 0
 * is the paywall activity's own layout: root and content frame, background and close images, the
 * loading frame, the two stubs a paywall variant is inflated into, the inner ConstraintLayout, the
 * scroll view, the two privacy texts and the bottom line). header, anchor and scroller belong to
 * the scroll-to-plans role of another layout.
 */
public final class ActivityBinding implements ViewBinding {
    public final int kind;
    public View root;
    public View content;
    public View bottomLine;
    public View imgBg;
    public View imgClose;
    public View layoutLoading;
    public View paywall;
    public View paywallAll;
    public View rootView;
    public View scroll;
    public View txtPrivacy;
    public View txtPrivacy2;
    public View header;
    public View anchor;
    public View scroller;

    public ActivityBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
