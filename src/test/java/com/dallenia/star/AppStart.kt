/*
 * Drives the app from SplashActivity through login to the three main pages, saving a numbered PNG
 * of each screen. runFor pumps the clock in short passes, and whenever the app starts an activity
 * it builds that activity from the recorded intent, makes it current and shoots it, so screens the
 * app opens by itself are captured too.
 */
package com.dallenia.star

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.dallenia.star.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the app in Robolectric with the backend stand-in, from the
 * launcher activity on, advancing the clock, and saves a screenshot of each screen it reaches to
 * out/. -Dstart.user=new (default) starts logged out and logs in on the login page;
 * -Dstart.user=returning starts as a user who logged in before.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    /**
     * The directory comes from the start.out property, default "out", and is created when the test
     * instance is built.
     */
    private val out = File(System.getProperty("start.out", "out")).apply { mkdirs() }
    /**
     * Running count shared by every shot, used as the file prefix.
     */
    private var shots = 0
    private var current: Activity? = null

    @Test
    fun start() {
        // A device has an id of its own; the login sends it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "start-device")
        // Any other value, or none, starts logged out.
        val returning = System.getProperty("start.user", "new") == "returning"
        if (returning) TestSupport.login("start-device")
        current = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shot("splash")
        if (returning) {
            // The splash waits for its ad to be closed, as a user would close it.
            TestSupport.idleUntil(message = "splash ad") { (current as SplashActivity).isInterstitialAdShow() }
            shot("splash-ad", ShadowDialog.getLatestDialog().window!!.decorView)
            TestSupport.closeInterstitial(current as SplashActivity)
        }
        runFor(7000)
        // Still on SplashActivity after the wait means runFor launched nothing else, so the login
        // controls are in its window.
        if (current is SplashActivity) {
            shot("login")
            val root = current!!.window.decorView
            root.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
            root.findViewById<TextView>(R.id.tv_done).performClick()
            runFor(3000)
        }
        listOf("home", "prize", "mine").forEachIndexed { page, name ->
            current!!.findViewById<ViewPager2>(R.id.view_pager)?.let { it.currentItem = page }
            runFor(1000)
            shot(name)
        }
        println("AppStart: ${shots} screenshots in ${out.absolutePath}")
    }

    /** Advances the clock; an activity the app starts is launched and becomes the current screen. */
    private fun runFor(ms: Long) {
        var left = ms
        while (left > 0) {
            TestSupport.idleUntil(1000) { true }
            // Each pass sleeps 20 ms of real time but takes 50 off the budget, so runFor(7000)
            // makes 140 passes.
            Thread.sleep(20)
            left -= 50
            // With no started activity the pass ends here and the loop goes on.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: continue
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, next).setup().get()
            // The nested call gives the new activity 300 more before its shot and can itself pick
            // up further activity starts.
            runFor(300)
            shot(cls.simpleName)
        }
    }

    private fun shot(name: String, view: View = current!!.window.decorView) {
        // coerceAtLeast(1) keeps createBitmap from failing on a view not yet laid out, whose width
        // or height is 0.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Pre-increment numbers from 1 with two digits; the third shot, named home, becomes
        // 03-home.png.
        val file = File(out, "%02d-%s.png".format(++shots, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppStart: ${current!!.javaClass.simpleName} -> ${file.name}")
    }
}
