/*
 * Checks isSuccessful, which is true for codes 200–299, and otherwise logs the code and the
 * request URL.
 */
package com.common.net.interceptors

import com.dallenia.star.baselib.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/** Logs responses whose HTTP status is not a success; the response itself passes unchanged. */
open class BaseResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The body is left unread, so converters downstream can still consume it.
        if (!response.isSuccessful) {
            LogUtil.e("net", "${response.code} ${chain.request().url}")
        }
        return response
    }
}
