/*
 * Consumes one purchase through the owner's billing client. It runs as a suspend function whose
 * coroutine scope argument is not used.
 */
package app.billing

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.CoroutineScope

class AcknowledgePurchase(private val purchase: Purchase, private val owner: BillingClientManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val purchaseToken = purchase.purchaseToken
        // build() throws IllegalArgumentException("Purchase token must be set") when the token is missing
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        // consumePurchase suspends until the billing service answers, and its returned result is
        // not read here.
        owner.billingClient.consumePurchase(params)
    }
}
