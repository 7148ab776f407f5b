// Stand-in for billing-ktx's consumePurchase: suspends until the client answers the consume call.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BillingClient.consumePurchase(params: ConsumeParams): m4.f_2 =
    suspendCancellableCoroutine { continuation ->
        consumeAsync(params) { result, _ -> continuation.resume(result) }
    }
