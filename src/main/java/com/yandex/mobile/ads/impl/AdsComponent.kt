/*
 * ComponentFactory builds an AdsComponent on the application context, so the component holds that
 * rather than the caller's context.
 */
package com.yandex.mobile.ads.impl

import android.content.Context

class AdsComponent(val context: Context)

class CoreDependencies(val component: AdsComponent)

object ComponentFactory {
    fun create(context: Context) = AdsComponent(context.applicationContext)
}
