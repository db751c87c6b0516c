/*
 * Overrides the client timeouts for a single call, in seconds, when the called Retrofit method
 * carries @Timeout.
 */
package com.common.net.interceptors

import common.network.request.annotation.Timeout
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.util.concurrent.TimeUnit

/** Applies a Retrofit method's @Timeout to that call's connect, read and write timeouts. */
class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Retrofit tags each request with its Invocation. With no tag or no annotation, the call
        // keeps the client's timeouts, such as the 15 s set by OkHttp3Creator.
        val timeout = chain.request().tag(Invocation::class.java)?.method()
            ?.getAnnotation(Timeout::class.java)?.timeout ?: return chain.proceed(chain.request())
        return chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
            .withReadTimeout(timeout, TimeUnit.SECONDS)
            .withWriteTimeout(timeout, TimeUnit.SECONDS)
            .proceed(chain.request())
    }
}
