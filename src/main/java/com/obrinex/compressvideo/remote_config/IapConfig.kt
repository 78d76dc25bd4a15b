/*
 * Gson model for one product entry in remote config; every field has a default, so Kotlin emits a
 * no-arg constructor and keys missing from the JSON keep those defaults.
 */
package com.obrinex.compressvideo.remote_config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IapConfig(
    @SerializedName("productID")
    @Expose
    val productID: String? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("isHighLight")
    val isHighLight: Boolean = false,
    @Expose
    @SerializedName("isShow")
    val isShow: Boolean = false
)
