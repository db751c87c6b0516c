/*
 * Drives UrlSpanTextView with real touch events. A tap on a link goes to the URL listener, and the
 * view's click listener is not called for that tap, while a later click does reach it. The second
 * test checks that text without spans passes through setSequence unchanged.
 */
package com.dallenia.star.baselib.ui.view

import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dallenia.star.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UrlSpanTextViewTest {
    @Test
    fun linkTapGoesToListenerAndSwallowsThatOneViewClick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = activity.layoutInflater.inflate(R.layout.fragment_login, null).findViewById<UrlSpanTextView>(R.id.tv_url)
        (view.parent as ViewGroup).removeView(view)
        activity.setContentView(view)
        val urls = mutableListOf<String?>()
        var clicks = 0
        view.setUrlLinkText("""<a href="https://example.com/terms">Terms</a>""")
        view.setOnUrlClickedListener(object : UrlSpanTextView.OnUrlClickedListener {
            override fun onUrlClicked(url: String?) { urls += url }
        })
        view.setOnClickListener { clicks++ }
        shadowOf(Looper.getMainLooper()).idle()

        val now = SystemClock.uptimeMillis()
        // Down and up at (2, 2), 10 ms apart, land on the start of the only line, which is the
        // link's text.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 2f, 2f, 0))
        // Idling lets anything the view posts after the up event run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://example.com/terms"), urls)
        assertEquals(0, clicks)

        // A plain click afterwards is counted, so only the tap on the link was held back.
        view.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun sequenceWithoutLinksKeepsItsText() {
        val view = UrlSpanTextView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        view.setSequence(SpannableStringBuilder("No links here"))
        assertEquals("No links here", view.text.toString())
    }
}
