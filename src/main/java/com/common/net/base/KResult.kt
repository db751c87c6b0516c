/*
 * Call outcome holding exactly one of two things: the payload or the converted ResponseException.
 */
package com.common.net.base

import com.common.net.error.ExceptionHandler

sealed class KResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : KResult<T>()
    data class Failure(val e: ExceptionHandler.ResponseException) : KResult<Nothing>()
}
