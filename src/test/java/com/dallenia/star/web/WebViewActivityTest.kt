/*
 * Opens WebViewActivity with URL and title extras, then checks that the page loads, that
 * JavaScript is on, and that the toolbar shows the title. It then acts as the page would through
 * the "ludo" JavaScript interface. Reporting a payment result and then closing must finish the
 * activity with RESULT_OK, with the result string in a bundle extra.
 */
package com.dallenia.star.web

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.common.data.constants.Constants
import com.common.data.misc.StringKeys
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun loadsPageAndReturnsPaymentResultWhenPageCloses() {
        val url = Constants.getInstance().getBaseUrl() + "pay"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(StringKeys.URL, url).putExtra(StringKeys.TITLE, "Pay")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The load can happen after setup returns, so the test idles until the shadow WebView
        // records a URL.
        TestSupport.idleUntil(message = "page load") { shadowOf(webView).lastLoadedUrl != null }

        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // The title is read from the toolbar's first child, which must be a TextView.
        assertEquals("Pay", (activity.findViewById<Toolbar>(R.id.toolbar).getChildAt(0) as TextView).text.toString())

        val bridge = shadowOf(webView).getJavascriptInterface("ludo") as JsBridge
        // The result is reported before the page closes, so the closing step has it to return.
        bridge.onPaymentResult("""{"paid":true}""")
        bridge.destroyPage()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("""{"paid":true}""", shadowOf(activity).resultIntent.getBundleExtra(StringKeys.KEY_BUNDLE)!!.getString(StringKeys.RESULT))
    }
}
