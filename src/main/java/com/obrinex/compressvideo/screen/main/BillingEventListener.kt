/*
 * Implements PurchaseListener with empty bodies, so purchase updates, errors and successes are
 * received and ignored.
 */
package com.obrinex.compressvideo.screen.main

import billing.PurchaseListener
import unnamed.PurchaseModel

class BillingEventListener : PurchaseListener {
    override fun onPurchaseUpdated(purchaseModel: PurchaseModel?) {}

    override fun onError(message: String) {}

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {}
}
