package unnamed;

import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

/**
 * Posted on the features paywall's scroll view once it is laid out: starts the scroll hint (the
 * activity skips it once a touch has cancelled it).
 */
public final class ContentPostRunnable implements Runnable {
    private final PaywallActivity activity;
    private final PaywallFeaturesBinding binding;

    public ContentPostRunnable(PaywallActivity activity, PaywallFeaturesBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void run() {
        activity.scheduleScrollHint(binding.scrollView);
    }
}
