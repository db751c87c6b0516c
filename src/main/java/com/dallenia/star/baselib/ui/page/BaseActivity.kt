/*
 * Hands activities ViewModels in two scopes plus toast shortcuts. Application-scope lookups cast
 * the Application to ViewModelStoreOwner, which throws ClassCastException if it is not one. They
 * then share one instance per class across every screen.
 */
package com.dallenia.star.baselib.ui.page

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

open class BaseActivity : AppCompatActivity() {

    /** One instance per Application, whose ViewModelStore holds it. */
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(application as ViewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(modelClass)

    /**
     * Kept in this activity's store, so it survives rotation and is cleared when the activity
     * finishes.
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this).get(modelClass)

    fun showLongToast(@StringRes resId: Int) {
        Toast.makeText(applicationContext, resId, Toast.LENGTH_LONG).show()
    }

    fun showShortToast(text: String?) {
        Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
