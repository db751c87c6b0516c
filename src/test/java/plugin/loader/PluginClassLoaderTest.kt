/*
 * Checks that a class the plugin loader cannot reach through its parent is found only once
 * BytesEncoder.loaders lists a loader that has it, while platform classes resolve regardless.
 */
package plugin.loader

import com.sntech.ads.InnerAPISNADS
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plugin.host.core.BytesEncoder
import java.net.URLClassLoader

@RunWith(RobolectricTestRunner::class)
class PluginClassLoaderTest {

    @Test
    fun findsAClassOnlyInTheSharedLoaders() {
        // No dex of its own, and a parent that knows only the platform.
        val empty = URLClassLoader(arrayOf(), null)
        val loader = PluginClassLoader("", null, null, empty)
        val name = InnerAPISNADS::class.java.name
        // java.lang.String still resolves, because the parent with a null parent delegates to the
        // bootstrap loader.
        assertSame(String::class.java, loader.loadClass("java.lang.String"))
        try {
            BytesEncoder.loaders = null
            assertThrows(ClassNotFoundException::class.java) { loader.loadClass(name) }
            BytesEncoder.loaders = listOf(empty)
            // A list that holds only loaders without the class still fails, so the class must come
            // from a listed loader that actually has it.
            assertThrows(ClassNotFoundException::class.java) { loader.loadClass(name) }
            BytesEncoder.loaders = listOf(empty, javaClass.classLoader)
            assertSame(InnerAPISNADS::class.java, loader.loadClass(name))
        } finally {
            // loaders is static and shared by every test in the process, so it is cleared even
            // when an assertion above fails.
            BytesEncoder.loaders = null
        }
    }
}
