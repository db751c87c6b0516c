/*
 * Checks two things about ViewBinderHelper with open-only-one set. Opening a row closes the row
 * opened before it. The open states it saves into a Bundle are applied to rows bound later to a
 * new helper under the same keys.
 */
package com.dallenia.star.baselib.ui.view

import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBinderHelperTest {
    /**
     * Children go in order: the first is the action area behind, and the second is the row on top
     * that slides.
     */
    private fun row() = SwipeRevealLayout(RuntimeEnvironment.getApplication()).apply {
        addView(View(context), LayoutParams(100, 50)) // revealed actions
        addView(View(context), LayoutParams(300, 50)) // main row
    }

    /** Lays the row out and gives the main view's left: -100 when open, 0 when closed. */
    private fun SwipeRevealLayout.shownLeft(): Int {
        // Exact specs of 300 by 50 give the row its full width. When the row is open, the main
        // view sits 100 px to the left, the width of the action area.
        measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        layout(0, 0, 300, 50)
        return getChildAt(1).left
    }

    @Test
    fun keepsOnlyOneOpenAndRestoresStatesFromBundle() {
        val helper = ViewBinderHelper()
        helper.setOpenOnlyOne(true)
        helper.bind(row(), "a")
        helper.bind(row(), "b")
        helper.open("a")
        // Opening b closes a, so the saved state holds a closed and b open.
        helper.open("b")
        val saved = Bundle().also { helper.saveState(it) }

        val restored = ViewBinderHelper()
        restored.restoreState(saved)
        val a = row().also { restored.bind(it, "a") }
        val b = row().also { restored.bind(it, "b") }
        assertEquals(0, a.shownLeft())
        assertEquals(-100, b.shownLeft())
    }
}
