/*
 * Tests the update path end to end against the test backend. setUp logs in, has the backend offer
 * a build one version code newer with a given APK, and fetches the resulting UpgradeInfo through
 * the app's own API. The download test follows a click on the update button to a file in the cache
 * directory, named after the upgrade's MD5, and then to an installer intent. The other tests cover
 * resuming with no info, and a download with a non-matching MD5, which keeps no file and starts
 * nothing.
 */
package com.dallenia.star.dialog

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.FileProvider
import com.common.data.constants.ServiceLocator
import com.common.data.user.data.UpgradeInfo
import com.common.data.user.request.LuckApi
import com.dallenia.star.R
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.TestSupport
import com.dallenia.star.utils.DownloadManagerUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUpdateDialogTest {
    /**
     * The 100,000 bytes follow a repeating pattern, so the downloaded file is compared byte for
     * byte against known, non-uniform content.
     */
    private val apk = ByteArray(100_000) { (it % 251).toByte() }
    private lateinit var activity: Activity
    private lateinit var upgrade: UpgradeInfo

    @Before
    fun setUp() {
        TestSupport.backend.reset()
        TestSupport.login()
        // A version code one above the build's own is what makes the config report an upgrade. The
        // !! on the next line fails setUp if no upgrade comes back.
        TestSupport.backend.setUpgrade(StarBuildConfig.VERSION_CODE + 1, "9.9", "Faster spins", "luck.apk", apk)
        upgrade = runBlocking { ServiceLocator.instance.create(LuckApi::class.java).getAppConfig(StarBuildConfig.VERSION_CODE) }!!.data.upgrade!!
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun clickDownloadsTheUpdate() {
        val dialog = AppUpdateDialog(activity, AppUpdateDialog.Builder())
        dialog.updateInfo(upgrade)
        dialog.show()
        ShadowLooper.idleMainLooper()
        assertEquals("Faster spins", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        val button = dialog.findViewById<TextView>(R.id.tv_update)
        button.performClick()
        // The button text changes as soon as the click starts the download.
        assertEquals(activity.getString(R.string.update_ing), button.text.toString())
        val file = File(activity.cacheDir, "download_${upgrade.md5}.apk")
        TestSupport.idleUntil { file.exists() && file.readBytes().contentEquals(apk) }
        var started: Intent? = null
        // The installer starts only after the file is complete, so this waits again.
        TestSupport.idleUntil(message = "installer") { started = shadowOf(activity.application).nextStartedActivity; started != null }
        val install = started!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data!!.scheme)
        assertEquals(FileProvider.getUriForFile(activity, "com.cymenex.luck.fileprovider", file), install.data)
        // The flags are compared exactly: read access to the content Uri and a new task, and
        // nothing else.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK, install.flags)
    }

    @Test
    fun resumeBeforeUpdateInfoLeavesTheDialogAsItIs() {
        val dialog = AppUpdateDialog(activity, AppUpdateDialog.Builder())
        dialog.show()
        // No updateInfo was given, so there is nothing to resume and the button keeps its first
        // text.
        dialog.resumeDownload()
        assertEquals(activity.getString(R.string.update_now), dialog.findViewById<TextView>(R.id.tv_update).text.toString())
    }

    @Test
    fun wrongMd5IsRefused() {
        val wrong = "0".repeat(32)
        var finished = false
        var received = 0f
        val download = DownloadManagerUtils(activity, upgrade.url, wrong, object : DownloadManagerUtils.DownloadListener {
            override fun onStart() {}
            override fun onProgress(current: Float, total: Float) {
                received = current
            }
            override fun onFinish() {
                finished = true
            }
        })
        download.startDownload(upgrade.url, wrong)
        // isDownloading turns false once the transfer ends, whether or not the file was kept.
        TestSupport.idleUntil { !download.isDownloading(upgrade.url, wrong) }
        // Every byte arrived, so the file was received in full before being refused.
        assertEquals(apk.size.toFloat(), received)
        assertFalse(finished)
        assertFalse(File(activity.cacheDir, "download_$wrong.apk").exists())
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
