/*
 * Empty open ViewModel subclass; it adds no state or behaviour.
 */
package com.dallenia.star.baselib.ui.biding

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
