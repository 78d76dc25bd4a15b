/*
 * Gson model for a paywall's layout settings and its products; because every parameter has a
 * default, missing keys leave uiPaywall at 1 and the other fields null.
 */
package com.obrinex.compressvideo.remote_config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaywallUiConfig(

    @Expose
    @SerializedName("position")
    val position: String? = null,

    @Expose
    @SerializedName("ui_paywall")
    val uiPaywall: Int = 1,

    @Expose
    @SerializedName("type_paywall")
    val typePaywall: String? = null,

    @Expose
    @SerializedName("products")
    val products : List<IapConfig>? = null
)
