/*
 * Builds OkHttpClients with 15-second timeouts and a TimeoutInterceptor already installed. The
 * caller's block can then add a cache, interceptors or a certificate pinner through a Builder that
 * exposes only those steps.
 */
package com.common.net.http

import com.common.net.interceptors.TimeoutInterceptor
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

object OkHttp3Creator {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024
    private const val TIMEOUT_SECONDS = 15L

    class Builder internal constructor(internal val okBuilder: OkHttpClient.Builder) {
        /** HTTP cache in an "http" folder under dir. */
        fun cache(dir: File) {
            okBuilder.cache(Cache(File(dir, "http"), CACHE_SIZE))
        }

        fun addInterceptor(interceptor: Interceptor) {
            okBuilder.addInterceptor(interceptor)
        }

        fun certificatePinner(pinner: CertificatePinner?) {
            pinner?.let { okBuilder.certificatePinner(it) }
        }
    }

    fun create(block: Builder.() -> Unit): OkHttpClient {
        val okBuilder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(TimeoutInterceptor())
        // TimeoutInterceptor is added before the block runs, so it runs ahead of any interceptor
        // the block adds and can change the defaults for each call.
        Builder(okBuilder).block()
        return okBuilder.build()
    }
}
