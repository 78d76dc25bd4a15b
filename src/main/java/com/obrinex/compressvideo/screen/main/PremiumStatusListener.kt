/*
 * Reacts to premium-state changes by recording the new flag and then updating the main screen's
 * upgrade badge and ad container. Hidden when purchased, shown otherwise.
 */
package com.obrinex.compressvideo.screen.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import billing.PremiumStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.savePreference
import unnamed.MainScreenBinding

class PremiumStatusListener(private val activity: MainActivity) : PremiumStateListener {

    override fun onPurchaseChanged(isPurchased: Boolean) {
        // Stored under the key PREFS_PURCHASED before any view work, and runs even if the view
        // update is later cancelled.
        savePreference(activity, "PREFS_PURCHASED", isPurchased)

        // The main dispatcher runs the view changes on the UI thread, and lifecycleScope cancels
        // them if the activity is destroyed first.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            (activity.binding as MainScreenBinding).run {
                // Premium users see neither the upgrade badge nor the ads
                val visibility = if (isPurchased) View.GONE else View.VISIBLE
                imgPro.visibility = visibility
                layoutContainAllAds.visibility = visibility
            }
        }
    }
}
