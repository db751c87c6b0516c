/*
 * Builds a child loader that defines its own copy of every com.sntech class and gives it to
 * ReflectiveAds. It checks that the target object is created in that loader and that an enum from
 * the test's loader is turned into the copy's enum of the same name. Calls made with the test's
 * own enums then reach the target, as the log line, placement id and risk callback show.
 */
package plugin.ads

import com.sntech.event.SNEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReflectiveAdsTest {

    /** Defines its own copies of the SN SDK classes from the host's class files; the rest comes from the host. */
    private class SdkCopyLoader(private val host: ClassLoader) : ClassLoader(host) {
        /**
         * Locking on getClassLoadingLock(name) keeps two threads from defining the same class at
         * once. A second defineClass of one name in one loader throws LinkageError.
         */
        override fun loadClass(name: String, resolve: Boolean): Class<*> = synchronized(getClassLoadingLock(name)) {
            // Every other name uses normal parent-first delegation, so only the SDK classes are
            // duplicated and everything else is shared with the host.
            if (!name.startsWith("com.sntech.")) return super.loadClass(name, resolve)
            // findLoadedClass comes first so repeated loads return the copy already defined. The
            // class bytes are read from the host as a resource, and a missing class file fails
            // here with a NullPointerException.
            findLoadedClass(name) ?: host.getResourceAsStream(name.replace('.', '/') + ".class")!!
                .use { it.readBytes() }.let { defineClass(name, it, 0, it.size) }
        }
    }

    @Test
    fun callsTheTargetOfTheOtherLoaderWithItsOwnEnums() {
        val loader = SdkCopyLoader(javaClass.classLoader!!)
        val ads = ReflectiveAds(RuntimeEnvironment.getApplication(), loader)
        assertSame(loader, ads.target.javaClass.classLoader)

        val platform = ads.convertEnum(SNEvent.AdPlatform.KS)
        // Same enum name, but a different Class object, because the copy was defined by the other
        // loader.
        assertNotSame(SNEvent.AdPlatform::class.java, platform.javaClass)
        assertSame(loader.loadClass(ReflectiveAds.adPlatformClass), platform.javaClass)
        assertEquals("KS", platform.toString())

        ads.setUserId("u1")
        ads.clickAd(SNEvent.AdPlatform.KS, "p1", SNEvent.AdType.INTERSTITIAL, SNEvent.AdEvent.CLICK)
        assertTrue(ShadowLog.getLogsForTag("SNADS").any { it.msg == "clickAd KS p1 INTERSTITIAL CLICK user u1" })
        assertEquals("interstitial_7", ads.getInterstitialPlacementId(7))
        var risky: Boolean? = null
        // The assertion right after this call only passes if the callback runs before isRiskUser
        // returns.
        ads.isRiskUser { risky = it }
        assertEquals(false, risky)
    }
}
