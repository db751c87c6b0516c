/*
 * Sets a session token, then checks two things. setCookies must write the token and a vc cookie
 * for the web domain. clearCookies must remove every cookie for that domain.
 */
package com.dallenia.star.utils

import android.webkit.CookieManager
import com.common.data.user.data.UserSession
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CookieHelperTest {
    @Test
    fun cookiesAreSetThenCleared() {
        UserSession.setUserToken("tok-1")
        CookieHelper.setCookies()
        val cookies = CookieManager.getInstance().getCookie(".webapp.example")
        // The cookie string is passed as the failure message, so a failing run shows what was
        // actually set.
        assertTrue(cookies, cookies.contains("userToken=tok-1") && cookies.contains("vc=10003"))

        CookieHelper.clearCookies()
        assertNull(CookieManager.getInstance().getCookie(".webapp.example"))
    }
}
