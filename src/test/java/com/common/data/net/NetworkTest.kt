/*
 * Exercises the network layer against the test backend: how error envelopes reach callers, and how
 * repeated HTTP 401 answers end the session exactly once.
 */
package com.common.data.net

import com.common.data.constants.ServiceLocator
import com.common.data.user.data.UserInfo
import com.common.data.user.data.UserSession
import com.common.data.user.request.LuckApi
import com.common.net.error.ExceptionHandler
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * A getter, so every use builds a LuckApi from whatever ServiceLocator instance exists at that
     * moment.
     */
    private val api get() = ServiceLocator.instance.create(LuckApi::class.java)

    @Before
    fun setUp() {
        // Every test starts with a fresh backend and a logged-in user.
        TestSupport.backend.reset()
        TestSupport.login()
    }

    @Test
    fun expiredTokenEnvelopeBecomesServerExceptionOtherErrorEnvelopesPassThrough() {
        val body = "{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val invalid = runBlocking { api.reportEvent(body) }
        // An error envelope with code 1 comes back as an ordinary value, not an exception.
        assertEquals(1, invalid.code)
        assertEquals("type is required", invalid.msg)
        // Only an expired session becomes a thrown ServerException carrying 401.
        TestSupport.backend.expireSessions()
        val e = assertThrows(ExceptionHandler.ServerException::class.java) { runBlocking { api.getBalance() } }
        assertEquals(401, e.code)
    }

    @Test
    fun several401sClearTheSessionToastAndStartSplashOnce() {
        val app = RuntimeEnvironment.getApplication()
        TestSupport.backend.reset() // the stored token is now unknown: HTTP 401
        val vm = TestSupport.appViewModel()
        repeat(3) { vm.requestBalance() }
        // A Kotlin top-level property compiles to a static field of the file class
        // SimpleErrorHandlerKt, so get(null) reads it without an instance.
        val flag = Class.forName("com.common.data.net.simple.SimpleErrorHandlerKt")
            .getDeclaredField("prepareFinish").apply { isAccessible = true }.get(null) as AtomicBoolean
        // Waits, with a limit of 8000, until the flag is clear again and a toast has been shown.
        TestSupport.idleUntil(8000, "token-expiry flow to finish") { !flag.get() && ShadowToast.shownToastCount() > 0 }
        assertNull(UserSession.getUserToken())
        assertNull(Hawk.get<UserInfo>("user_info", null))
        // Three failing requests still produce one toast, one cleared session and one start of
        // SplashActivity.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.user_token_expire), ShadowToast.getTextOfLatestToast())
        // Drains every recorded activity start; generateSequence stops at the first null.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(listOf("com.dallenia.star.splash.SplashActivity"), started.map { it.component?.className })
        assertFalse(flag.get())
    }
}
