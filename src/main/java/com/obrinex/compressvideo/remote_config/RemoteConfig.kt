/*
 * Turns remote configuration values into stored preferences and in-memory paywall product lists.
 * initDataRemoteConfig is the entry point. It copies simple flags and numbers into preferences,
 * picks the IAP plan JSON from the remote value, then the stored copy, then the bundled asset, and
 * passes it to setupDataConfigPaywall. setupDataConfigPaywall rebuilds the shared lists in this
 * object, grouped by paywall position. Smaller helpers parse a JSON array of session numbers, ad
 * unit ids and bitrate settings, and each one handles its own parse failures. The lists are
 * process-wide state, and they are cleared only after the plan JSON has parsed.
 */
package com.obrinex.compressvideo.remote_config

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import unnamed.RemoteConfigReader
import unnamed.AnalyticsHolder.firebaseAnalytics
import unnamed.AppHelper.getIntPref
import unnamed.AppHelper.getStringPref
import unnamed.AppHelper.putPref

object RemoteConfig {
    /**
     * listIapConfigAll collects each non-null product once across all positions. Each placement
     * list below gets only the products with isShow set from its matching position entry.
     */
    val listIapConfigAll: MutableList<IapConfig> = ArrayList()
    val listIapConfigInApp: MutableList<IapConfig> = ArrayList()
    val listIapConfigNextLibrary: MutableList<IapConfig> = ArrayList()
    val listIapConfigRender: MutableList<IapConfig> = ArrayList()
    val listIapConfigOnboard: MutableList<IapConfig> = ArrayList()
    val listIapConfigLockCompress: MutableList<IapConfig> = ArrayList()
    val listIapConfigRemoveWatermarkFromBtnSave: MutableList<IapConfig> = ArrayList()
    val listIapConfigRemoveWatermarkFromBtnCloseWtm: MutableList<IapConfig> = ArrayList()
    val listIapConfigHFTWOnboard: MutableList<IapConfig> = ArrayList()
    val listIapDialogLibrary: MutableList<IapConfig> = ArrayList()
    val listIapDialogOnboard: MutableList<IapConfig> = ArrayList()
    val listIapDialogResultSs1: MutableList<IapConfig> = ArrayList()
    val listIapDialogResultAboveSs3: MutableList<IapConfig> = ArrayList()
    val listIapDialogRemoveWatermark: MutableList<IapConfig> = ArrayList()
    val listIapConfigNotifySale: MutableList<IapConfig> = ArrayList()
    val listIapConfigNotifyUpgrade: MutableList<IapConfig> = ArrayList()
    /**
     * Session numbers read from the remote key time_show_paywall_library, kept in their given
     * order. For example, the text [2,5,9] becomes 2, 5, 9. The list is replaced as a whole on
     * every load.
     */
    val listTimeRenderSsShowPaywall: MutableList<Int> = ArrayList()

    /**
     * Parses time as a JSON array of integers and replaces the contents of
     * listTimeRenderSsShowPaywall with the result.
     */
    private fun getSessionShowInterMenu(context: Context, time: String) {
        val listTime: List<Int> = try {
            val list = ArrayList<Int>()
            // JSONArray throws on an empty or non-array string, and getInt throws on an element
            // that cannot be read as a number. Either case ends in the catch block.
            val jsonArray = JSONArray(time)
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.getInt(i))
            }
            list
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
        // The list is cleared and refilled rather than reassigned, so code holding this list sees
        // the new contents.
        listTimeRenderSsShowPaywall.clear()
        listTimeRenderSsShowPaywall.addAll(listTime)

    }

/**
 * Stores the base bitrate for each resolution and two reduction percentages, all read from one
 * JSON object.
 */
private fun setupBitrateBaseCompress(context: Context, jsonData: String) {
        // runCatching drops any failure silently. Keys are read and written one at a time, so a
        // missing or non-numeric key stops the later writes while earlier ones stay stored. For
        // example, if bitrate_base_480 is missing, the 1080 and 720 values are saved and the rest
        // keep their previous values.
        runCatching {
            val obj = JSONObject(jsonData)
            // Bitrates are read as Long and saved as Float, so 4000000 becomes 4000000.0f. The two
            // percentages below stay Long.
            putPref(context, "PREF_BITRATE_BASE_1080", obj.getLong("bitrate_base_1080").toFloat())
            putPref(context, "PREF_BITRATE_BASE_720", obj.getLong("bitrate_base_720").toFloat())
            putPref(context, "PREF_BITRATE_BASE_480", obj.getLong("bitrate_base_480").toFloat())
            putPref(context, "PREF_BITRATE_BASE_360", obj.getLong("bitrate_base_360").toFloat())
            putPref(context, "PREF_REDUCE_PERCENT_BALANCE", obj.getLong("reduce_bitrate_percent_balance"))
            putPref(context, "PREF_REDUCE_PERCENT_STRONG", obj.getLong("reduce_bitrate_percent_strong"))
        }

    }

    /**
     * Saves the two app-open ad unit ids from a JSON object. Both strings are read before either
     * is written, so a missing key or bad JSON leaves both stored ids unchanged, and runCatching
     * discards the error.
     */
    private fun setupIdAds(context: Context, jsonData: String) {
        runCatching {
            val obj = JSONObject(jsonData)
            val idAdsAppOpenSplash = obj.getString("appOpen_splash")
            val idAdsAppOpen = obj.getString("appOpen")
            putPref(context, "PREFS_ID_ADS_APP_OPEN_SPLASH", idAdsAppOpenSplash)
            putPref(context, "PREFS_ID_ADS_APP_OPEN", idAdsAppOpen)
        }
    }
    /**
     * Returns the bundled asset config_IAP_plan.txt as text. If the asset cannot be opened or
     * read, it reports the error and returns an empty string.
     */
    fun getDefaultConfigIap(context: Context): String{
        return try {
            Log.d("app_debug","getDefaultConfigIap: ")
            // use closes the reader even if readText throws.
            return context.assets.open("config_IAP_plan.txt").bufferedReader().use {
                it.readText()
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }

    }

    /**
     * Applies a fetched remote config: writes its values to preferences, rebuilds the paywall
     * lists, then calls onComplete synchronously on the calling thread. A null configReader makes
     * every remote lookup null. Most preferences then keep their earlier values, and the IAP plan
     * falls back to the stored or bundled JSON.
     */
    fun initDataRemoteConfig(
        context: Context,
        configReader: RemoteConfigReader?,
        onComplete: () -> Unit,
    ) {
        // Each entry delays its read inside a lambda, and a null result skips the write, so
        // without a reader each key keeps its stored value. mapOf keeps insertion order, so the
        // writes happen top to bottom. is_lock_auto_save_video is the exception: because of its ?:
        // false, it is written as false even when there is no reader.
        mapOf<String, () -> Any?>(
            "is_consent" to { configReader?.getBoolean("is_consent") },
            "time_min_show_ads" to { configReader?.getLong("time_min_show_ads")?.toInt() },
            "value_show_number_paywall_lib" to { configReader?.getLong("value_show_number_paywall_lib")?.toInt() },
            "is_enable_collapse_library" to { configReader?.getBoolean("is_enable_collapse_library") },
            "is_enable_collapse_myvideo" to { configReader?.getBoolean("is_enable_collapse_myvideo") },
            "is_inter_after_render" to { configReader?.getBoolean("is_inter_after_render") },
            "video_select_limited" to { configReader?.getLong("video_select_limited") },
            "video_select_limited_purchased" to { configReader?.getLong("video_select_limited_purchased") },
            "is_switch_position_paywall_spl" to { configReader?.getBoolean("is_switch_position_paywall_spl") },
            "remote_banner_plugin_in_render" to { configReader?.getBoolean("remote_banner_plugin_in_render") },
            "is_block_quality_compress_image" to { configReader?.getBoolean("is_block_quality_compress_image") },
            "is_lock_smallest_compress_vid" to { configReader?.getBoolean("is_lock_smallest_compress_vid") },
            "is_enable_watermark" to { configReader?.getBoolean("is_enable_watermark") },
            "enable_offer_dialog_onboard_inactive" to { configReader?.getBoolean("enable_offer_dialog_onboard_inactive") },
            "is_lock_auto_save_video" to { configReader?.getBoolean("is_lock_auto_save_video") ?: false }
        ).forEach { (key, valueProvider) ->
            valueProvider()?.let {
                // The stored type follows each lambda. Flags are stored as Boolean.
                // time_min_show_ads and value_show_number_paywall_lib are converted to Int. The
                // two video_select_limited keys stay Long.
                putPref(context, key, it)
            }
        }

        // onboard_type arrives as a string. toIntOrNull turns "2" into 2, and turns anything
        // non-numeric, empty or null into null. In the null case the stored onboard type is left
        // as it was.
        val onboardType = configReader?.getString("onboard_type")?.toIntOrNull()
        if (onboardType != null) {
            putPref(context, "prefs_onboard_type", onboardType.toInt())
        }
        //Setup lại data IAP config
        val jsonIap = configReader?.getString("config_IAP_plan").takeIf { !it.isNullOrEmpty() }
            ?: getStringPref(context, "PREFS_JSON_IAP_CONFIG", "")
                .takeIf { it.isNotEmpty() }
            ?: getDefaultConfigIap(context)
        // The plan JSON is chosen in this order: a non-empty remote config_IAP_plan, then the copy
        // saved under PREFS_JSON_IAP_CONFIG, then the bundled asset. setupDataConfigPaywall
        // applies the same fallback again when its argument is empty.
        setupDataConfigPaywall(context, jsonIap)

        // setup time show paywall menu
        getSessionShowInterMenu(context, configReader?.getString("time_show_paywall_library") ?: "")

        // A missing remote string becomes an empty string here. That string fails JSON parsing
        // inside each helper, so the stored ids and bitrates keep their previous values.
        setupIdAds(context, configReader?.getString("remote_id_ads") ?: "")
        setupBitrateBaseCompress(context, configReader?.getString("remote_bitrate_base") ?: "")
        // A blank or missing remote value falls back to the stored one, so the write below stores
        // the same text again instead of clearing it.
        val remoteShareAppList = configReader?.getString("remote_share_app_list")?.takeIf { it.isNotBlank() }  ?: getStringPref(context, "remote_share_app_list", "")
        putPref(context, "remote_share_app_list", remoteShareAppList)
        // cập nhật lại trạng thái được phép gọi hàm lấy dữ liệu từ remote về
        putPref(context, "PREFS_GET_DATA_FROM_REMOTE", true)
        // This point is reached even when the paywall JSON fails to parse, because that failure is
        // caught inside setupDataConfigPaywall.
        val bundle = Bundle()
        firebaseAnalytics.logEvent("Remote_Load_Success", bundle)
        // onComplete runs last, after every preference and list above has been updated, so the
        // callback can read them right away.
        onComplete()
    }

    /**
     * Rebuilds the placement product lists from an IAP plan JSON whose paywall field is an array
     * of PaywallUiConfig entries. It also stores each position's UI type in preferences. An empty
     * json argument falls back to the stored plan, then to the bundled asset. If all three are
     * empty, nothing changes.
     */
    fun setupDataConfigPaywall(context: Context, json: String = "") {
        // The bundled plan is read first for two reasons: it is the last fallback, and the code
        // below uses it to check whether the plan differs from the default.
        val defaultJson = getDefaultConfigIap(context)
        var jsonData = json
        if (jsonData.isEmpty()) {
            jsonData = getStringPref(context, "PREFS_JSON_IAP_CONFIG", "")
            if (jsonData.isEmpty()) {
                jsonData = defaultJson
            }
        }

        // Leaves the lists and preferences untouched when no plan text exists anywhere.
        if (jsonData.isEmpty()) return
        // Any failure from here on is caught below and reported, for example malformed JSON or a
        // missing paywall field.
        try {
            // Xác định số lần mở app
            val count = getIntPref(0, context, "PREFS_COUNT_TIME_OPEN_APP")

            // Chỉ lưu lại nếu JSON khác JSON mặc định
            if (jsonData != defaultJson) {
                // A plan is saved only when it differs from the bundled asset. This saved copy is
                // what later calls with an empty argument fall back to.
                putPref(context, "PREFS_JSON_IAP_CONFIG", jsonData)
            }

            // Gson needs the full List<PaywallUiConfig> type at runtime, because List::class alone
            // carries no element type. TypeToken.getParameterized builds that full type.
            val typeRef = TypeToken.getParameterized(List::class.java, PaywallUiConfig::class.java).type
            val jsonObj = JSONObject(jsonData)
            // getString returns the paywall field as JSON text whether it is a nested array or a
            // string, and Gson parses that text. Parsing happens before the lists are cleared, so
            // a plan that fails here leaves the previous lists in place.
            val list: List<PaywallUiConfig> = Gson().fromJson(jsonObj.getString("paywall"), typeRef)


            // Clear old data
            listIapConfigAll.clear()
            // The lists are emptied rather than replaced, so references to them held elsewhere
            // stay valid.
            listIapConfigInApp.clear()
            listIapConfigRender.clear()
            listIapConfigNextLibrary.clear()
            listIapConfigOnboard.clear()
            listIapConfigLockCompress.clear()
            listIapConfigHFTWOnboard.clear()

            listIapDialogLibrary.clear()
            listIapDialogOnboard.clear()
            listIapDialogResultSs1.clear()
            listIapDialogResultAboveSs3.clear()
            listIapConfigNotifySale.clear()
            listIapConfigNotifyUpgrade.clear()
            listIapDialogRemoveWatermark.clear()

            // Parse data
            list.forEach {
                // Each recognized position stores its uiPaywall under its own preference key and
                // fills its own list. Entries with any other position are ignored. A position that
                // appears twice in the array adds its products to the same list.
                when (it.position) {
                    "onboarding_ss2" -> {
                        // With open count 2, only this entry applies. With count 0 or 1, only the
                        // plain onboarding entry below applies. So the two never both write the
                        // onboarding preference and list in one pass. At count 3 or more, neither
                        // applies. return@forEach moves on to the next entry.
                        if (count != 2) return@forEach
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_ONBOARD",
                            it.uiPaywall
                        )
                        // Null products are skipped. contains relies on IapConfig equality, so a
                        // product listed under several positions appears once in listIapConfigAll
                        // but can appear in several placement lists.
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                // A product with isShow false still goes into listIapConfigAll but
                                // is kept out of the placement list.
                                if (iapConfig.isShow) {
                                    if (!listIapConfigOnboard.contains(iapConfig)) listIapConfigOnboard.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "onboarding" -> {
                        // Skipped once the open count is above 1. For example, count 2 skips this
                        // entry and lets onboarding_ss2 apply instead.
                        if (count > 1) return@forEach

                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_ONBOARD",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigOnboard.contains(iapConfig)) listIapConfigOnboard.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "hftw_pw_onboard" -> {
                        // Unlike the two onboarding positions above, hftw_pw_onboard has no
                        // open-count check and writes its own preference key.
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_ONBOARD_HFTW",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigHFTWOnboard.contains(iapConfig)) listIapConfigHFTWOnboard.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "notify_sale" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_NOTIFY_SALE",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigNotifySale.contains(iapConfig)) listIapConfigNotifySale.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "notify_upgrade" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_NOTIFY_UPGRADE",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigNotifyUpgrade.contains(iapConfig)) listIapConfigNotifyUpgrade.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "inapp" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_INAPP",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigInApp.contains(iapConfig)) listIapConfigInApp.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "render_video" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_RENDER_VIDEO",
                            it.uiPaywall
                        )
                        // render_video is the only position that also stores typePaywall. A null
                        // typePaywall is written as an empty string.
                        putPref(
                            context,
                            "PREFS_FORMAT_PAYWALL_RENDER_VIDEO",
                            it.typePaywall ?: ""
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigRender.contains(iapConfig)) listIapConfigRender.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "next_in_list_video" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_NEXT_LIST_VIDEO",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigNextLibrary.contains(iapConfig)) listIapConfigNextLibrary.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "lock_quality_compress" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_LOCK_QUALITY_COMPRESS",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigLockCompress.contains(iapConfig)) listIapConfigLockCompress.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "offer_dialog_library" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_DIALOG_LIBRARY",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapDialogLibrary.contains(iapConfig)) listIapDialogLibrary.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "offer_dialog_onboard" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_DIALOG_ONBOARD",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapDialogOnboard.contains(iapConfig)) listIapDialogOnboard.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "offer_dialog_result_ss1" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_DIALOG_RESULT_SS1",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapDialogResultSs1.contains(iapConfig)) listIapDialogResultSs1.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "offer_dialog_result_above_ss3" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_DIALOG_RESULT_ABOVE_SS3",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapDialogResultAboveSs3.contains(iapConfig)) listIapDialogResultAboveSs3.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "remove_watermark_from_btn_save" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigRemoveWatermarkFromBtnSave.contains(
                                            iapConfig
                                        )
                                    ) listIapConfigRemoveWatermarkFromBtnSave.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "remove_watermark_from_btn_close_wtm" -> {
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_CLOSE_WTM",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapConfigRemoveWatermarkFromBtnCloseWtm.contains(
                                            iapConfig
                                        )
                                    ) listIapConfigRemoveWatermarkFromBtnCloseWtm.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                    "offer_dialog_remove_watermark_from_cancel_billing" -> {
                        // This position fills listIapDialogRemoveWatermark, whose name differs
                        // from the position key.
                        putPref(
                            context,
                            "PREFS_TYPE_PAYWALL_DIALOG_REMOVE_WATERMARK_FROM_CANCEL_BILLING",
                            it.uiPaywall
                        )
                        it.products?.forEach { iapConfig ->
                            if (iapConfig != null) {
                                if (!listIapConfigAll.contains(iapConfig)) listIapConfigAll.add(
                                    iapConfig
                                )
                                if (iapConfig.isShow) {
                                    if (!listIapDialogRemoveWatermark.contains(
                                            iapConfig
                                        )
                                    ) listIapDialogRemoveWatermark.add(
                                        iapConfig
                                    )
                                }
                            }
                        }
                    }

                }
            }

        } catch (e: Exception) {
            // The exception is reported but not rethrown. A failure while walking the entries
            // leaves the lists holding whatever was added up to that point.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


}
