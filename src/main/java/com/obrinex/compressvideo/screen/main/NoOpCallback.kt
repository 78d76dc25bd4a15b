/*
 * Implements ResultCallback with empty bodies, so results and completion are ignored.
 */
package com.obrinex.compressvideo.screen.main

import billing.ResultCallback
import java.util.ArrayList

class NoOpCallback : ResultCallback {
    override fun onResult(result: ArrayList<Any>?) {}
    override fun onComplete() {}
}
