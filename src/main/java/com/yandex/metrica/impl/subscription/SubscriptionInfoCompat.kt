/*
 * Reads mobile country and network codes through the API 29 string getters, and wraps the
 * active-subscription lookup as a function for SystemServiceHelper.getService.
 */
package com.yandex.metrica.impl.subscription

import android.annotation.TargetApi
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager

@TargetApi(29)
object SubscriptionInfoCompat {
    @JvmStatic
    fun getMcc(info: SubscriptionInfo) = info.mccString?.toInt()

    @JvmStatic
    fun getMnc(info: SubscriptionInfo) = info.mncString?.toInt()
}

object SubscriptionManagerProvider : (SubscriptionManager) -> @JvmSuppressWildcards List<SubscriptionInfo>? {
    override fun invoke(manager: SubscriptionManager): List<SubscriptionInfo>? = manager.activeSubscriptionInfoList
}
