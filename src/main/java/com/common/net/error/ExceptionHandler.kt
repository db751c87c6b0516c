/*
 * Maps any exception from a request to a ResponseException. The code is an HTTP status, the
 * server's code, or a local code for parse, network or unknown failures. An optional callback may
 * supply its own result for HTTP errors.
 */
package com.common.net.error

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.text.ParseException

/**
 * Turns whatever a request throws into a ResponseException with a code and a message.
 */
object ExceptionHandler {
    /**
     * Local codes start at 1000, above the HTTP status range, so callers can tell them apart from
     * a status.
     */
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002

    /** code is the HTTP status for HTTP errors, the server's code for ServerException, else one of the constants above. */
    class ResponseException(val code: Int, override val message: String?, cause: Throwable? = null) :
        Exception(message, cause)

    interface ResponseExceptionListener {
        fun onHandled()
    }

    /** Lets a caller read an HTTP error itself; null falls back to the HTTP status and message. */
    interface OnConvertHttpExceptionCallback {
        fun onConvertHttpException(e: HttpException): ResponseException?
    }

    /** An error the server reported inside a successful HTTP response. */
    class ServerException(val code: Int, message: String?) : IOException(message)

    object ExceptionConverter {
        /**
         * Order matters here. ServerException and MalformedJsonException are both IOExceptions, so
         * they are matched before the IOException branch, which would otherwise treat them as
         * network errors. For example, HttpException 404 gives 404, SocketTimeoutException gives
         * 1002, IllegalStateException gives 1000, and a ResponseException is returned as it is.
         */
        @JvmStatic
        fun convert(e: Exception, callback: OnConvertHttpExceptionCallback?): ResponseException =
            when (e) {
                is ResponseException -> e
                is HttpException -> callback?.onConvertHttpException(e)
                    ?: ResponseException(e.code(), e.message(), e)
                is ServerException -> ResponseException(e.code, e.message, e)
                is JsonParseException, is JSONException, is ParseException,
                is com.google.gson.stream.MalformedJsonException ->
                    ResponseException(PARSE_ERROR, e.message, e)
                is IOException -> ResponseException(NETWORK_ERROR, e.message, e)
                else -> ResponseException(UNKNOWN, e.message, e)
            }
    }
}
