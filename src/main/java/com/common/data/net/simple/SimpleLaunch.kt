/*
 * Launches block in viewModelScope and turns any exception into a ResponseException. That result
 * goes to handleTokenError and is logged only when handleTokenError returns false.
 */
package com.common.data.net.simple

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.net.error.ExceptionHandler
import com.dallenia.star.baselib.utils.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope. A failure is converted; a 401 goes to handleTokenError,
 * anything else is logged.
 */
fun ViewModel.simpleSafeLaunch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled scope stays cancelled and is not logged as an error.
            throw e
        } catch (e: Exception) {
            // A 401 ServerException keeps code 401; a timeout IOException becomes 1002.
            val error = ExceptionHandler.ExceptionConverter.convert(e, null)
            if (!handleTokenError(error)) {
                LogUtil.e("simpleSafeLaunch", "${error.code} ${error.message}")
            }
        }
    }
