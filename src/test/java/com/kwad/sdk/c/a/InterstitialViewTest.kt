/*
 * Binds the same AdTemplate twice with different listeners. It asserts that the second bind keeps
 * the object in f but replaces the one in g, and that g.b_3 always holds the listener from the
 * latest bind or from setAdInteractionListener.
 */
package com.kwad.sdk.c.a

import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterstitialViewTest {

    @Test
    fun bindsOnceAndPassesANewListenerToItsContext() {
        val view = a(RuntimeEnvironment.getApplication())
        assertEquals(1, view.childCount)
        view.e()
        val template = AdTemplate().apply { adInfoList.add(AdInfo()) }
        val first = object : KsInterstitialAd.AdInteractionListener {}
        view.a(template, null, KsAdVideoPlayConfig(), first, true)
        val presenters = view.f
        val context = view.g
        assertSame(first, context.b_3)
        // The first bind is expected to set realShowType to 2 on the template passed in.
        assertEquals(2, template.realShowType)

        val second = object : KsInterstitialAd.AdInteractionListener {}
        view.a(template, null, KsAdVideoPlayConfig(), second, false)
        // Same instance, not just equal: the second bind, with false as its last argument, must
        // reuse f while g becomes a new object holding the second listener.
        assertSame(presenters, view.f)
        assertNotSame(context, view.g)
        assertSame(second, view.g.b_3)
        val third = object : KsInterstitialAd.AdInteractionListener {}
        view.setAdInteractionListener(third)
        assertSame(third, view.g.b_3)
    }
}
