/*
 * Fetches a system service by name and applies a provider to it, turning any thrown failure into a
 * logged warning and null.
 */
package com.yandex.metrica.impl.subscription

import android.content.Context
import android.os.Build
import android.util.Log

object SystemServiceHelper {
    @JvmStatic
    fun <T, R> getService(provider: (T) -> R, context: Context, serviceName: String, whatItIsDoing: String, serviceClassName: String): R? =
        try {
            (context.getSystemService(serviceName) as T?)?.let(provider)
        } catch (e: Throwable) {
            Log.w("SystemServiceHelper", "Failed $whatItIsDoing with $serviceClassName", e)
            null
        }

    @JvmStatic
    fun isApiLevelAtLeast(level: Int) = Build.VERSION.SDK_INT >= level
}
