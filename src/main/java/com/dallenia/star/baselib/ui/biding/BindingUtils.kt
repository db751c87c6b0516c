/*
 * Navigates by action or destination id through the fragment's NavController, which
 * NavHostFragment finds. BindingUtils gives Java callers a static entry to the same call.
 */
package com.dallenia.star.baselib.ui.biding

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Follows a navigation action (or destination id) from the fragment's NavController. */
fun Fragment.jumpPage(actionId: Int) {
    NavHostFragment.findNavController(this).navigate(actionId)
}

object BindingUtils {
    @JvmStatic
    fun navigate(fragment: Fragment, actionId: Int) {
        fragment.jumpPage(actionId)
    }
}
