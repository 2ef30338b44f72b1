/*
 * Checks that the main manifest's package equals BuildConfig.APPLICATION_ID; the manifest path
 * resolves against the test's working directory.
 */
package com.Belnoza.Turning

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.manifest.AndroidManifest
import java.nio.file.Paths

class BuildConfigTest {
    @Test
    fun manifestPackageIsTheApplicationId() = assertEquals(
        BuildConfig.APPLICATION_ID,
        AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null).packageName
    )
}
