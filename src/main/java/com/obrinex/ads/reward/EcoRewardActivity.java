/*
 * Hosts the rewarded-ad screen: onCreate inflates its layout, pads a root view for window insets,
 * builds a RewardViewController, then subscribes to EventBus so RewardAdsEvent posts reach this
 * activity until onDestroy unregisters it.
 */
package com.obrinex.ads.reward;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import np.NPFog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RewardViewController;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.Activity2;
import unnamed.RewardAdsEvent;
import unnamed.PaddingInsetsListener;

public final class EcoRewardActivity extends Activity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2101614353));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(NPFog.d(2101548455)), new PaddingInsetsListener(4));
        // Passes false, where the reward-interstitial screen passes true, so one controller type
        // serves both screens.
        new RewardViewController(this, false);
        // Registering last means the view and controller exist before any sticky event is
        // delivered, since sticky events arrive during register.
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky delivery hands over the most recent RewardAdsEvent even if it was posted before this
     * activity registered, always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onERewardAdsEvent(RewardAdsEvent it) {
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the default bus stops holding and calling this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
