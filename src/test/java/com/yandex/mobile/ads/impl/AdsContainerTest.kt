/*
 * Checks that InstanceProvider.getInstance returns one shared container for a ContextWrapper and
 * for the application on another thread, and that its component holds the application context.
 */
package com.yandex.mobile.ads.impl

import android.content.ContextWrapper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AdsContainerTest {
    @Test
    fun sharesOneContainerBuiltOnTheApplication() {
        val application = RuntimeEnvironment.getApplication()
        val container = AdsContainer.InstanceProvider.getInstance(ContextWrapper(application))
        var later: AdsContainer? = null
        // Join makes the other thread's write to later visible before the assertion.
        thread { later = AdsContainer.InstanceProvider.getInstance(application) }.join()
        assertSame(container, later)
        assertSame(application, container.dependencies.component.context)
    }
}
