/*
 * Runs suspend API calls that return a BaseRemoteData wrapper and hands back its data; apiCall
 * lets exceptions propagate, while safeApiCall wraps the outcome in KResult.
 */
package com.common.net.base

import com.common.net.error.ExceptionHandler

open class BaseRequest {
    suspend fun <T : Any> apiCall(call: suspend () -> BaseRemoteData<T>): T {
        return call.invoke().data
    }

    suspend fun <T : Any> safeApiCall(
            call: suspend () -> BaseRemoteData<T>,
            handleError: (ExceptionHandler.ResponseException) -> Unit,
            callback: ExceptionHandler.OnConvertHttpExceptionCallback? = null
    ): KResult<T> {
        return try {
            KResult.Success(call.invoke().data)
        } catch (e: Exception) {
            // Any exception is converted once, passed to handleError, then returned as Failure, so
            // callers get both a side effect and a result.
            ExceptionHandler.ExceptionConverter.convert(e, callback).let { error ->
                handleError(error)
                KResult.Failure(error)
            }
        }
    }
}
