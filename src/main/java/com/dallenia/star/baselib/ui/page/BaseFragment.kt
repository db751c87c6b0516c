/*
 * Fragment counterpart of the activity base, with a third, fragment-level ViewModel scope.
 * requireActivity and requireContext throw IllegalStateException while the fragment is detached,
 * so none of these methods may run before onAttach or after onDetach.
 */
package com.dallenia.star.baselib.ui.page

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

open class BaseFragment : Fragment() {

    /** Same instance as BaseActivity.getApplicationScopeViewModel. */
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        val app = requireActivity().application
        return ViewModelProvider(app as ViewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(modelClass)
    }

    /**
     * Shared with the host activity and with any sibling fragment asking for the same class.
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity()).get(modelClass)

    /**
     * Cleared when this fragment is destroyed for good, not on a configuration change.
     */
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this).get(modelClass)

    fun showLongToast(@StringRes resId: Int) {
        Toast.makeText(requireContext().applicationContext, resId, Toast.LENGTH_LONG).show()
    }

    fun showShortToast(text: String?) {
        Toast.makeText(requireContext().applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
