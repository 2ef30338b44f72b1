/*
 * Holds one SIM subscription's codes, roaming flag and carrier; equality compares all four fields.
 */
package com.yandex.metrica.impl.subscription

data class SimSubscriptionInfo(val mcc: Int?, val mnc: Int?, val dataRoaming: Boolean, val carrierName: String?)
