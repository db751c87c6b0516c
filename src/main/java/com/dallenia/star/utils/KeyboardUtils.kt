/*
 * Holds two independent helpers: one hides the soft keyboard for a view's window, and the other
 * tests whether a touch lies outside an EditText's bounds.
 */
package com.dallenia.star.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    /**
     * hideInputMode
     * @param context Context?
     * @param view View?
     */
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null) {
            return
        }
        val imm: InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Nothing happens for a null view or when the InputMethodManager is missing or inactive;
        // flag 0 requests no extra hide options.
        if (view != null && imm != null && imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * check up is outside Edittext to hide keyboard
     *
     * @param view EditText
     * @param event MotionEvent
     * @return Boolean
     */
    fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        var ret = false
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // Bounds come from getLocationInWindow and are compared directly with event.x and
            // event.y, so the event must be in window coordinates, and edges count as outside. For
            // an EditText at (100,200) sized 300x50, a touch at (150,220) gives false and one at
            // (100,220) gives true. A null or non-EditText view gives false.
            ret =
                !((event.x > left) && (event.x < right) && (event.y > top) && (event.y < bottom))
        }
        return ret
    }
}
