/*
 * Gathers what the tests share: the running backend, a loop that drives the main looper until a
 * condition holds, the app-wide view model, a login that leaves the same stored session as the
 * app's own login page, and closing an interstitial with its button. Pages that need a user expect
 * login to have run first. closeInterstitial relies on idleUntil to wait for the ad to appear.
 */
package com.dallenia.star

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.common.data.AppViewModel
import com.common.data.constants.ServiceLocator
import com.common.data.user.data.UserInfo
import com.common.data.user.data.UserSession
import com.dallenia.star.api.LoginApi
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.ui.page.BaseLanguageActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Helpers shared by the tests: the backend stand-in, waiting on the main looper, a logged-in user. */
object TestSupport {
    /**
     * This is a getter rather than a stored value, so every read goes to BackendServer.shared().
     */
    val backend: BackendServer get() = BackendServer.shared()

    /** Runs the main looper (clock included, in small steps) until [done] holds, or fails. */
    fun idleUntil(timeoutMs: Long = 5000, message: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the main looper's clock 50 ms forward and runs what falls due, so
            // delayed posts fire as well. done() is checked after that.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (done()) return
            // The timeout is checked after done(), so a condition met on the last round still
            // passes.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $message")
            // A real sleep gives threads outside the looper, such as network calls, time to make
            // progress between rounds.
            Thread.sleep(10)
        }
    }

    /** The application-scope AppViewModel that the pages share. */
    fun appViewModel(): AppViewModel =
        ViewModelProvider(RuntimeEnvironment.getApplication() as ViewModelStoreOwner)[AppViewModel::class.java]

    /** Gives the device an id, logs in at the backend and stores the session as the login page does. */
    fun login(deviceId: String = "device-1"): UserInfo {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        // deviceId is placed into the JSON unescaped, so it must not hold quotes or backslashes.
        val body = """{"deviceId":"$deviceId","channel":"${StarBuildConfig.FLAVOR}"}"""
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // runBlocking waits for the suspending login call. data is the user the backend returns,
        // with its id and token.
        val user = runBlocking { ServiceLocator.instance.create(LoginApi::class.java).login(body) }.data
        // The user is saved under the same keys and stores the login page uses, so later pages
        // read it back as a logged-in session.
        Hawk.put("user_info", user)
        SpUtils.getInstance("ludo_config").put("user_id", user.userId)
        UserSession.setUserToken(user.token)
        return user
    }

    /** Waits for the activity's interstitial, then closes it as a user would, with its Close button. */
    fun closeInterstitial(activity: BaseLanguageActivity) {
        idleUntil(message = "interstitial") { activity.isInterstitialAdShow() }
        val close = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT)
        // single() fails the test unless exactly one view in the dialog shows the text Close.
        close.single().performClick()
    }
}
