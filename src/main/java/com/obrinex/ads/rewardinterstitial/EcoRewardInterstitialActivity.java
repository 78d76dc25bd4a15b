/*
 * Hosts the reward-interstitial screen with the same flow as the plain reward screen: inflate
 * layout, apply inset padding, build a RewardViewController in interstitial mode, then subscribe
 * to EventBus for RewardInterstitialAdsEvent until onDestroy unregisters.
 */
package com.obrinex.ads.rewardinterstitial;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import np.NPFog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RewardViewController;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.Activity2;
import unnamed.RewardInterstitialAdsEvent;
import unnamed.PaddingInsetsListener;

public final class EcoRewardInterstitialActivity extends Activity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2101614352));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(NPFog.d(2101548455)), new PaddingInsetsListener(5));
        // True selects the interstitial mode of the shared controller; the plain reward screen
        // passes false.
        new RewardViewController(this, true);
        // Registered after setup because a sticky RewardInterstitialAdsEvent posted earlier is
        // delivered immediately during this call.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onERewardAdsEvent(RewardInterstitialAdsEvent it) {
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate registration; otherwise the bus keeps a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
