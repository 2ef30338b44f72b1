/*
 * Reads the device's active SIM subscriptions through the telephony subscription system service
 * and turns each one into a SimSubscriptionInfo holding country code, network code, data-roaming
 * flag and carrier name, keeping the service's order. A null list from the lookup gives an empty
 * result instead.
 */
package com.yandex.metrica.impl.subscription;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@TargetApi(23)
@DoNotInline
public final class SubscriptionInfoReader {

    public static final SubscriptionInfoReader INSTANCE = new SubscriptionInfoReader();

    private SubscriptionInfoReader() {
    }

    public static final List<SimSubscriptionInfo> getActiveSubscriptions(Context context) {
        List<SubscriptionInfo> activeSubscriptions = SystemServiceHelper.getService(
            SubscriptionManagerProvider.INSTANCE,
            context,
            "telephony_subscription_service",
            "getting active subcription info list",
            "SubscriptionManager"
        );
        List<SimSubscriptionInfo> simSubscriptionInfos;
        if (activeSubscriptions != null) {
            // Presized to the subscription count, since exactly one entry is added per
            // subscription.
            simSubscriptionInfos = new ArrayList<>(activeSubscriptions.size());
            for (SubscriptionInfo subscriptionInfo : activeSubscriptions) {
                CharSequence carrierName = subscriptionInfo.getCarrierName();
                // From API level 29 the codes come from SubscriptionInfoCompat, and before that
                // from the boxed integer getters. Roaming is true only when getDataRoaming equals
                // DATA_ROAMING_ENABLE.
                simSubscriptionInfos.add(
                    new SimSubscriptionInfo(
                        SystemServiceHelper.isApiLevelAtLeast(29) ? SubscriptionInfoCompat.getMcc(subscriptionInfo) : Integer.valueOf(subscriptionInfo.getMcc()),
                        SystemServiceHelper.isApiLevelAtLeast(29) ? SubscriptionInfoCompat.getMnc(subscriptionInfo) : Integer.valueOf(subscriptionInfo.getMnc()),
                        subscriptionInfo.getDataRoaming() == SubscriptionManager.DATA_ROAMING_ENABLE,
                        carrierName != null ? carrierName.toString() : null
                    )
                );
            }
        } else {
            // Callers get an empty list rather than null.
            simSubscriptionInfos = CollectionsKt.emptyList();
        }
        return simSubscriptionInfos;
    }
}
