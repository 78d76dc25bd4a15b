/*
 * Gson model for a share item's id and lock flag, which default to 0 and false.
 */
package com.obrinex.compressvideo.remote_config

import com.google.gson.annotations.SerializedName

data class ShareAppConfig (
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("is_lock")
    val isLock: Boolean = false
)
