/*
 * Tests SubscriptionInfoReader.getActiveSubscriptions against Robolectric's shadow
 * SubscriptionManager. Each test sets the shadow's subscriptions, permission or API level, then
 * compares the returned list. The expected results are one entry per active subscription in order,
 * an empty list for a null list or denied phone-state permission, and integer codes below API 29.
 */
package com.yandex.metrica.impl.subscription

import android.os.Build
import android.telephony.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class SubscriptionInfoReaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = shadowOf(context.getSystemService(SubscriptionManager::class.java))
    private val unnamed = SubscriptionInfoBuilder.newBuilder().buildSubscriptionInfo()

    private fun read() = SubscriptionInfoReader.getActiveSubscriptions(context)

    @Test
    fun readsEachActiveSubscription() {
        manager.setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setMcc("250").setMnc("01").setDataRoaming(1).setCarrierName("Carrier").buildSubscriptionInfo(),
            unnamed
        )
        // Mcc "250" becomes 250, mnc "01" becomes 1 and roaming flag 1 becomes true; an empty
        // builder gives nulls and false.
        assertEquals(listOf(SimSubscriptionInfo(250, 1, true, "Carrier"), SimSubscriptionInfo(null, null, false, null)), read())
    }

    @Test
    fun noListOrNoPermissionGivesEmptyList() {
        manager.setActiveSubscriptionInfoList(null)
        assertEquals(emptyList<SimSubscriptionInfo>(), read())
        manager.setActiveSubscriptionInfos(unnamed)
        manager.setReadPhoneStatePermission(false)
        assertEquals(emptyList<SimSubscriptionInfo>(), read())
    }

    @Test
    fun usesIntGettersBelowApi29() {
        manager.setActiveSubscriptionInfos(unnamed)
        setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            // The integer getters of an empty builder return 0 rather than null, so mcc and mnc
            // read 0.
            assertEquals(listOf(SimSubscriptionInfo(0, 0, false, null)), read())
        } finally {
            // Runs in finally so SDK_INT is reset to 35 even when the assertion fails.
            setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
