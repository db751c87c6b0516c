/*
 * Builds Retrofit-style service proxies from one global NetConfig that init stores in the
 * companion object, so init must run before any getService call. For each service, getService
 * wires a fresh client with a fixed interceptor order and an error converter that delegates to
 * handleServerError. Subclasses supply the URLs through ApiConfig and may override the hook
 * methods to add body, cache or certificate handling.
 */
package com.common.net.base

import com.common.net.config.ApiConfig
import com.common.net.converter.ErrorConverter
import com.common.net.converter.ErrorConverterFactory
import com.common.net.error.ExceptionHandler
import com.common.net.http.OkHttp3Creator
import com.common.net.http.ServiceCreator
import com.common.net.interceptors.BaseHeaderInterceptor
import com.common.net.interceptors.BaseResponseInterceptor
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException

/**
 * 网络API
 */
abstract class NetworkApi : ApiConfig {


    open fun getHeaderInterceptor(iNetworkRequestInfo: NetConfig?): BaseHeaderInterceptor {
        return BaseHeaderInterceptor(iNetworkRequestInfo)
    }

    open fun getBodyInterceptor(): Interceptor? = null

    open fun getResponseInterceptor(): BaseResponseInterceptor {
        return BaseResponseInterceptor()
    }

    open fun getCacheInterceptor(): Interceptor? = null

    open fun getCertificatePinner(): CertificatePinner? = null

    open fun <T> handleServerError(t: T): ExceptionHandler.ServerException? = null

    /**
     * Filled on first use only; later changes to isEncrypted do not change the URL this instance
     * uses.
     */
    private var baseUrl: String? = null

    /**
     * 判断baseUrl是否为空，为空的话则根据请求参数的isEncrypted参数获取baseUrl并赋值给变量
     * 实现延时加载baseUrl
     */
    private fun getBaseUrl(): String {
        if (baseUrl.isNullOrEmpty()) {
            // Safe to dereference here because getService rejects a null config before calling
            // this.
            baseUrl = if (networkRequestInfo!!.isEncrypted) encryptedBaseUrl else plainBaseUrl
        }
        return baseUrl!!
    }

    /**
     * 获取接口服务service
     * @param service service
     */
    fun <S> getService(service: Class<S>): S {
        if (networkRequestInfo == null) {
            throw IllegalArgumentException("To call NetworkApi, you must init iNetworkRequestInfo first")
        }
        // Every call creates a new service and a new client; nothing here caches them.
        return ServiceCreator.create(service) serviceConfig@{
            baseUrl = getBaseUrl()
            client = OkHttp3Creator.create {
                cache(networkRequestInfo!!.application.cacheDir)
                // Interceptors run in the order added: header, optional body, response, optional
                // cache, then logging last so it sees the earlier changes.
                addInterceptor(getHeaderInterceptor(networkRequestInfo))
                getBodyInterceptor()?.let {
                    addInterceptor(it)
                }
                addInterceptor(getResponseInterceptor())
                getCacheInterceptor()?.let {
                    addInterceptor(it)
                }
                // Logging at BODY level is added only when the config marks a debug build.
                if (networkRequestInfo!!.isDebug) {
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    addInterceptor(interceptor)
                }
                // The returned ServerException is passed back as an IOException, so the two types
                // must stay compatible; a null result means no server error.
                this@serviceConfig.converterFactories.add(
                        ErrorConverterFactory.create(
                                object : ErrorConverter {
                                    override fun <T> convert(data: T): IOException? {
                                        return handleServerError(data)
                                    }
                                }
                        )
                )
                certificatePinner(getCertificatePinner())
            }
        }
    }

    companion object {
        private val TAG: String = NetworkApi::class.java.simpleName

        /**
         * NetworkApi对象全局配置（网络请求参数实体）
         */
        private var networkRequestInfo: NetConfig? = null

        /**
         * A single shared config for every NetworkApi subclass; calling init again replaces it for
         * later getService calls.
         */
        fun init(networkRequestInfo: NetConfig) {
            this.networkRequestInfo = networkRequestInfo
        }
    }
}
