/*
 * Keeps one shared AdsContainer, built on first request from that caller's context; later calls
 * return it and ignore their context.
 */
package com.yandex.mobile.ads.impl

import android.content.Context

class AdsContainer private constructor(val dependencies: CoreDependencies) {

    internal constructor(component: AdsComponent) : this(CoreDependencies(component))

    object InstanceProvider {
        fun getInstance(context: Context): AdsContainer {
            if (instance == null) {
                synchronized(lock) {
                    // Checked again under the lock so two threads that both saw null build only
                    // one container.
                    if (instance == null) {
                        instance = AdsContainer(ComponentFactory.create(context))
                    }
                }
            }
            return requireNotNull(instance)
        }
    }

    companion object {
        const val defaultValue = 0

        private val lock = Any()

        /**
         * Volatile makes the unlocked first check see a fully assigned instance.
         */
        @Volatile
        private var instance: AdsContainer? = null
    }
}
